/*
 * Helpers used by the live-screen tests. start runs the screen's own static starter against a
 * throwaway launcher activity. It takes the intent the starter fired and builds the real screen
 * from that intent, so the extras match what the app would send. surfaceCreated fires the fake
 * surface holder's callbacks, and await polls the main looper until a condition holds. chatUser
 * opens a second hub connection that stores what it receives.
 */
package com.zalronia.live;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.smartarmenia.dotnetcoresignalrclientjava.HubConnection;
import com.smartarmenia.dotnetcoresignalrclientjava.HubConnectionListener;
import com.smartarmenia.dotnetcoresignalrclientjava.HubMessage;
import com.smartarmenia.dotnetcoresignalrclientjava.WebSocketHubConnectionP2;
import com.zalronia.live.application.LiveIM;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the live-screen tests share: the app's init, starting a screen, the surface, a second chat user. */
public class Screens {

    public static <A extends Activity> ActivityController<A> start(Class<A> type, Consumer<Activity> starter) {
        // LiveIM is set up with the test application before any screen is built, which these
        // screens need since they run without their usual app start.
        LiveIM.Companion.init(RuntimeEnvironment.getApplication());
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(launcher);
        // The intent the starter fired is taken from the launcher, so the screen gets the same
        // extras the app would pass.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup();
    }

    public static void surfaceCreated(SurfaceView view) {
        // The callbacks registered on the view's fake holder are called directly, since no real
        // surface is created in the test.
        for (SurfaceHolder.Callback cb : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(view.getHolder());
        }
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 3000 rounds of running the main looper and sleeping 10 ms, about 30 seconds,
        // before the final check.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The condition is checked once more, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** Another user in the chat room: collects what the hub sends it. */
    public static HubConnection chatUser(String url, List<HubMessage> inbox) {
        HubConnection c = new WebSocketHubConnectionP2(url, "");
        c.addListener(new HubConnectionListener() {
            public void onConnected() {}

            public void onDisconnected() {}

            public void onMessage(HubMessage message) {
                // Messages are added in arrival order to the list the caller owns, which the test
                // reads while the connection is live.
                inbox.add(message);
            }

            public void onError(Exception exception) {}
        });
        // The connection is returned already connecting, so the caller can invoke hub methods on
        // it and must wait for effects.
        c.connect();
        return c;
    }
}
