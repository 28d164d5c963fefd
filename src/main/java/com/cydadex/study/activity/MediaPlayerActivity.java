/*
 * Base screen for playing one video or audio resource, with subclasses supplying the media type
 * and how the collect state is shown. initViews builds a MediaPlayerViewModel from the intent's id
 * and that type. The view model answers through MediaPlayerViewModelCallBacks with the play URL
 * and resume time, the collect state and the resource details. The player's prepared, completion
 * and orientation events, along with a repeating handler message, drive the UI. While playback is
 * running the handler calls addPeriod once a minute, and completion calls it once more.
 */
package com.cydadex.study.activity;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.DisplayUtil;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.utils.ViewUtils;
import com.cydadex.study.R;
import com.cydadex.study.adapter.PartyMemberLabelAdapter;
import com.cydadex.study.databinding.StudyActivityMediaPlayerBinding;
import com.cydadex.study.entity.MediaResoureInfo;
import com.cydadex.study.entity.MediaResouresList;
import com.cydadex.study.entity.VideoPlayAuth;
import com.cydadex.study.enums.MediaResourseEnum;
import com.cydadex.study.viewmodel.MediaPlayerViewModel;
import com.cydadex.study.viewmodel.callbacks.MediaPlayerViewModelCallBacks;

public abstract class MediaPlayerActivity extends MTitleBaseActivity<MediaPlayerViewModel, StudyActivityMediaPlayerBinding> {


    /**
     * The handler's only message code; onPrepared, handleMessage and onDestroy all refer to it.
     */
    private final int ADD_PERIOD = 0;
    /**
     * Interval in milliseconds between study-time ticks, so 60000 is one tick a minute.
     */
    private final int ADD_PERIOD_TIME = 60000;
    /**
     * Resume point in milliseconds, set from the play-auth callback and used when the player
     * becomes prepared.
     */
    private int playPosition = 0;

    @Override
    public void initData() {
        getViewModel().init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.study_activity_media_player;
    }

    @Override
    protected void initViews() {
        String id = getIntent().getStringExtra("key1");
        // The type comes from the subclass rather than the intent, so each subclass fixes which
        // media kind this screen loads.
        int type = getMediaType().getType();
        setViewModel(new MediaPlayerViewModel(id, type));
        PartyMemberLabelAdapter partyMemberLabelAdapter = new PartyMemberLabelAdapter();
        getBinding().PartyTypeGridView.setAdapter(partyMemberLabelAdapter);
        getViewModel().mPartyMemberLabelAdapter = partyMemberLabelAdapter;
        getBinding().mVideoPlayerView.setAutoPlay(true);//自动播放
    }

    @Override
    protected void setListener() {
        getViewModel().setOnViewModelCallback(mMediaPlayerViewModelCallBacks);
        getBinding().mVideoPlayerView.setOrientationChangeListener(mOnOrientationChangeListener);
        getBinding().mVideoPlayerView.setmOnPlayerViewClickListener(mOnPlayerViewClickListener);
        getBinding().mVideoPlayerView.setOnAutoPlayListener(mOnAutoPlayListener);
        getBinding().mVideoPlayerView.setOnPreparedListener(mOnPreparedListener);
        getBinding().mVideoPlayerView.setOnCompletionListener(mOnCompletionListener);
        getBinding().textExpand.setOnClickListener(mBtnClickListener);
        getBinding().imageContentPackUp.setOnClickListener(mBtnClickListener);
        getBinding().mRecommendGridView.setOnItemClickListener(onItemClickListener);
    }

    IAliyunVodPlayer.OnPreparedListener mOnPreparedListener = new IAliyunVodPlayer.OnPreparedListener() {

        @Override
        public void onPrepared() {
            // A saved position under 2000 ms is ignored, so playback only resumes when at least
            // two seconds had been played.
            if (playPosition >= 2000) {
                getBinding().mVideoPlayerView.seekTo(playPosition);
            }
            // Removing pending ticks first means each new prepare leaves exactly one timer chain
            // running instead of stacking a new one on the old.
            handler.removeMessages(ADD_PERIOD);
            handler.sendEmptyMessageDelayed(ADD_PERIOD, ADD_PERIOD_TIME);
        }
    };

    /**
     * 视频自动播放的时候回调
     */
    IAliyunVodPlayer.OnAutoPlayListener mOnAutoPlayListener = new IAliyunVodPlayer.OnAutoPlayListener() {


        @Override
        public void onAutoPlayStarted() {
            autoPlayStarted();
        }
    };

    /**
     * 视频自动播放的时候回调
     */
    public void autoPlayStarted() {

    }

    /**
     * Description :  播放结束回调。
     */
    IAliyunVodPlayer.OnCompletionListener mOnCompletionListener = new IAliyunVodPlayer.OnCompletionListener() {

        @Override
        public void onCompletion() {
            // Finishing the media counts one more period on top of the per-minute ticks.
            getViewModel().addPeriod();
        }
    };

    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            // The expand and collapse controls swap which of the two info panels is visible.
            if (viewId == R.id.textExpand) {
                getBinding().linearExpand.setVisibility(View.VISIBLE);
                getBinding().linearIntroducation.setVisibility(View.GONE);
            } else if (viewId == R.id.imageContentPackUp) {
                getBinding().linearExpand.setVisibility(View.GONE);
                getBinding().linearIntroducation.setVisibility(View.VISIBLE);
            }
        }
    };


    MediaPlayerViewModelCallBacks mMediaPlayerViewModelCallBacks = new MediaPlayerViewModelCallBacks() {

        @Override
        public void onCollect(boolean isCollect) {
            // Delegated to the subclass, which decides how the collected state is drawn.
            setCollect(isCollect);
        }

        @Override
        public void onVideoPlayAuth(VideoPlayAuth videoPlayAuth, double playTime) {
            setPlayAuthInfo(videoPlayAuth, playTime);
        }

        @Override
        public void onMediaResoureInfo(MediaResoureInfo mediaResoureInfo) {
            getBinding().textPlayNum.setText(mediaResoureInfo.getViewCount() + "人");
            // The period value is divided by 3600, so 5400 becomes 1.5 and is shown as "1.50学时".
            double period = mediaResoureInfo.getPeriod() / 3600.0;
            getBinding().textPeriod.setText(StringUtils.doubleToString(period, "0.00") + "学时");
            getBinding().textPlayNum2.setText(mediaResoureInfo.getViewCount() + "人");
            getBinding().textPeriod2.setText(StringUtils.doubleToString(period, "0.00") + "学时");
            getBinding().textName.setText(mediaResoureInfo.getName());
            getBinding().textExpanName.setText(mediaResoureInfo.getName());
            // The brief is rendered as HTML in both the collapsed and expanded panels, with no
            // base URL.
            getBinding().textContent.loadDataWithBaseURL(null, mediaResoureInfo.getBrief(), "text/html", "utf-8", null);
            getBinding().textContent2.loadDataWithBaseURL(null, mediaResoureInfo.getBrief(), "text/html", "utf-8", null);
            getBinding().textAudioTitle.setText(mediaResoureInfo.getName());
            ImageLoader.displayImage(getBinding().imageAudioPic, mediaResoureInfo.getCoverUrl());
        }
    };

    public abstract void setCollect(boolean isCollect);

    /**
     * 播放器view点击事件
     */
    AliyunVodPlayerView.OnPlayerViewClickListener mOnPlayerViewClickListener = new AliyunVodPlayerView.OnPlayerViewClickListener() {
        @Override
        public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType) {
            // Only the Download control reacts, and it toggles the collect state through the view
            // model rather than starting a download.
            if (viewType == AliyunVodPlayerView.PlayViewType.Download) {
                getViewModel().updateCollect();
            }
        }
    };

    /**
     * The player view's own full or small mode changes use the same layout helpers as
     * onConfigurationChanged, so both paths give the same layout.
     */
    AliyunVodPlayerView.OnOrientationChangeListener mOnOrientationChangeListener = new AliyunVodPlayerView.OnOrientationChangeListener() {

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            //获取当前的屏幕状态。
            if (currentMode == AliyunScreenMode.Full) {
                fullScreen();
            } else if (currentMode == AliyunScreenMode.Small) {
                smallScreen();
            }
        }
    };

    /**
     * 全屏
     */
    private void fullScreen() {
        getBinding().linearVideoInfo.setVisibility(View.GONE);
        // Full screen hides the info panel and stretches the player container to fill its parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        getBinding().linearPlayerMedia.setLayoutParams(layoutParams);
    }

    /**
     * 半屏
     */
    private void smallScreen() {
        getBinding().linearVideoInfo.setVisibility(View.VISIBLE);
        // Small screen restores the info panel and gives the player a fixed height of 200 dp
        // converted to pixels.
        ViewUtils.setHeight(getBinding().linearPlayerMedia, DisplayUtil.dip2px(getApplication(), 200));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each orientation is checked separately, so orientations other than portrait and
        // landscape leave the layout unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            smallScreen();
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            fullScreen();
        }
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MediaResouresList mediaResouresList = null;
            if (getViewModel().getMediaType() == MediaResourseEnum.video.getType()) {
                // Video rows come from the grid adapter and audio rows from the list adapter,
                // matching the media type the view model was built with.
                mediaResouresList = getViewModel().mMediaResouresGridAdapter.getItem(position);
            } else if (getViewModel().getMediaType() == MediaResourseEnum.audio.getType()) {
                mediaResouresList = getViewModel().mAudioResouresListAdapter.getItem(position);
            }
            // The chosen resource is loaded into this same screen through the view model instead
            // of starting a new activity.
            getViewModel().update(mediaResouresList.getId());

        }
    };

    private void setPlayAuthInfo(VideoPlayAuth videoPlayAuth, double playTime) {
        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        alsb.setSource(videoPlayAuth.getPlayUrl());
        AliyunLocalSource localSource = alsb.build();
        getBinding().mVideoPlayerView.setLocalSource(localSource);
        // The cast applies to playTime before multiplying, so 12.7 becomes 12 and then 12000 ms,
        // dropping the fraction of a second.
        playPosition = (int) playTime * 1000;
    }

    /**
     * Supplies the MediaResourseEnum whose type value initViews passes to the view model.
     */
    public abstract MediaResourseEnum getMediaType();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending messages are cleared before the handler field is dropped, so no queued tick runs
        // after destroy.
        handler.removeMessages(ADD_PERIOD);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        getBinding().mVideoPlayerView.onDestroy();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ADD_PERIOD:
                    // A tick counts study time only while the player reports it is playing, but it
                    // always schedules the next tick so the chain keeps running through pauses.
                    if (getBinding().mVideoPlayerView.isPlaying()) {
                        getViewModel().addPeriod();
                    }
                    sendEmptyMessageDelayed(ADD_PERIOD, ADD_PERIOD_TIME);
                    break;
                default:
                    break;
            }
        }
    };
}
