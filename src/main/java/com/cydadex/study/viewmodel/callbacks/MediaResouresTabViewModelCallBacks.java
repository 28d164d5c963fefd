/*
 * A single hook that delivers a list of MediaLabel items. The default body ignores the list, so a
 * listener must override it to receive anything.
 */
package com.cydadex.study.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.study.entity.MediaLabel;

import java.util.List;

public class MediaResouresTabViewModelCallBacks extends OnViewModelCallback {

    /**
     * 资源分类标签
     */
    public void onMediaLabel(List<MediaLabel> data) {
    }
}
