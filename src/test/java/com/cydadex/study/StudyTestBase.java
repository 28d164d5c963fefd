package com.cydadex.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;

import com.cydadex.library.account.UserInfo;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.okhttp.http.HttpLib;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.cydadex.study.route.StudyApplicationLogic;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.spinytech.macore.MaApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the API stand-in, logs a user in and offers the waits the study tests share. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StudyTestBase.App.class)
public abstract class StudyTestBase {
    public static class App extends MaApplication {
        public boolean needMultipleProcess() {
            return false;
        }

        public void initializeAllProcessRouter() {
        }

        protected void initializeLogic() {
            registerApplicationLogic(getApplicationInfo().processName, 999, StudyApplicationLogic.class);
        }
    }

    @Before
    public void login() throws Exception {
        MaApplication app = (MaApplication) RuntimeEnvironment.getApplication();
        BaseApplication.init(app);
        HttpLib.init(app, app.getCacheDir().getPath());
        ApiServer.startForApp();
        JsonObject user = new JsonObject();
        user.addProperty("userId", "9");
        UserManage.getInstance().setUserInfo(new Gson().fromJson("{\"accessToken\":\"" + ApiServer.issueToken(user) + "\"}", UserInfo.class));
    }

    @After
    public void stopServer() {
        ApiServer.stop();
    }

    /** Runs the main looper (answers arrive there) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the clock run on, as the player and study-time tickers see it. */
    public static void play(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The screen the app started last: its class is checked, its intent returned. */
    public static Intent started(Class<? extends Activity> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A drag on a refresh layout from one height to another, as a finger makes it. */
    public static void drag(View layout, float fromY, float toY) {
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, fromY, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, toY, 0));
    }

    /** Sends a POST through the app's HTTP layer and waits for its answer. */
    public static void post(String method, String... pairs) throws InterruptedException {
        ArrayMap<String, Object> params = new ArrayMap<>();
        for (int i = 0; i < pairs.length; i += 2) params.put(pairs[i], pairs[i + 1]);
        final boolean[] done = {false};
        HttpRequest.getInstance().postRequest("https://study.example/api/services/app/ResourceLibaryService/" + method, params, new RequestCallBack<String>() {
            public void onResponse(String response) {
            }

            public void onComplete() {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
    }

    /** Seconds of study the server holds for the user on the resource. */
    public static int studied(String id) {
        synchronized (ApiServer.class) {
            for (JsonElement e : ApiServer.list("studyRecords")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("resourceId").getAsString().equals(id)) return r.get("period").getAsInt();
            }
        }
        return 0;
    }
}
