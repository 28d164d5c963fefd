package com.cydadex.library.download;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadManageTest {

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    @Test
    public void downloadWritesServedBytesWithProgress() throws Exception {
        ApiServer.startForApp();
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notice.txt");
        final List<Object> events = new ArrayList<>();
        DownloadManage.getInstance().download("https://storage.example/file/download?project=LyProduct&id=notice.txt",
                target.getPath(), new DownloadManage.OnDownloadListener() {
                    public void onDownloadSuccess(String filePath) {
                        events.add(filePath);
                    }

                    public void onDownloading(int progress) {
                        events.add(progress);
                    }

                    public void onDownloadFailed() {
                        events.add("failed");
                    }
                });
        for (int i = 0; i < 100 && !events.contains(target.getPath()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(target.getPath(), events.get(events.size() - 1));
        assertEquals(100, events.get(events.size() - 2));
        assertArrayEquals(Files.readAllBytes(ApiServer.file("notice.txt").toPath()), Files.readAllBytes(target.toPath()));
    }
}
