package com.cydadex.live;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.cydadex.library.adapter.ViewHolder;
import com.cydadex.okhttp.http.HttpManage;
import com.garvarel.information.AppTestBase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalronia.live.activity.LivePlayerActivity;
import com.zalronia.live.live.LivePlayerConfigs;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The live screens against the API stand-in, logged in as shuji, whom the seed's live applications belong to. */
@RunWith(RobolectricTestRunner.class)
public abstract class LiveTestBase extends AppTestBase {

    @Before
    public void loggedIn() throws Exception {
        loginAndWait("shuji", "sj123456");
    }

    public static LivePlayerConfigs playerStarted() throws InterruptedException {
        return started(LivePlayerActivity.class).getParcelableExtra("player_config");
    }

    /** Waits until the app's requests are answered and the answers handled. */
    public static void settled() throws InterruptedException {
        waitFor(() -> HttpManage.get().getOkhttp().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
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
