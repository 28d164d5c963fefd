/*
 * Hooks a media player view model can fire: the collect result, resource info, and a play
 * credential with a play time. Each default body does nothing, so subclasses override only what
 * they need.
 */
package com.cydadex.study.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;
import com.cydadex.study.entity.MediaResoureInfo;
import com.cydadex.study.entity.VideoPlayAuth;

public class MediaPlayerViewModelCallBacks extends OnViewModelCallback {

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

    /**
     * 播放凭证
     */
    public void onVideoPlayAuth(VideoPlayAuth videoPlayAuth,double playTime) {

    }
}
