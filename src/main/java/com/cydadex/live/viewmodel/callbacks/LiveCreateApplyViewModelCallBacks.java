/*
 * Adds empty default hooks for a live creation application and the id of a created live.
 */
package com.cydadex.live.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.live.entity.LiveCreateApply;

public class LiveCreateApplyViewModelCallBacks  extends OnViewModelCallback{


    public void onLiveCreateApply(LiveCreateApply liveCreateApply){}

    public void onLiveSuccess(String liveId){}
}
