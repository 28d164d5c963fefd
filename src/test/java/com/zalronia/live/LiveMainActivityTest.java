/*
 * Checks that the live demo screen's play and push buttons pass the typed URLs on to the player
 * and recorder screens. The first play tap has no permissions and only starts a permission
 * request. After the test grants five permissions, the taps start the screens. Each carries a
 * parcelable config holding the typed URL and the chat URL already in the IM field.
 */
package com.zalronia.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.zalronia.live.activity.LivePlayerActivity;
import com.zalronia.live.activity.LiveRecordActivity;
import com.zalronia.live.live.LiveConfigs;
import com.zalronia.live.live.LivePlayerConfigs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LiveMainActivityTest {

    @Test
    public void playAndPushButtonsOpenTheScreensWithTheTypedUrls() {
        LiveMainActivity a = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.editPlayUrl)).setText("rtmp://play.streaming.example/app/s1");
        ((EditText) a.findViewById(R.id.editLiveUrl)).setText("rtmp://push.streaming.example/app/s1");
        // The chat URL is not typed. It is whatever the IM field holds at start, and both configs
        // must carry it unchanged.
        String im = ((EditText) a.findViewById(R.id.editImUrl)).getText().toString();

        a.findViewById(R.id.btnStart).performClick();
        // Without the permissions, the first tap starts only the request-permissions intent and no
        // player.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(a).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // The same tap, now with the permissions granted, starts the player screen.
        a.findViewById(R.id.btnStart).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(LivePlayerActivity.class.getName(), play.getComponent().getClassName());
        LivePlayerConfigs playConfig = play.getParcelableExtra("player_config");
        assertEquals("rtmp://play.streaming.example/app/s1", playConfig.getPlayerUrl());
        assertEquals(im, playConfig.getImRemoteUrl());

        a.findViewById(R.id.btnLive).performClick();
        Intent push = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveRecordActivity.class.getName(), push.getComponent().getClassName());
        // The push screen reads its settings from the live_config extra, while the player uses
        // player_config.
        LiveConfigs pushConfig = push.getParcelableExtra("live_config");
        assertEquals("rtmp://push.streaming.example/app/s1", pushConfig.getPushUrl());
        assertEquals(im, pushConfig.getImRemoteUrl());
    }
}
