package com.cydadex.study.activity;

import android.content.Intent;
import android.widget.ListView;

import com.cydadex.study.StudyTestBase;
import com.cydadex.study.entity.MediaResouresList;
import com.cydadex.study.fragments.MediaResouresListFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MediaResourseSearchActivityTest extends StudyTestBase {

    @Test
    public void aNameShowsOnlyMatchingResourcesAndATapOpensIt() throws Exception {
        MediaResourseSearchActivity activity = open(MediaResourseSearchActivity.class, new Intent().putExtra("key1", 3));
        ListView list = ((MediaResouresListFragment) activity.getSupportFragmentManager().getFragments().get(0)).getBinding().mListView;
        activity.getBinding().editSearch.setText("第2讲");
        activity.getBinding().layoutSearch.performClick();
        waitFor(() -> list.getCount() == 1);
        assertEquals("党课音频第2讲", ((MediaResouresList) list.getItemAtPosition(0)).getName());
        list.performItemClick(null, 0, 0);
        assertEquals("20", started(AudioMediaPlayerActivity.class).getStringExtra("key1"));
        assertTrue(activity.isFinishing());
    }
}
