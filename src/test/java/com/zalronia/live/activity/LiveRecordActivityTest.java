/*
 * Robolectric tests for the broadcaster screen. open() fills a LiveConfigs with a push URL, a chat
 * room address and a user name, starts LiveRecordActivity through Screens.start, creates its
 * preview surface and drains the main looper. It keeps the controller in screen so that later
 * pause, resume and recreate calls can use it. pusher() reads the LiveManage of the fragment in
 * layoutContent to see whether a stream is being pushed. The tests cover the live clock, chat with
 * a second hub connection, muting, camera switching, the exit dialog, pause and recreation, and an
 * http push URL that must not push.
 */
package com.zalronia.live.activity;

import android.app.AlertDialog;
import android.hardware.Camera;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.smartarmenia.dotnetcoresignalrclientjava.HubConnection;
import com.smartarmenia.dotnetcoresignalrclientjava.HubMessage;
import com.zalronia.live.R;
import com.zalronia.live.Screens;
import com.zalronia.live.live.LiveConfigs;
import com.zalronia.live.live.LiveManage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveRecordActivityTest {
    /**
     * Chat hub address without a room id; open() and the viewer both append a room id and a
     * nickname, so they meet only when they pass the same room id.
     */
    private static final String ROOM = "http://livetest.streaming.example:86/signalr?roomid=";
    private ActivityController<LiveRecordActivity> screen;

    /**
     * Robolectric reports no cameras until some are added, so a back and a front camera are
     * registered before each test. Each is registered under a camera id equal to its facing
     * constant, and the getLastOpenedCameraId checks rely on that.
     */
    @Before
    public void cameras() {
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    private LiveRecordActivity open(String pushUrl, String room) throws Exception {
        LiveConfigs config = new LiveConfigs();
        config.setPushUrl(pushUrl);
        config.setImRemoteUrl(ROOM + room + "&nickname=anchor");
        config.setUserName("主播");
        screen = Screens.start(LiveRecordActivity.class, l -> LiveRecordActivity.Companion.start(config, l));
        LiveRecordActivity a = screen.get();
        Screens.surfaceCreated(a.findViewById(R.id.mSurfaceView));
        // The looper is idled only after the surface exists, so work queued by start-up and by the
        // surface callback has run before open() returns.
        shadowOf(a.getMainLooper()).idle();
        return a;
    }

    private static LiveManage pusher(LiveRecordActivity a) {
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.layoutContent);
        // The field is found by its name as a string, so renaming mLiveManage in the fragment
        // breaks every test here.
        return ReflectionHelpers.getField(f, "mLiveManage");
    }

    private static String text(LiveRecordActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void broadcastsChatsMutesAndExits() throws Exception {
        LiveRecordActivity a = open("rtmp://video-center.streaming.example/apptest/testapp", "push");
        assertTrue(pusher(a).isNetworkPushing());
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:00:03", text(a, R.id.textLiveTime));
        assertEquals("主播", text(a, R.id.textName));

        List<HubMessage> inbox = new CopyOnWriteArrayList<>();
        HubConnection viewer = Screens.chatUser(ROOM + "push&nickname=viewer", inbox);
        // The counter is expected to reach 2 once the viewer has joined the anchor's room.
        Screens.await(() -> text(a, R.id.textOnlineNum).equals("2观看"));
        a.findViewById(R.id.layoutInput).performClick();
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_chat);
        input.setText("开讲了");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick();
        // The newest message in the viewer's inbox must carry the sender nickname and the typed
        // text, compared as the Gson JSON of its argument array.
        assertEquals("[\"anchor\",\"开讲了\"]", new Gson().toJson(inbox.get(inbox.size() - 1).getArguments()));
        viewer.invoke("SendAll", "收到");
        ListView list = a.findViewById(R.id.mFullListView);
        Screens.await(() -> list.getAdapter().getCount() == 2);

        a.findViewById(R.id.imageDisableSendMsg).performClick();
        HubMessage mute = inbox.get(inbox.size() - 1);
        assertEquals("RecvEnableInteraction", mute.getTarget());
        // Muting must send RecvEnableInteraction with false as its first argument.
        assertFalse(mute.getArguments()[0].getAsBoolean());

        a.findViewById(R.id.imageSwitchCamera).performClick();
        // Switching moves from the front camera, id 1, to the back camera, id 0.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());

        a.findViewById(R.id.imageFinish).performClick();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你确定要退出直播吗?", shadowOf(exit).getMessage().toString());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(a.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pushingResumesAfterAPauseAndARecreatedScreenHoldsOneBroadcast() throws Exception {
        LiveRecordActivity a = open("rtmp://video-center.streaming.example/apptest/testapp", "pause");
        screen.pause().resume();
        assertTrue(pusher(a).isNetworkPushing());
        screen.recreate();
        // One child in layoutContent after recreate means the restored screen did not add a second
        // broadcast view.
        assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.layoutContent)).getChildCount());
    }

    @Test
    public void badPushUrlDoesNotPush() throws Exception {
        LiveRecordActivity a = open("http://not-a-stream", "bad");
        assertFalse(pusher(a).isNetworkPushing());
    }
}
