package com.garvarel.information;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.cydadex.library.account.UserManage;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.garvarel.information.activity.LoginActivity;
import com.garvarel.information.dialogs.ChooseOrganDialog;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apiserver.AppApi;
import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app against the API stand-in: the server runs for each test, and answers arrive on the main
 * looper, which waitFor runs.
 */
public abstract class AppTestBase {
    private final Map<String, ApiServer.Handler> replaced = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        ApiServer.startForApp();
    }

    @After
    public void stopServer() {
        ApiServer.stop();
        AppProgressDialog.onDismiss();
        ReflectionHelpers.<Map<String, ApiServer.Handler>>getStaticField(ApiServer.class, "ROUTES").putAll(replaced);
    }

    /** Has the stand-in answer the path with the handler until the test ends. */
    public void serve(String path, ApiServer.Handler handler) {
        replaced.putIfAbsent(path, ReflectionHelpers.<Map<String, ApiServer.Handler>>getStaticField(ApiServer.class, "ROUTES").put(path, handler));
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Taps a registration screen's organ field and returns the branch sheet it opens. */
    public static Dialog organSheet(View organName) throws InterruptedException {
        organName.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChooseOrganDialog);
        return ShadowDialog.getLatestDialog();
    }

    /** The id of the image code the holder (screen or viewmodel) shows. */
    public static String codeId(Object holder) throws Exception {
        Field field = holder.getClass().getDeclaredField("codeId");
        field.setAccessible(true);
        return (String) field.get(holder);
    }

    /** Reads the image code the holder shows, once the screen has loaded it, as the user does. */
    public static String imageCode(Object holder) throws Exception {
        String codeId = codeId(holder);
        waitFor(() -> AppApi.CODES.containsKey(codeId));
        return AppApi.CODES.get(codeId);
    }

    /** Logs in through the login screen; returns it. */
    public static LoginActivity login(String name, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.getBinding().editName.setText(name);
        login.getBinding().editPassword.setText(password);
        login.getBinding().editVerificationCode.setText(imageCode(login.getViewModel()));
        login.getBinding().btnLogin.performClick();
        return login;
    }

    public static void loginAndWait(String name, String password) throws Exception {
        login(name, password);
        waitFor(() -> UserManage.getInstance().isLogin());
        while (nextStarted() != null) {
        }
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A GET of /api/services/app/path through the app's HTTP layer: the answer's result, or "error" and its code. */
    public static String request(String path) throws InterruptedException {
        List<String> got = new ArrayList<>();
        HttpRequest.getInstance().getRequest("https://party.example/api/services/app/" + path, null, new RequestCallBack<String>() {
            public void onResponse(String response) {
                got.add(response);
            }

            public void onError(okhttp3.Request request, HttpException e) {
                got.add("error " + e.getCode());
            }
        });
        waitFor(() -> !got.isEmpty());
        return got.get(0);
    }

    /** A drag on a refresh layout from one height to another, as a finger makes it. */
    public static void drag(View layout, float fromY, float toY) {
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, fromY, 0));
        layout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, toY, 0));
    }

    /** The screen the app started next: its class is checked, its intent returned. */
    public static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
