/*
 * Robolectric test of the playback events LivePlayerManage passes to its listeners. A listener
 * records each event with the config's title. The test plays a 1024-byte temp file and waits for
 * start and completed, destroys that screen to get stop, then plays a file that does not exist to
 * get error. It then checks the exact order of all four events. The listener is removed in
 * finally, whatever the outcome.
 */
package com.zalronia.live.live;

import com.zalronia.live.R;
import com.zalronia.live.Screens;
import com.zalronia.live.activity.LivePlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerManageTest {

    @Test
    public void listenersHearStartCompletedErrorAndStop() throws Exception {
        List<String> heard = new CopyOnWriteArrayList<>();
        LivePlayerManage.OnLivePlayerChangeListener listener = new LivePlayerManage.OnLivePlayerChangeListener() {
            public void start(LivePlayerConfigs c) { heard.add("start " + c.getTitle()); }
            public void stop(LivePlayerConfigs c) { heard.add("stop " + c.getTitle()); }
            public void error(LivePlayerConfigs c) { heard.add("error " + c.getTitle()); }
            public void completed(LivePlayerConfigs c) { heard.add("completed " + c.getTitle()); }
        };
        LivePlayerManage.getLivePlayerManage().addListener(listener);
        File stream = File.createTempFile("lesson", ".flv");
        // The bytes are all zero: the file exists, and the test expects it to start and complete
        // rather than fail.
        Files.write(stream.toPath(), new byte[1024]);
        try {
            ActivityController<LivePlayerActivity> lesson = play("file://" + stream.getPath(), "lesson");
            Screens.await(() -> heard.size() == 2);
            // Destroying the first screen is what should produce its stop event.
            lesson.destroy();
            play("file:///no/such/stream.flv", "missing");
            Screens.await(() -> heard.size() == 4);
            assertEquals("[start lesson, completed lesson, stop lesson, error missing]", heard.toString());
        } finally {
            LivePlayerManage.getLivePlayerManage().removeListener(listener);
        }
    }

    private static ActivityController<LivePlayerActivity> play(String url, String title) {
        LivePlayerConfigs config = new LivePlayerConfigs();
        config.setPlayerUrl(url);
        config.setTitle(title);
        // The title also serves as the chat room id.
        config.setImRemoteUrl("http://livetest.streaming.example:86/signalr?roomid=" + title);
        ActivityController<LivePlayerActivity> c = Screens.start(LivePlayerActivity.class, l -> LivePlayerActivity.Companion.start(config, l));
        Screens.surfaceCreated(c.get().findViewById(R.id.mSurfaceView));
        return c;
    }
}
