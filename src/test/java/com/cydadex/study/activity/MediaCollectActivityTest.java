/*
 * Collects resources through the same POST the app uses, then opens the collection screens: a grid
 * for type 1 and a list for type 2. The checks cover which collected ids appear, in what order,
 * and which player or browser a tap starts.
 */
package com.cydadex.study.activity;

import android.content.Intent;
import android.widget.AdapterView;

import com.cydadex.study.StudyTestBase;
import com.cydadex.study.entity.MediaResouresList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MediaCollectActivityTest extends StudyTestBase {

    @Test
    public void gridShowsTheUsersCollectedVideosNewestFirst() throws Exception {
        // Three ids are collected but the type-1 grid shows two, so one of them is filtered out by
        // type.
        post("CollectResourceForApp", "Id", "3");
        post("CollectResourceForApp", "Id", "5");
        post("CollectResourceForApp", "Id", "19");
        GridMediaCollectActivity activity = open(GridMediaCollectActivity.class, new Intent().putExtra("key1", 1));
        AdapterView<?> grid = activity.getBinding().mGridView;
        waitFor(() -> grid.getCount() == 2);
        // Newest first: "5" was collected after "3", so it leads and "3" is at position 1.
        assertEquals("5", ((MediaResouresList) grid.getItemAtPosition(0)).getId());
        grid.performItemClick(null, 1, 1);
        assertEquals("3", started(VideoMediaPlayerActivity.class).getStringExtra("key1"));
    }

    @Test
    public void listShowsCollectedBooksAndOpensTheBrowser() throws Exception {
        post("CollectResourceForApp", "Id", "17");
        ListMediaCollectActivity activity = open(ListMediaCollectActivity.class, new Intent().putExtra("key1", 2));
        AdapterView<?> list = activity.getBinding().mListView;
        waitFor(() -> list.getCount() == 1);
        // Tapping a type-2 entry opens the browser and passes that type on as "key2".
        list.performItemClick(null, 0, 0);
        Intent browse = started(FileBrowseActivity.class);
        assertEquals("17", browse.getStringExtra("key1"));
        assertEquals(2, browse.getIntExtra("key2", 0));
    }
}
