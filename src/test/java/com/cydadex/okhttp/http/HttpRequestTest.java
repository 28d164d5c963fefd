package com.cydadex.okhttp.http;

import android.os.Looper;

import com.cydadex.okhttp.exceptions.HttpException;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    static class Item {
        String name;
    }

    /** Writes every hook it gets into events, the response as JSON. */
    abstract static class Rec<T> extends RequestCallBack<T> {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());

        Rec() {
        }

        Rec(boolean isCache) {
            super(isCache);
        }

        public void onResponse(T response) {
            events.add(response instanceof HttpString ? ((HttpString) response).getStr() : new Gson().toJson(response));
        }

        public void onListTotalNum(int num) {
            events.add("total " + num);
        }

        public void onError(Request request, HttpException e) {
            events.add("error " + e.getMessage() + " " + e.getCode());
        }

        public void onComplete() {
            events.add("complete");
        }

        public void showDialog() {
            events.add("show");
        }

        public void dissmissDialog() {
            events.add("dismiss");
        }
    }

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() {
        HttpLib.init(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getCacheDir().getPath());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String get(String body, Rec<?> callBack) throws Exception {
        if (body != null) {
            server.enqueue(new MockResponse().setBody(body));
        }
        HttpRequest.getInstance().getRequest(server.url("/api/x").toString(), null, callBack);
        for (int i = 0; i < 100 && !callBack.events.contains("complete"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return callBack.events.toString();
    }

    @Test
    public void successGivesResultItemsWithTotalOrRows() throws Exception {
        assertEquals("[show, dismiss, {\"name\":\"a\"}, total 0, complete]",
                get("{\"success\":true,\"result\":{\"name\":\"a\"}}", new Rec<Item>() {}));
        assertEquals("[show, dismiss, [{\"name\":\"a\"},{\"name\":\"b\"}], total 7, complete]",
                get("{\"success\":true,\"result\":{\"items\":[{\"name\":\"a\"},{\"name\":\"b\"}],\"totalCount\":7}}",
                        new Rec<List<Item>>() {}));
        assertEquals("[show, dismiss, [{\"name\":\"c\"}], total 0, complete]",
                get("{\"success\":true,\"rows\":[{\"name\":\"c\"}],\"result\":null}", new Rec<List<Item>>() {}));
    }

    @Test
    public void failureEnvelopeGoesToOnErrorWithMessageAndCode() throws Exception {
        assertEquals("[show, dismiss, error 无权访问 403, complete]",
                get("{\"success\":false,\"error\":{\"message\":\"无权访问\",\"details\":\"\",\"code\":403}}",
                        new Rec<Item>() {}));
    }

    @Test
    public void stringGetsResultTextAndHttpStringTheWholeBody() throws Exception {
        assertEquals("[show, dismiss, \"{\\\"a\\\":1}\", total 0, complete]",
                get("{\"success\":true,\"result\":{\"a\":1}}", new Rec<String>() {}));
        assertEquals("[show, dismiss, plain text, total 0, complete]", get("plain text", new Rec<HttpString>() {}));
    }

    @Test
    public void cachedAnswerIsReplayedWhenTheNetworkFails() throws Exception {
        get("{\"success\":true,\"result\":{\"name\":\"kept\"}}", new Rec<Item>(true) {});
        server.shutdown();
        assertEquals("[show, dismiss, {\"name\":\"kept\"}, total 0, complete]", get(null, new Rec<Item>(true) {}));
        assertEquals("[show, dismiss, error 网络连接失败，请检查网络 -1, complete]", get(null, new Rec<Item>() {}));
    }
}
