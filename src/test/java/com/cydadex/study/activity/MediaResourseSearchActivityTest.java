/*
 * Searches type-3 resources by name. The screen hosts one list fragment; text in editSearch is
 * sent when layoutSearch is clicked, and only matching resources are listed. A tap opens the audio
 * player and finishes the search screen. After the screen is recreated it still holds exactly one
 * fragment, and a search still fills that fragment's list.
 */
package com.cydadex.study.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.cydadex.study.StudyTestBase;
import com.cydadex.study.entity.MediaResouresList;
import com.cydadex.study.fragments.MediaResouresListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MediaResourseSearchActivityTest extends StudyTestBase {

    @Test
    public void aNameShowsOnlyMatchingResourcesAndATapOpensIt() throws Exception {
        MediaResourseSearchActivity activity = open(MediaResourseSearchActivity.class, new Intent().putExtra("key1", 3));
        // The fragment is already attached when open returns, so it is read without waiting.
        ListView list = ((MediaResouresListFragment) activity.getSupportFragmentManager().getFragments().get(0)).getBinding().mListView;
        activity.getBinding().editSearch.setText("第2讲");
        activity.getBinding().layoutSearch.performClick();
        waitFor(() -> list.getCount() == 1);
        assertEquals("党课音频第2讲", ((MediaResouresList) list.getItemAtPosition(0)).getName());
        list.performItemClick(null, 0, 0);
        // Resource "20" is the match, and it opens in the audio player.
        assertEquals("20", started(AudioMediaPlayerActivity.class).getStringExtra("key1"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedScreenSearchesTheOneListItShows() throws Exception {
        // recreate() destroys and rebuilds the activity, and the fragment manager restores the old
        // fragment; a screen that added its fragment again on each create would end up with two.
        MediaResourseSearchActivity activity = Robolectric.buildActivity(MediaResourseSearchActivity.class,
                new Intent().putExtra("key1", 3)).setup().recreate().get();
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        assertEquals(1, shown.size());
        ListView list = ((MediaResouresListFragment) shown.get(0)).getBinding().mListView;
        activity.getBinding().editSearch.setText("第2讲");
        activity.getBinding().layoutSearch.performClick();
        // The restored fragment's list is the one the search fills.
        waitFor(() -> list.getCount() == 1);
    }
}
