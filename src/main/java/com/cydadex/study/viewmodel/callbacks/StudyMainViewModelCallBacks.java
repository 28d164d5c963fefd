/*
 * One no-op hook that passes a list of MediaResouresList entries. A listener overrides it to
 * receive the list; otherwise the list is ignored.
 */
package com.cydadex.study.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.study.entity.MediaResouresList;

import java.util.List;

public class StudyMainViewModelCallBacks extends OnViewModelCallback {

    /**
     * 最新资源
     */
    public void onNewestResourseList(List<MediaResouresList> data) {
    }
}
