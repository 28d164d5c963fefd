/*
 * Adds an empty default hook through which a view model hands over live playback detail.
 */
package com.cydadex.live.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.live.entity.LivePlayDetail;

public class LiveCourseViewModelCallBacks extends OnViewModelCallback {
    public void onLivePlayDetail(LivePlayDetail livePlayDetail) {

    }
}
