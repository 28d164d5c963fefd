/*
 * Opens the live player screen with a config built in the test. Each test uses its own chat room
 * on the hub URL. The tests cover play time ticking, the chat with a second user, muting,
 * full-screen switching, the attachment button and back. Another test counts player starts across
 * a recreated surface and checks that the play time stops once the screen is destroyed. The last
 * one checks that a stream that cannot be played shows an error dialog which closes the screen.
 */
package com.zalronia.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.smartarmenia.dotnetcoresignalrclientjava.HubConnection;
import com.smartarmenia.dotnetcoresignalrclientjava.HubMessage;
import com.zalronia.live.LiveMainActivity;
import com.zalronia.live.R;
import com.zalronia.live.Screens;
import com.zalronia.live.live.LivePlayerConfigs;
import com.zalronia.live.live.LivePlayerManage;
import com.zalronia.live.views.QqEmoticonsKeyBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerActivityTest {
    /**
     * Room name and nickname are appended per test, so each test talks in its own room and a
     * viewer's messages stay apart.
     */
    private static final String ROOM = "http://livetest.streaming.example:86/signalr?roomid=";
    /**
     * Held so a test can destroy the screen it opened.
     */
    private ActivityController<LivePlayerActivity> screen;

    /**
     * Builds the player config with the room chat URL and LiveMainActivity as the attachment
     * screen. The bundle with id 42 comes back when the attachment opens. The screen is started
     * through its own starter and its surface is created so playback can begin.
     */
    private LivePlayerActivity open(String playUrl, String room) {
        LivePlayerConfigs config = new LivePlayerConfigs();
        config.setPlayerUrl(playUrl);
        config.setImRemoteUrl(ROOM + room + "&nickname=viewer");
        config.setTitle("党课直播");
        config.setUserName("主讲人");
        config.setAttachmentClass(LiveMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", "42");
        config.setBundle(bundle);
        screen = Screens.start(LivePlayerActivity.class, l -> LivePlayerActivity.Companion.start(config, l));
        LivePlayerActivity a = screen.get();
        Screens.surfaceCreated(a.findViewById(R.id.mSurfaceView));
        return a;
    }

    private static String text(LivePlayerActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int rows(LivePlayerActivity a, int id) {
        ListView list = a.findViewById(id);
        // A list with no adapter yet counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    @Test
    public void watchesChatsAndSwitchesScreens() throws Exception {
        LivePlayerActivity a = open("rtmp://live1.streaming.example/apptest/testapp", "watch");
        Screens.await(() -> {
            // Each poll moves the main looper clock forward one second, so the play timer ticks
            // while the stream starts.
            shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !text(a, R.id.textLivePlayTime).equals("00:00:00");
        });
        assertEquals("党课直播", text(a, R.id.textTitle));
        assertEquals("主讲人", text(a, R.id.textName));

        List<HubMessage> inbox = new CopyOnWriteArrayList<>();
        HubConnection other = Screens.chatUser(ROOM + "watch&nickname=anchor", inbox);
        // The count reads 2观看 once the second user has joined the room alongside this viewer.
        Screens.await(() -> text(a, R.id.textOnlineNum).equals("2观看"));
        QqEmoticonsKeyBoard keyboard = a.findViewById(R.id.mQqEmoticonsKeyBoard);
        keyboard.getEtChat().setText("大家好[呲牙]");
        keyboard.getBtnSend().performClick();
        // The last hub message carries the sender's nickname and the typed text, emoticon tag
        // included, as its two arguments.
        assertEquals("[\"viewer\",\"大家好[呲牙]\"]", new Gson().toJson(inbox.get(inbox.size() - 1).getArguments()));
        other.invoke("SendAll", "欢迎");
        // Two rows in both the portrait and full-screen chat lists: the viewer's own message and
        // the other user's greeting.
        Screens.await(() -> rows(a, R.id.mPortraitListView) == 2 && rows(a, R.id.mFullListView) == 2);

        // Turning interaction off from the hub disables the chat input and shows the no-speaking
        // hint.
        other.invoke("SendEnableInteraction", false);
        Screens.await(() -> !keyboard.getEtChat().isEnabled());
        assertEquals("禁止发言", text(a, R.id.textFullSpeakHine));

        a.findViewById(R.id.imageSwitchScreen).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.linearFullLayout).getVisibility());
        // Back from full screen returns to the normal layout rather than finishing the screen.
        a.findViewById(R.id.linearFullBack).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.linearNormalLayout).getVisibility());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.linearFileDownload).performClick();
        Intent attachment = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveMainActivity.class.getName(), attachment.getComponent().getClassName());
        // The attachment screen gets the bundle's id extra from the config.
        assertEquals("42", attachment.getStringExtra("id"));
        a.findViewById(R.id.linearBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRecreatedSurfaceLeavesNoPlayTimeCountingOnceClosed() throws Exception {
        // Array cell so the anonymous listener can add to the count.
        int[] prepared = {0};
        LivePlayerManage.OnLivePlayerChangeListener counter = new LivePlayerManage.OnLivePlayerChangeListener() {
            public void start(LivePlayerConfigs configs) {
                prepared[0]++;
            }
        };
        LivePlayerManage.getLivePlayerManage().addListener(counter);
        LivePlayerActivity a = open("rtmp://live1.streaming.example/apptest/testapp", "timer");
        // The first surface creation starts the player once. Creating it again starts it a second
        // time.
        Screens.await(() -> prepared[0] == 1);
        Screens.surfaceCreated(a.findViewById(R.id.mSurfaceView));
        Screens.await(() -> prepared[0] == 2);
        LivePlayerManage.getLivePlayerManage().removeListener(counter);
        // Two seconds let the play timer tick before the screen is destroyed.
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.destroy();
        String shown = text(a, R.id.textLivePlayTime);
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three more seconds after destroy must leave the shown time as it was, so no timer is
        // still counting.
        assertEquals(shown, text(a, R.id.textLivePlayTime));
    }

    @Test
    public void playerErrorShowsDialogThatCloses() throws Exception {
        // A file URL with no stream behind it makes the player fail and show its error dialog.
        LivePlayerActivity a = open("file:///no/such/stream.flv", "error");
        Screens.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("播放出错!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Running the looper after the positive button lets the close take effect before
        // isFinishing is checked.
        shadowOf(a.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
