/*
 * Adds an empty default hook through which a view model hands over live push detail.
 */
package com.cydadex.live.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.live.entity.LivePushDetail;

public class LaunchLiveListViewModelCallBacks extends OnViewModelCallback {
    public void onLiveDetail(LivePushDetail livePushDetail) {

    }
}
