package com.cydadex.library.account;

import android.app.Application;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.utils.AES;
import com.cydadex.okhttp.http.HttpLib;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.google.gson.Gson;
import com.spinytech.macore.MaApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = UserManageTest.App.class)
public class UserManageTest {

    public static class App extends MaApplication {
        public boolean needMultipleProcess() {
            return false;
        }

        public void initializeAllProcessRouter() {
        }

        protected void initializeLogic() {
        }
    }

    @Test
    public void savedAccountIsStoredEncodedAndDecodesBack() {
        Application app = RuntimeEnvironment.getApplication();
        UserManage.getInstance().setUserLoginAccount("13800000000", "pass123", app);
        String name = UserManage.getInstance().getUserLoginAccount("userName", "", app);
        assertNotEquals("13800000000", name);
        assertEquals("13800000000", AES.decode(name));
        assertEquals("pass123", AES.decode(UserManage.getInstance().getUserLoginAccount("password", "", app)));
    }

    @Test
    public void loginPutsBearerTokenOnRequestsUntilExit() throws Exception {
        BaseApplication.init((MaApplication) RuntimeEnvironment.getApplication());
        HttpLib.init(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getCacheDir().getPath());
        MockWebServer server = new MockWebServer();
        UserManage users = UserManage.getInstance();
        users.setUserInfo(new Gson().fromJson("{\"accessToken\":\"tk1\"}", UserInfo.class));
        HttpLib.clearHttpHeader();
        users.init(); // as at the next start
        assertTrue(users.isLogin());
        assertEquals("Bearer tk1", sendAndTakeAuthorization(server));

        users.exit();
        users.init();
        assertFalse(users.isLogin());
        assertNull(sendAndTakeAuthorization(server));
        server.shutdown();
    }

    private static String sendAndTakeAuthorization(MockWebServer server) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"result\":\"\"}"));
        HttpRequest.getInstance().getRequest(server.url("/api/x").toString(), null, new RequestCallBack<String>() {
            public void onResponse(String response) {
            }
        });
        return server.takeRequest().getHeader("Authorization");
    }
}
