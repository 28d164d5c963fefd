package com.garvarel.information.activity;

import android.Manifest;
import android.os.Looper;

import com.garvarel.information.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest extends AppTestBase {

    private static String nextAfterSplash() throws Exception {
        LaunchActivity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return splash.isFinishing() ? nextStarted().getComponent().getClassName() : null;
    }

    @Test
    public void splashOpensLoginThenMemorialDayOnceLoggedIn() throws Exception {
        assertEquals(LoginActivity.class.getName(), nextAfterSplash());
        loginAndWait("dangyuan", "dy123456");
        assertEquals(MemorialDayActivity.class.getName(), nextAfterSplash());
    }

    @Test
    public void withPermissionsHeldAnUpdateFoundKeepsSplash() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        LaunchActivity current = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return current.isFinishing();
        });
        ApiServer.data.getAsJsonObject("appVersion").addProperty("versionCode", 2);
        LaunchActivity outdated = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(outdated.isFinishing());
    }
}
