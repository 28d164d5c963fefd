/*
 * Robolectric tests for the splash screen, driven by moving the main looper's clock. The first
 * test checks the timed hand-off goes to login with no session and to the memorial-day screen once
 * logged in. The second grants the needed permissions and raises the version the API serves so an
 * update prompt appears. It accepts the prompt to get an install intent, then declines the next
 * prompt and sees the splash go on to login.
 */
package com.garvarel.information.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.garvarel.information.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest extends AppTestBase {

    private static String nextAfterSplash() throws Exception {
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Nothing may start within 1500 ms, and the next screen must be queued by 2100 ms. This
        // brackets the splash delay between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Returns null if the splash has not finished by then, so the caller's assertEquals fails
        // instead of reading an empty queue.
        return splash.isFinishing() ? nextStarted().getComponent().getClassName() : null;
    }

    @Test
    public void splashOpensLoginThenMemorialDayOnceLoggedIn() throws Exception {
        assertEquals(LoginActivity.class.getName(), nextAfterSplash());
        loginAndWait("dangyuan", "dy123456");
        assertEquals(MemorialDayActivity.class.getName(), nextAfterSplash());
    }

    @Test
    public void withPermissionsHeldAnUpdateFoundIsShownDownloadedToTheInstallerThenPutOff() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        LaunchActivity current = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // A first launch at the unchanged version runs to completion, moving the clock in 100 ms
        // steps. This way, only the later launch sees a newer version.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return current.isFinishing();
        });
        // Setting versionCode to 2 in the served data makes the next launch count as outdated. The
        // name 1.1 is what the prompt's message shows.
        ApiServer.data.getAsJsonObject("appVersion").addProperty("versionCode", 2);
        ApiServer.data.getAsJsonObject("appVersion").addProperty("versionName", "1.1");
        LaunchActivity outdated = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("版本 1.1", shadowOf(notice).getMessage().toString());
        // Drains every intent already queued so that the first intent read after the click is the
        // installer's.
        while (nextStarted() != null) {
        }
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        // The one-element array lets the lambda keep the first non-null intent across polls, since
        // nextStarted removes what it returns.
        waitFor(() -> install[0] != null || (install[0] = nextStarted()) != null);
        assertEquals("com.scprovincialpartycommittee.information.fileprovider", install[0].getData().getAuthority());
        assertTrue(install[0].getData().getPath().endsWith("/downloads/party-app.apk"));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // After the download the splash stays open and shows a second, different prompt rather
        // than re-showing the first.
        assertFalse(outdated.isFinishing());
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != notice && again.isShowing());
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Declining the prompt and then letting 2000 ms pass resumes the normal path to login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
