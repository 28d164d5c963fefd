/*
 * Tests the attachment list of a live. Tapping a row downloads that file into downloads under the
 * external storage directory. A separate test checks that an empty server answer leaves the list
 * empty.
 */
package com.cydadex.live.activity;

import android.content.Intent;
import android.os.Environment;

import com.cydadex.live.LiveTestBase;
import com.cydadex.live.databinding.LiveAttachmentDownloadListItemBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;

public class AttachmentDownloadListActivityTest extends LiveTestBase {

    @Test
    public void aTappedAttachmentIsSavedUnderItsNameInTheDownloadsFolder() throws Exception {
        AttachmentDownloadListActivity screen = open(AttachmentDownloadListActivity.class, new Intent().putExtra("id", "1"));
        waitFor(() -> screen.getViewModel().getAdapter().getItemCount() == 2);
        LiveAttachmentDownloadListItemBinding row = row(screen.getBinding().mEmptyRecyclerView, 0);
        assertEquals("live-outline.txt", row.textFileName.getText().toString());
        row.layoutDownload.performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "downloads/live-outline.txt");
        // The success toast, which carries the saved path, is the signal that the download has
        // finished.
        waitFor(() -> ("下载成功" + saved.getPath()).equals(ShadowToast.getTextOfLatestToast()));
        // The saved text must equal the text of the file the server sends.
        assertEquals(new String(Files.readAllBytes(new File("stubs/server/files/live-outline.txt").toPath()), "UTF-8"),
                new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    @Test
    public void anEmptyAnswerLeavesTheListEmpty() throws Exception {
        // The list route is replaced so that it answers ok with a null result.
        serve("/api/services/app/AttachmentDownloadListService/GetListData", r -> ApiServer.ok(null));
        AttachmentDownloadListActivity screen = open(AttachmentDownloadListActivity.class, new Intent().putExtra("id", "1"));
        // settled waits until no request is running and the main looper has drained, so the count
        // is read only after the null answer was handled.
        settled();
        assertEquals(0, screen.getViewModel().getAdapter().getItemCount());
    }
}
