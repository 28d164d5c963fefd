/*
 * Audio playback screen that swaps the video layout for a play/pause toggle, a seek bar and a time
 * label, all driven by the player's callbacks. setListener wires the toggle, the seek bar and the
 * player's auto-play, progress and completion listeners. When auto-play starts, the seek bar's
 * range is set to the track duration. Progress callbacks then move the bar and the label, and
 * releasing the bar seeks the player. The isPlaying flag is shared by the toggle, auto-play and
 * completion handlers, and completion also asks the view model to add a period.
 */
package com.cydadex.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.SeekBar;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.study.R;
import com.cydadex.study.adapter.AudioResouresListAdapter;
import com.cydadex.study.databinding.StudyActivityMediaPlayerBinding;
import com.cydadex.study.enums.MediaResourseEnum;
import com.cydadex.study.viewmodel.MediaPlayerViewModel;

public class AudioMediaPlayerActivity  extends MediaPlayerActivity {
    /**
     * Play state behind the toggle button. The button, the auto-play start and completion set it.
     */
    private boolean isPlaying = false;

    /**
     * Puts resId in the launch intent under the "key1" extra.
     */
    public static void start(Activity activity, String resId){
        Intent intent = new Intent();
        intent.putExtra("key1", resId);
        intent.setClass(activity,AudioMediaPlayerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public MediaResourseEnum getMediaType() {
        return MediaResourseEnum.audio;
    }

    /**
     * Picks the icon for right view 0 from the collect state: false gives the black icon, true
     * gives the blue selected one.
     */
    @Override
    public void setCollect(boolean isCollect) {
        if (!isCollect){
            setRightIcon(0, R.mipmap.study_black_collect);
        }else{
            setRightIcon(0, R.mipmap.study_blue_select_collect);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Adds the collect icon in its unselected form; setCollect swaps it later.
        addRightImage(R.mipmap.study_black_collect);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        AudioResouresListAdapter adapter = new AudioResouresListAdapter();
        // One column makes the recommend grid read as a plain list of audio resources.
        getBinding().mRecommendGridView.setNumColumns(1);
        getBinding().mRecommendGridView.setAdapter(adapter);
        // The view model keeps the adapter so it can fill it with data.
        getViewModel().mAudioResouresListAdapter = adapter;

        // Audio mode turns off download control, shows the second period block, and hides the
        // first block and the name text.
        getBinding().mVideoPlayerView.setDownloadControl(false);
        getBinding().layoutPeriodInfo2.setVisibility(View.VISIBLE);
        getBinding().layoutPeriodInfo1.setVisibility(View.GONE);
        getBinding().textName.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {
        super.setListener();
        getRightView(0).setOnClickListener(mRightClickListener);
        getBinding().mImagePlayControl.setOnClickListener(mBtnClickListener);
        getBinding().mVideoPlayerView.setOnCompletionListener(mOnCompletionListener);
        getBinding().mVideoPlayerView.setOnAutoPlayListener(mOnAutoPlayListener);
        getBinding().mVideoPlayerView.setOnPlayerProgressListener(mOnPlayerProgressListener);
        getBinding().mAudioSeekBar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
    }

    View.OnClickListener mRightClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getViewModel().updateCollect();
        }
    };

    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();

            // Only the toggle uses this listener, so the id check just guards that one view.
            if (id==R.id.mImagePlayControl){
                // Flips isPlaying and the icon together. A paused player shows study_play_pause,
                // and a playing one shows study_play_start.
                if (isPlaying){
                    isPlaying = false;
                    getBinding().mVideoPlayerView.pause();
                    getBinding().mImagePlayControl.setImageResource(R.mipmap.study_play_pause);

                }else{
                    isPlaying = true;
                    getBinding().mImagePlayControl.setImageResource(R.mipmap.study_play_start);
                    getBinding().mVideoPlayerView.start();
                }
            }
        }
    };


    AliyunVodPlayerView.OnPlayerProgressListener mOnPlayerProgressListener = new AliyunVodPlayerView.OnPlayerProgressListener() {
        @Override
        public void progress(int position, IAliyunVodPlayer.PlayerState playerState) {
            // The position is used unchanged as the seek bar progress, so it only lines up with
            // the bar if it is in the same units as getDuration, which sets the bar's max.
            getBinding().mAudioSeekBar.setProgress(position);
            getBinding().textAudioProgress.setText(StringUtils.formatMs(position));
        }
    };

    IAliyunVodPlayer.OnAutoPlayListener mOnAutoPlayListener = new IAliyunVodPlayer.OnAutoPlayListener() {
        @Override
        public void onAutoPlayStarted() {
            isPlaying = true;
            getBinding().mImagePlayControl.setImageResource(R.mipmap.study_play_start);
            // The seek bar max is set only here, so it stays at its default until auto-play
            // starts.
            getBinding().mAudioSeekBar.setMax(getBinding().mVideoPlayerView.getDuration());
        }
    };

    IAliyunVodPlayer.OnCompletionListener mOnCompletionListener = new IAliyunVodPlayer.OnCompletionListener() {
        @Override
        public void onCompletion() {
            // Ending playback resets the toggle to paused, so the next tap calls start again.
            isPlaying = false;
            getBinding().mImagePlayControl.setImageResource(R.mipmap.study_play_pause);
            getViewModel().addPeriod();
        }
    };

    /**
     * Only releasing the bar seeks, so a drag makes one seekTo call instead of one per step.
     * Player progress still moves the bar during the drag.
     */
    SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener =new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            getBinding().mVideoPlayerView.seekTo(seekBar.getProgress());
        }
    };
}
