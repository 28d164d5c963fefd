/*
 * Covers the video and audio players. For video: the detail fields, the type and recommend grids,
 * a collect toggle that survives a fresh screen, and study time reported as the clock runs. For
 * audio: seeking, the report at the end of a track, switching tracks from the recommend grid with
 * a single ticker, and replay after the end. play moves the clock forward, studied reads the
 * stored seconds, and icon tells button states apart by resource id.
 */
package com.cydadex.study.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cydadex.okhttp.http.HttpManage;
import com.cydadex.study.R;
import com.cydadex.study.StudyTestBase;
import com.cydadex.study.databinding.StudyActivityMediaPlayerBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSeekBar;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MediaPlayerActivityTest extends StudyTestBase {

    /**
     * getCreatedFromResId gives the resource id a drawable was loaded from, so two icons can be
     * compared as ints.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void videoShowsDetailCollectsAndReportsStudyTimeWhilePlayingAndAtTheEnd() throws Exception {
        ActivityController<VideoMediaPlayerActivity> first = Robolectric.buildActivity(VideoMediaPlayerActivity.class,
                new Intent().putExtra("key1", "1")).setup();
        StudyActivityMediaPlayerBinding b = first.get().getBinding();
        // Name, type grid and recommend grid come from separate answers, so all three are awaited
        // before anything is asserted.
        waitFor(() -> b.textName.length() > 0 && b.PartyTypeGridView.getCount() > 0 && b.mRecommendGridView.getCount() > 0);
        assertEquals("党史学习第1讲", b.textName.getText().toString());
        assertEquals("12人", b.textPlayNum.getText().toString());
        assertEquals("0.50学时", b.textPeriod.getText().toString());
        assertEquals(2, b.PartyTypeGridView.getCount());
        assertEquals(9, b.mRecommendGridView.getCount());

        // The collect button is the player view's first child.
        ImageView collect = (ImageView) ((ViewGroup) b.mVideoPlayerView).getChildAt(0);
        collect.performClick();
        waitFor(() -> icon(collect) == R.mipmap.study_blue_select_collect);
        // Destroying the screen and opening a fresh one shows that the collected state is read
        // back from the server.
        first.destroy();
        StudyActivityMediaPlayerBinding again = open(VideoMediaPlayerActivity.class, new Intent().putExtra("key1", "1")).getBinding();
        ImageView collect2 = (ImageView) ((ViewGroup) again.mVideoPlayerView).getChildAt(0);
        waitFor(() -> icon(collect2) == R.mipmap.study_blue_select_collect);
        collect2.performClick();
        // A second tap uncollects, and playback must be running before the clock is moved on.
        waitFor(() -> icon(collect2) == R.mipmap.study_icon_video_collect && again.mVideoPlayerView.isPlaying());

        // 61 seconds store one 60-second report. After 30 more (91 in all) the total reaches 120,
        // which the test expects from the end of playback rather than from a second full minute.
        play(61);
        waitFor(() -> studied("1") == 60);
        play(30);
        waitFor(() -> studied("1") == 120);
    }

    @Test
    public void audioSeeksReportsAtTheEndAndSwitchesWithOneTicker() throws Exception {
        StudyActivityMediaPlayerBinding b = open(AudioMediaPlayerActivity.class, new Intent().putExtra("key1", "19")).getBinding();
        // A max of 90000 is a 90-second track counted in milliseconds.
        waitFor(() -> b.mAudioSeekBar.getMax() == 90000);
        assertEquals("党课音频第1讲", b.textAudioTitle.getText().toString());
        b.mAudioSeekBar.setProgress(85000);
        ((ShadowSeekBar) shadowOf(b.mAudioSeekBar)).getOnSeekBarChangeListener().onStopTrackingTouch(b.mAudioSeekBar);
        // From 85 s, 6 seconds pass the 90 s end, which stores a 60-second report and shows the
        // pause icon.
        play(6);
        waitFor(() -> studied("19") == 60);
        assertEquals(R.mipmap.study_play_pause, icon(b.mImagePlayControl));

        waitFor(() -> b.mRecommendGridView.getAdapter().getCount() > 0); // the related list comes by its own request
        b.mRecommendGridView.performItemClick(null, 0, 0);
        waitFor(() -> b.textAudioTitle.getText().toString().equals("党课音频第2讲") && b.mVideoPlayerView.isPlaying());
        play(61);
        // Waiting until no OkHttp call is running makes the check below exact rather than polled,
        // so a stray report for 20 would show.
        waitFor(() -> HttpManage.get().getOkhttp().dispatcher().runningCallsCount() == 0); // every report sent is in
        assertEquals(60, studied("20"));
        play(30);
        waitFor(() -> studied("20") == 120);
        // 19 still at 60 shows that the old track's ticker stopped on the switch.
        assertTrue(studied("19") == 60);
    }

    @Test
    public void audioPlaysAgainOnTheFirstTapAfterItEnds() throws Exception {
        StudyActivityMediaPlayerBinding b = open(AudioMediaPlayerActivity.class, new Intent().putExtra("key1", "19")).getBinding();
        waitFor(() -> b.mAudioSeekBar.getMax() == 90000);
        // 89 s plus 2 s passes the 90 s end, so playback stops by itself.
        b.mAudioSeekBar.setProgress(89000);
        ((ShadowSeekBar) shadowOf(b.mAudioSeekBar)).getOnSeekBarChangeListener().onStopTrackingTouch(b.mAudioSeekBar);
        play(2);
        assertFalse(b.mVideoPlayerView.isPlaying());
        // A single tap after the end is enough to start playback again.
        b.mImagePlayControl.performClick();
        assertTrue(b.mVideoPlayerView.isPlaying());
        assertEquals(R.mipmap.study_play_start, icon(b.mImagePlayControl));
    }

    @Test
    public void aDetailWithoutABodyLeavesThePlayerEmpty() throws Exception {
        BooleanSupplier served = emptyDetail();
        StudyActivityMediaPlayerBinding b = open(VideoMediaPlayerActivity.class, new Intent().putExtra("key1", "1")).getBinding();
        waitFor(served);
        // The later request is answered after the detail, so the empty detail has been handled by
        // the time the name and player are checked.
        request("ResourceLibaryService/GetNewestResourseList"); // answered after the detail
        assertEquals(0, b.textName.length());
        assertFalse(b.mVideoPlayerView.isPlaying());
    }
}
