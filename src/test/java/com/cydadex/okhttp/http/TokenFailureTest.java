package com.cydadex.okhttp.http;

import android.os.Looper;

import com.cydadex.okhttp.exceptions.HttpException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TokenFailureTest {

    @After
    public void tearDown() {
        HttpManage.get().setOnTokenFuilerListener(null);
        ApiServer.stop();
    }

    @Test
    public void callWithoutTokenReachesTokenFailureListener() throws Exception {
        ApiServer.app("Test/NeedsUser", r -> ApiServer.ok(r.requireUser()));
        ApiServer.startForApp();
        HttpLib.init(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getCacheDir().getPath());
        final List<String> events = new ArrayList<>();
        HttpManage.get().setOnTokenFuilerListener(() -> events.add("tokenFailure"));
        HttpRequest.getInstance().getRequest("https://party.example/api/services/app/Test/NeedsUser", null, new RequestCallBack<String>() {
            public void onResponse(String response) {
                events.add(response);
            }

            public void onError(Request request, HttpException e) {
                events.add("error " + e.getCode());
            }
        });
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[tokenFailure, error 401]", events.toString());
    }
}
