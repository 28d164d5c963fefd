package com.garvarel.information.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;

import com.cydadex.library.account.UserManage;
import com.cydadex.library.router.ActionConfigs;
import com.cydadex.library.router.RouterManage;
import com.cydadex.study.activity.FileBrowseActivity;
import com.garvarel.information.AppTestBase;
import com.garvarel.information.activity.LoginActivity;
import com.garvarel.information.activity.MemorialDayActivity;
import com.garvarel.information.activity.PermissionActivity;
import com.garvarel.information.activity.party_member.MainActivity;
import com.spinytech.macore.router.LocalRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SCApplicationTest extends AppTestBase {

    @Test
    public void startRegistersEveryModuleWithTheRouter() throws Exception {
        Field providers = LocalRouter.class.getDeclaredField("mProviders");
        providers.setAccessible(true);
        Map<?, ?> registered = (Map<?, ?>) providers.get(LocalRouter.getInstance(SCApplication.Companion.getApp()));
        assertTrue(registered.keySet().containsAll(Arrays.asList("main", "web", "study", "live")));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(RouterManage.get().startToAppMain(from, ActionConfigs.AppMainAction.app_main_party_member, null, null));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(RouterManage.get().startToAppMain(from, ActionConfigs.AppMainAction.permission, null, null));
        assertEquals(PermissionActivity.class.getName(), nextStarted().getComponent().getClassName());
        ArrayMap<String, String> file = RouterManage.getMap();
        file.put("key1", "22");
        assertTrue(RouterManage.get().startToStudy(from, ActionConfigs.StudyAction.file_detail, null, file));
        assertEquals(FileBrowseActivity.class.getName(), nextStarted().getComponent().getClassName());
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
