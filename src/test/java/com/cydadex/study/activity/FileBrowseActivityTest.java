package com.cydadex.study.activity;

import android.content.Intent;
import android.view.View;

import com.cydadex.library.utils.FileUtils;
import com.cydadex.study.StudyTestBase;
import com.cydadex.study.databinding.StudyActivityPdfBrowseBinding;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import apiserver.ApiServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class FileBrowseActivityTest extends StudyTestBase {

    private static StudyActivityPdfBrowseBinding browse(String id, int type) {
        return open(FileBrowseActivity.class, new Intent().putExtra("key1", id).putExtra("key2", type)).getBinding();
    }

    @Test
    public void pdfDownloadsAndShowsPageNumbersAndReportsStudyTime() throws Exception {
        StudyActivityPdfBrowseBinding b = browse("17", 2);
        waitFor(() -> "1/3".equals(b.textPager.getText().toString()));
        assertEquals(View.VISIBLE, b.layoutPDFBody.getVisibility());
        assertArrayEquals(Files.readAllBytes(ApiServer.file("study-book.pdf").toPath()),
                Files.readAllBytes(new File(FileUtils.getSystemDir("downloads"), "101.pdf").toPath()));
        b.mPDFView.jumpTo(2);
        assertEquals("3/3", b.textPager.getText().toString());
        play(61);
        waitFor(() -> studied("17") == 60);
    }

    @Test
    public void hotImageDownloadsAndShows() throws Exception {
        StudyActivityPdfBrowseBinding b = browse("24", 6);
        waitFor(() -> b.layoutImageBody.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.layoutPDFBody.getVisibility());
        assertEquals(100, new File(FileUtils.getSystemDir("downloads"), "102.jpg").length());
    }
}
