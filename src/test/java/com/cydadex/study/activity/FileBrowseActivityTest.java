/*
 * Opens FileBrowseActivity with a resource id in "key1" and a type in "key2". Type 2 downloads a
 * PDF into the downloads directory, shows page numbers and reports study time. Type 6 downloads an
 * image and shows it. Two edge cases follow: the screen is destroyed while its download is held
 * back, and a detail answer with no body leaves both panes hidden.
 */
package com.cydadex.study.activity;

import android.content.Intent;
import android.view.View;

import com.cydadex.library.utils.FileUtils;
import com.cydadex.study.StudyTestBase;
import com.cydadex.study.databinding.StudyActivityPdfBrowseBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class FileBrowseActivityTest extends StudyTestBase {

    /**
     * Shared opener that returns the screen's binding.
     */
    private static StudyActivityPdfBrowseBinding browse(String id, int type) {
        return open(FileBrowseActivity.class, new Intent().putExtra("key1", id).putExtra("key2", type)).getBinding();
    }

    @Test
    public void pdfDownloadsAndShowsPageNumbersAndReportsStudyTime() throws Exception {
        StudyActivityPdfBrowseBinding b = browse("17", 2);
        // "1/3" appears only after the download, showing the first of three pages.
        waitFor(() -> "1/3".equals(b.textPager.getText().toString()));
        assertEquals(View.VISIBLE, b.layoutPDFBody.getVisibility());
        // The saved copy must match the server's file byte for byte. It is named 101.pdf, not
        // after resource id 17.
        assertArrayEquals(Files.readAllBytes(ApiServer.file("study-book.pdf").toPath()),
                Files.readAllBytes(new File(FileUtils.getSystemDir("downloads"), "101.pdf").toPath()));
        // jumpTo counts from zero, so index 2 shows as "3/3".
        b.mPDFView.jumpTo(2);
        assertEquals("3/3", b.textPager.getText().toString());
        // After 61 seconds of clock time, one 60-second study report is stored.
        play(61);
        waitFor(() -> studied("17") == 60);
    }

    @Test
    public void hotImageDownloadsAndShows() throws Exception {
        StudyActivityPdfBrowseBinding b = browse("24", 6);
        waitFor(() -> b.layoutImageBody.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.layoutPDFBody.getVisibility());
        // The served image is 100 bytes, so the saved length confirms the whole file arrived.
        assertEquals(100, new File(FileUtils.getSystemDir("downloads"), "102.jpg").length());
    }

    @Test
    public void leavingWhileThePdfDownloadsLetsItArriveQuietly() throws Exception {
        boolean[] asked = {false};
        CountDownLatch left = new CountDownLatch(1);
        // The handler blocks on the latch for up to 5 seconds, which keeps the download in flight
        // while the screen is destroyed.
        serve("/file/download", r -> {
            asked[0] = true;
            left.await(5, TimeUnit.SECONDS);
            return ApiServer.file(r.param("id"));
        });
        ActivityController<FileBrowseActivity> c = Robolectric.buildActivity(FileBrowseActivity.class,
                new Intent().putExtra("key1", "17").putExtra("key2", 2)).setup();
        waitFor(() -> asked[0]);
        // The screen is destroyed before the latch is released; the late answer is still expected
        // to fill the PDF pane without failing.
        c.destroy();
        left.countDown();
        waitFor(() -> c.get().getBinding().layoutPDFBody.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aDetailWithoutABodyShowsNothing() throws Exception {
        BooleanSupplier served = emptyDetail();
        StudyActivityPdfBrowseBinding b = browse("17", 2);
        // Waiting first for the empty detail and then for a later-answered request means the
        // detail has been handled before the panes are checked.
        waitFor(served);
        request("ResourceLibaryService/GetNewestResourseList"); // answered after the detail
        assertEquals(View.GONE, b.layoutPDFBody.getVisibility());
        assertEquals(View.GONE, b.layoutImageBody.getVisibility());
    }
}
