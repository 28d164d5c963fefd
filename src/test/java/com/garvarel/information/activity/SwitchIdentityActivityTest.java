/*
 * Robolectric test for the screen that receives a role-switch request. It asks through an
 * AlertDialog, and on confirm it switches the session's role and opens the branch main screen.
 * After a delay it then opens the page named in the request.
 */
package com.garvarel.information.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.cydadex.library.account.UserManage;
import com.cydadex.web.activity.H5WebActivity;
import com.garvarel.information.AppTestBase;
import com.garvarel.information.activity.branch.ExtendPartyMemberMainActivity;
import com.garvarel.information.jpush.SwitchIdentity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SwitchIdentityActivityTest extends AppTestBase {

    @Test
    public void confirmSwitchesRoleThenOpensMainAndPage() throws Exception {
        loginAndWait("shuji", "sj123456");
        // The request is parsed from JSON: an admin switch to role 5 in org-1, with a page URL to
        // open afterward.
        SwitchIdentity identity = new Gson().fromJson("{\"title\":\"是否切换到第一党支部管理员？\",\"switchAdmin\":true,"
                + "\"roleId\":\"5\",\"organId\":\"org-1\",\"url\":\"https://party.example/H5/notice?native=true\"}", SwitchIdentity.class);
        // A freshly built login screen serves only as the context for start; the switch screen is
        // then built from the queued intent.
        SwitchIdentityActivity.start(Robolectric.buildActivity(LoginActivity.class).setup().get(), identity);
        SwitchIdentityActivity screen = open(SwitchIdentityActivity.class, nextStarted());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The first screen the switch starts is the branch main screen, and by then the role is
        // already 5.
        waitFor(() -> shadowOf(screen.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ExtendPartyMemberMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("5", UserManage.getInstance().getCurrentUserRole().getRoleId());
        // The page is started later than the main screen. 800 ms of clock lets it through, and its
        // key1 extra must equal the request's URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent page = nextStarted();
        assertEquals(H5WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(identity.getUrl(), page.getStringExtra("key1"));
    }
}
