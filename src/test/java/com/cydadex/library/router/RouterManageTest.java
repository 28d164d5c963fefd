package com.cydadex.library.router;

import android.app.Activity;
import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.cydadex.library.account.UserManageTest;
import com.cydadex.library.application.BaseApplication;
import com.spinytech.macore.MaAction;
import com.spinytech.macore.MaActionResult;
import com.spinytech.macore.MaApplication;
import com.spinytech.macore.MaProvider;
import com.spinytech.macore.router.LocalRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = UserManageTest.App.class)
public class RouterManageTest {

    @Test
    public void requestReachesTheRegisteredActionWithItsData() {
        MaApplication app = (MaApplication) RuntimeEnvironment.getApplication();
        BaseApplication.init(app);
        final Object[] seen = new Object[2];
        LocalRouter.getInstance(app).registerProvider("study", new MaProvider() {
            @Override
            protected void registerActions() {
                registerAction(ActionConfigs.StudyAction.course_detail.name(), new MaAction() {
                    @Override
                    public boolean isAsync(Context context, HashMap<String, String> data) {
                        return false;
                    }

                    @Override
                    public MaActionResult invoke(Context context, HashMap<String, String> data) {
                        seen[0] = context;
                        seen[1] = data.get("key1");
                        return null;
                    }
                });
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayMap<String, String> map = RouterManage.getMap();
        map.put("key1", "42");

        assertTrue(RouterManage.get().startToStudy(activity, ActionConfigs.StudyAction.course_detail, null, map));
        assertSame(activity, seen[0]);
        assertEquals("42", seen[1]);
        // An action no provider registered is reported as false.
        assertFalse(RouterManage.get().startToStudy(activity, ActionConfigs.StudyAction.audio_detail, null, map));
    }
}
