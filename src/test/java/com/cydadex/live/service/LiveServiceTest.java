/*
 * Drives LiveService.startLive from a bare activity. For a known room it starts the player with
 * the stream URL, a chat URL that carries the room id and the URL-encoded nickname, the title and
 * the presenter name. The user is then recorded as a viewer. For an unknown id it only shows an
 * error toast and starts nothing.
 */
package com.cydadex.live.service;

import android.app.Activity;

import com.cydadex.live.LiveTestBase;
import com.zalronia.live.live.LivePlayerConfigs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LiveServiceTest extends LiveTestBase {

    @Test
    public void startLiveOpensThePlayerWithStreamAndChatThenEntersTheRoom() throws Exception {
        // A plain Activity is built and set up only so that it can serve as the launching context.
        LiveService.startLive(Robolectric.buildActivity(Activity.class).setup().get(), "1002");
        LivePlayerConfigs player = playerStarted();
        assertEquals("https://live.example/file/live-room.m3u8", player.getPlayerUrl());
        // Encoding the nickname as UTF-8 makes the expected query string match the percent-encoded
        // form.
        assertEquals("https://live.example/signalr?roomid=1002&nickname=" + URLEncoder.encode("李华", "UTF-8"),
                player.getImRemoteUrl());
        // The four values are joined with spaces so that one assertion checks all of them; the
        // bundle's "id" repeats the live id.
        assertEquals("1002 基层党建工作经验交流 省委宣传部 1002", player.getLiveId() + " " + player.getTitle() + " "
                + player.getUserName() + " " + player.getBundle().getString("id"));
        // Entering the room happens as its own request after the player starts, so the check polls
        // the room's viewer list.
        waitFor(() -> ApiServer.find("liveRooms", "id", "1002").getAsJsonArray("viewers").size() == 1);
    }

    @Test
    public void anUnknownLiveOnlyToasts() throws Exception {
        LiveService.startLive(Robolectric.buildActivity(Activity.class).setup().get(), "9");
        waitFor(() -> "直播出错!".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // A null next-started activity shows that no player was launched.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
