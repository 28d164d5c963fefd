/*
 * Checks the study home screen. The banner loads five children, and tapping one opens the browser
 * or player for its resource. The audio and news menu entries open the tab screen with types 3 and
 * 7. The recent-study list shows progress recorded through ResrouceStudy and opens the matching
 * player. Progress is posted once after the screen has loaded and once before it is built.
 */
package com.cydadex.study.activity;

import android.view.View;
import android.widget.TextView;

import com.cydadex.study.R;
import com.cydadex.study.StudyTestBase;
import com.cydadex.study.databinding.StudyActivityStudyMainBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class StudyMainActivityTest extends StudyTestBase {

    @Test
    public void bannerMenusAndRecentStudyOpenTheirScreens() throws Exception {
        ActivityController<StudyMainActivity> controller = Robolectric.buildActivity(StudyMainActivity.class).setup();
        StudyMainActivity activity = controller.get();
        StudyActivityStudyMainBinding b = activity.getBinding();
        waitFor(() -> b.banner.getChildCount() == 5);
        b.banner.getChildAt(1).performClick();
        // The second banner child is a document, so it opens FileBrowseActivity with id "25".
        assertEquals("25", started(FileBrowseActivity.class).getStringExtra("key1"));
        b.layoutMenuAudio.performClick();
        assertEquals(3, started(MediaResouresTabActivity.class).getIntExtra("key1", 0));

        // Study is recorded after the first load, so pause and resume are expected to reload the
        // recent list.
        post("ResrouceStudy", "courseId", "c31", "resouceId", "20");
        controller.pause().resume();
        waitFor(() -> b.mListView.getCount() == 1);
        View row = b.mListView.getAdapter().getView(0, null, b.mListView);
        assertEquals("党课音频第2讲", ((TextView) row.findViewById(R.id.textResoureName)).getText().toString());
        assertEquals("音频", ((TextView) row.findViewById(R.id.textResoureType)).getText().toString());
        // The progress text has one decimal place and a percent sign.
        assertEquals("6.7%", ((TextView) row.findViewById(R.id.textProgress)).getText().toString());
        b.mListView.performItemClick(row, 0, 0);
        assertEquals("20", started(AudioMediaPlayerActivity.class).getStringExtra("key1"));
    }

    @Test
    public void hotNewsMenuBannerAndRecentStudyOpenTheirScreens() throws Exception {
        // Posting before the screen is built means its first load already includes this record.
        post("ResrouceStudy", "courseId", "c71", "resouceId", "26");
        StudyActivityStudyMainBinding b = Robolectric.buildActivity(StudyMainActivity.class).setup().get().getBinding();
        b.layoutMenuNews.performClick();
        assertEquals(7, started(MediaResouresTabActivity.class).getIntExtra("key1", 0));
        waitFor(() -> b.banner.getChildCount() == 5 && b.mListView.getCount() == 1);
        b.banner.getChildAt(0).performClick();
        // Resource 26 appears in both the banner and the recent list, and both open the video
        // player with the same id.
        assertEquals("26", started(VideoMediaPlayerActivity.class).getStringExtra("key1"));
        b.mListView.performItemClick(null, 0, 0);
        assertEquals("26", started(VideoMediaPlayerActivity.class).getStringExtra("key1"));
    }
}
