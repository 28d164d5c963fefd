/*
 * Adds empty default hooks for passing the view two lists: lives currently underway and lives with
 * user notices.
 */
package com.cydadex.live.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.live.entity.LivePrediction;
import com.cydadex.live.entity.LiveUnderway;

import java.util.List;

public class LiveLobbyViewModelCallBacks extends OnViewModelCallback {

    public void onCurrentLiveList(List<LiveUnderway> liveUnderwayList){}

    public void onUserNoticeLiveLists(List<LivePrediction> livePredictionList){};
}
