/*
 * Video variant of the shared media player screen. It reports the video type to the base class and
 * shows the collect icon for the current collect state. In initViews it adds a recommendation grid
 * whose adapter is also stored on the view model, and it shows only the video-related panels.
 */
package com.cydadex.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cydadex.study.R;
import com.cydadex.study.adapter.MediaResouresGridAdapter;
import com.cydadex.study.enums.MediaResourseEnum;

public class VideoMediaPlayerActivity extends MediaPlayerActivity {

    public static void start(Activity activity, String id) {
        Intent intent = new Intent();
        intent.putExtra("key1", id);
        intent.setClass(activity, VideoMediaPlayerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public boolean isCreateTitle() {
        return false;
    }

    @Override
    public MediaResourseEnum getMediaType() {
        return MediaResourseEnum.video;
    }

    @Override
    public void setCollect(boolean collect) {
        // The uncollected state shows the plain video icon, and the collected state shows the blue
        // selected icon.
        if (!collect) {
            getBinding().mVideoPlayerView.setRightViewIcon(R.mipmap.study_icon_video_collect);
        } else {
            getBinding().mVideoPlayerView.setRightViewIcon(R.mipmap.study_blue_select_collect);
        }
    }


    @Override
    protected void initViews() {
        // The base setup runs before the lines below, which use getBinding() and getViewModel().
        super.initViews();
        MediaResouresGridAdapter adapter = new MediaResouresGridAdapter();
        getBinding().mRecommendGridView.setAdapter(adapter);
        getViewModel().mMediaResouresGridAdapter = adapter;

        // Starts with the uncollected icon, the same one setCollect(false) sets.
        getBinding().mVideoPlayerView.setRightViewIcon(R.mipmap.study_icon_video_collect);
        getBinding().mVideoPlayerView.setDownloadControl(true);
        getBinding().linearAudio.setVisibility(View.GONE);
        getBinding().layoutPeriodInfo2.setVisibility(View.GONE);
        getBinding().layoutPeriodInfo1.setVisibility(View.VISIBLE);

        getBinding().textName.setVisibility(View.VISIBLE);
    }


}
