package com.garvarel.information.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;

import com.cydadex.library.account.UserManage;
import com.cydadex.library.router.ActionConfigs;
import com.cydadex.library.router.RouterManage;
import com.garvarel.information.AppTestBase;
import com.garvarel.information.activity.LoginActivity;
import com.garvarel.information.activity.MemorialDayActivity;
import com.garvarel.information.activity.PermissionActivity;
import com.garvarel.information.activity.party_member.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SCApplicationTest extends AppTestBase {

    @Test
    public void routerReachesTheModulesRegisteredAtStart() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(RouterManage.get().startToAppMain(from, ActionConfigs.AppMainAction.app_main_party_member, null, null));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(RouterManage.get().startToAppMain(from, ActionConfigs.AppMainAction.permission, null, null));
        assertEquals(PermissionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void expiredTokenLogsOutToLogin() throws Exception {
        loginAndWait("dangyuan", "dy123456");
        ApiServer.startForApp(); // a restarted server knows no token
        Robolectric.buildActivity(MemorialDayActivity.class).setup();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(UserManage.getInstance().isLogin());
    }

    @Test
    public void webLogoutRouteLogsOutToLogin() throws Exception {
        loginAndWait("dangyuan", "dy123456");
        ArrayMap<String, String> data = RouterManage.getMap();
        data.put("key1", "1");
        RouterManage.get().startToAppMain(Robolectric.buildActivity(Activity.class).setup().get(),
                ActionConfigs.AppMainAction.app_login, null, data);
        assertFalse(UserManage.getInstance().isLogin());
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("logout", 0));
    }
}
