package com.cydadex.study;

import android.os.Looper;
import android.support.v4.util.ArrayMap;

import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.garvarel.information.AppTestBase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** The study screens against the API stand-in, logged in as dangyuan; the waits the study tests share. */
@RunWith(RobolectricTestRunner.class)
public abstract class StudyTestBase extends AppTestBase {

    @Before
    public void loggedIn() throws Exception {
        loginAndWait("dangyuan", "dy123456");
    }

    /** Has the stand-in answer a resource's detail with no body; tells whether it has. */
    public BooleanSupplier emptyDetail() {
        boolean[] served = {false};
        serve("/api/services/app/ResourceLibaryService/GetByIdAutoIncrForApp", r -> {
            served[0] = true;
            return ApiServer.ok(null);
        });
        return () -> served[0];
    }

    /** Lets the clock run on, as the player and study-time tickers see it. */
    public static void play(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Sends a POST through the app's HTTP layer and waits for its answer. */
    public static void post(String method, String... pairs) throws InterruptedException {
        ArrayMap<String, Object> params = new ArrayMap<>();
        for (int i = 0; i < pairs.length; i += 2) params.put(pairs[i], pairs[i + 1]);
        final boolean[] done = {false};
        HttpRequest.getInstance().postRequest("https://study.example/api/services/app/ResourceLibaryService/" + method, params, new RequestCallBack<String>() {
            public void onResponse(String response) {
            }

            public void onComplete() {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
    }

    /** Seconds of study the server holds for the user on the resource. */
    public static int studied(String id) {
        synchronized (ApiServer.class) {
            for (JsonElement e : ApiServer.list("studyRecords")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("resourceId").getAsString().equals(id)) return r.get("period").getAsInt();
            }
        }
        return 0;
    }
}
