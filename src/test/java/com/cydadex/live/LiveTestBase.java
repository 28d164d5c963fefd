package com.cydadex.live;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.cydadex.library.account.UserInfo;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.library.application.BaseApplication;
import com.cydadex.live.route.LiveApplicationLogic;
import com.cydadex.okhttp.http.HttpLib;
import com.cydadex.study.route.StudyApplicationLogic;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.spinytech.macore.MaApplication;
import com.zalronia.live.activity.LivePlayerActivity;
import com.zalronia.live.live.LivePlayerConfigs;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starts the API stand-in with the user the seed's live applications belong to logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTestBase.App.class)
public abstract class LiveTestBase {
    public static class App extends MaApplication {
        public boolean needMultipleProcess() {
            return false;
        }

        public void initializeAllProcessRouter() {
        }

        protected void initializeLogic() {
            registerApplicationLogic(getApplicationInfo().processName, 999, StudyApplicationLogic.class);
            registerApplicationLogic(getApplicationInfo().processName, 999, LiveApplicationLogic.class);
        }
    }

    @Before
    public void login() throws Exception {
        MaApplication app = (MaApplication) RuntimeEnvironment.getApplication();
        BaseApplication.init(app);
        HttpLib.init(app, app.getCacheDir().getPath());
        ApiServer.startForApp();
        JsonObject user = new JsonObject();
        user.addProperty("userId", "u2");
        user.addProperty("organId", "org-1");
        user.addProperty("nickName", "李华");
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

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the app started next: its class is checked, its intent returned. */
    public static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static LivePlayerConfigs playerStarted() throws InterruptedException {
        return started(LivePlayerActivity.class).getParcelableExtra("player_config");
    }

    public static void toast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Taps a button of the dialog shown last. */
    public static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    }

    public static void confirm() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** Picks an item of the list dialog shown last. */
    public static void choose(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
    }

    /** The binding of row position as the list's adapter makes and binds it. */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        RecyclerView.Adapter<ViewHolder> adapter = list.getAdapter();
        ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return (B) holder.getBinding();
    }

    /** A drag on a refresh layout from one height to another, as a finger makes it. */
    public static void drag(View layout, float fromY, float toY) {
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, fromY, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, toY, 0));
    }

    /** The permissions the player and the broadcaster ask for, granted. */
    public static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The server's live application with that id, or null. */
    public static JsonObject apply(int id) {
        synchronized (ApiServer.class) {
            for (JsonElement e : ApiServer.list("liveApplies")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            }
        }
        return null;
    }
}
