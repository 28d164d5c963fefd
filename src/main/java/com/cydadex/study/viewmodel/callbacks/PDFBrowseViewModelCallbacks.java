/*
 * Two no-op hooks, one for the collect result and one for a MediaResoureInfo. A listener overrides
 * them to receive those values; otherwise the values are dropped.
 */
package com.cydadex.study.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.study.entity.MediaResoureInfo;

public class PDFBrowseViewModelCallbacks extends OnViewModelCallback {

    /**
     * 收藏结果
     */
    public void onCollect(boolean isCollect) {
    }

    /**
     * 资源信息
     */
    public void onMediaResoureInfo(MediaResoureInfo mediaResoureInfo) {
    }
}
