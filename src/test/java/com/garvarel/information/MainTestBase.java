/*
 * Adds helpers for tests of the main screens on top of AppTestBase's login and looper tools. main
 * logs in, builds MainActivity and keeps its controller for later lifecycle steps. admin logs in
 * as shuji and switches to the user's second role before building the branch-admin screen. The
 * static helpers read state back: the visible fragment of a class, the url of the H5 page just
 * started, an adapter-drawn row, and every text in a view tree.
 */
package com.garvarel.information;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cydadex.library.account.UserManage;
import com.cydadex.web.activity.H5WebActivity;
import com.garvarel.information.activity.branch.ExtendPartyMemberMainActivity;
import com.garvarel.information.activity.party_member.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The main screens after a login through the login screen. */
public abstract class MainTestBase extends AppTestBase {
    /**
     * Set by main so a test can drive the same MainActivity through later lifecycle steps; it
     * stays null until main runs.
     */
    protected ActivityController<MainActivity> controller;

    protected MainActivity main(String name, String password) throws Exception {
        loginAndWait(name, password);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /** shuji in the branch-admin role, as after a switch. */
    protected ExtendPartyMemberMainActivity admin() throws Exception {
        loginAndWait("shuji", "sj123456");
        // Takes the second entry of the user's role list, so the user needs at least two roles or
        // get(1) throws.
        UserManage.getInstance().setUserRole(UserManage.getInstance().getUserInfo().getUserRoles().get(1));
        ExtendPartyMemberMainActivity screen = Robolectric.buildActivity(ExtendPartyMemberMainActivity.class).setup().get();
        settle();
        return screen;
    }

    public static void settle() {
        // Advances the main looper by 100 ms of clock time, running anything posted or delayed
        // within it, so a freshly built screen's first posts have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The fragment of that class the screen shows now. */
    public static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The first fragment of the type that is not hidden wins; hidden fragments of the same
            // class are passed over.
            if (type.isInstance(f) && !f.isHidden()) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The address of the H5 page opened last. */
    public static String page() {
        Intent next = nextStarted();
        assertEquals(H5WebActivity.class.getName(), next.getComponent().getClassName());
        // The page url travels as the string extra key1; nextStarted consumes the intent, so each
        // call reads the next launch.
        return next.getStringExtra("key1");
    }

    /** Row or cell position of a list or grid as its adapter draws it. */
    public static View item(AdapterView<?> list, int position) {
        // getView with no recycled view inflates a fresh row, independent of what the list
        // currently shows on screen.
        return list.getAdapter().getView(position, null, list);
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Depth-first, parent before children, so texts come out in tree order; Buttons and
        // EditTexts count as TextViews here too.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
