/*
 * Starts FileListActivity through its static start method with parent "4.1" and opens the intent
 * that this produced. This checks the list through the same launch path that callers use. The list
 * must hold the two files under that parent, and tapping one must open FileBrowseActivity with the
 * file's id and type.
 */
package com.cydadex.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cydadex.study.R;
import com.cydadex.study.StudyTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class FileListActivityTest extends StudyTestBase {

    @Test
    public void listsTheFilesUnderTheParent() throws Exception {
        // A set-up bare Activity serves as the caller, and started() hands back the intent it
        // launched.
        FileListActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "4.1");
        FileListActivity activity = open(FileListActivity.class, started(FileListActivity.class));
        ListView list = activity.getBinding().mListView;
        waitFor(() -> list.getCount() == 2);
        TextView name = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.textFileName);
        assertEquals("党费收缴办法", name.getText().toString());
    }

    @Test
    public void aTappedFileOpensInTheBrowser() throws Exception {
        FileListActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "4.1");
        ListView list = open(FileListActivity.class, started(FileListActivity.class)).getBinding().mListView;
        waitFor(() -> list.getCount() == 2);
        // Position 1 is the second file, which should open as id "23" with type 4.
        list.performItemClick(null, 1, 0);
        Intent browse = started(FileBrowseActivity.class);
        assertEquals("23", browse.getStringExtra("key1"));
        assertEquals(4, browse.getIntExtra("key2", 0));
    }
}
