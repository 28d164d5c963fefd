/*
 * Checks that a logged-in session ends on the login screen in two ways: when the server answers a
 * request with 401, and when a page routes to the app-login main action. Both tests log in with
 * the inherited helpers first. They then read the next started activity and the user manager's
 * login flag.
 */
package com.garvarel.information.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;

import com.cydadex.library.account.UserManage;
import com.cydadex.library.router.ActionConfigs;
import com.cydadex.library.router.RouterManage;
import com.garvarel.information.AppTestBase;
import com.garvarel.information.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SCApplicationTest extends AppTestBase {

    @Test
    public void expiredTokenLogsOutToLogin() throws Exception {
        loginAndWait("dangyuan", "dy123456");
        // Starting ApiServer again drops the token issued by the login above, so the next call is
        // refused.
        ApiServer.startForApp(); // a restarted server knows no token
        assertEquals("error 401", request("PartyMemberService/GetJoinPartyInfo")); // the caller gets the 401 too
        // The 401 also logs the user out and starts LoginActivity, not only fails the request.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(UserManage.getInstance().isLogin());
    }

    @Test
    public void webLogoutRouteLogsOutToLogin() throws Exception {
        loginAndWait("dangyuan", "dy123456");
        ArrayMap<String, String> data = RouterManage.getMap();
        // The value put under key1 comes back on the login intent as the int extra logout, as
        // checked below.
        data.put("key1", "1");
        // A bare activity that has been built and set up serves as the context from which the
        // route starts.
        RouterManage.get().startToAppMain(Robolectric.buildActivity(Activity.class).setup().get(),
                ActionConfigs.AppMainAction.app_login, null, data);
        assertFalse(UserManage.getInstance().isLogin());
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("logout", 0));
    }
}
