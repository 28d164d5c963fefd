package com.cydadex.okhttp.http;

import com.cydadex.okhttp.exceptions.HttpException;
import com.garvarel.information.AppTestBase;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest extends AppTestBase {

    static class Item {
        String name;
        String versionName;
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

    private static final String APP = "https://party.example/api/services/app/";

    private static String get(String url, Rec<?> callBack) throws Exception {
        HttpRequest.getInstance().getRequest(url, null, callBack);
        waitFor(() -> callBack.events.contains("complete"));
        return callBack.events.toString();
    }

    @Test
    public void successGivesResultOrItemsWithTotal() throws Exception {
        assertEquals("[show, dismiss, {\"versionName\":\"1.0\"}, total 0, complete]",
                get(APP + "AppVersionService/GetCurrentAppVeriosn", new Rec<Item>() {}));
        loginAndWait("dangyuan", "dy123456");
        assertEquals("[show, dismiss, [{\"name\":\"党课音频第1讲\"},{\"name\":\"党课音频第2讲\"}], total 3, complete]",
                get(APP + "ResourceLibaryService/GetUserViewResourceListForApp?ResourceType=3&MaxResultCount=2", new Rec<List<Item>>() {}));
    }

    @Test
    public void failureEnvelopeGoesToOnErrorWithMessageAndCode() throws Exception {
        assertEquals("[show, dismiss, error 图形验证码错误 400, complete]",
                get("https://party.example/api/TokenAuth/SiginApp", new Rec<Item>() {}));
    }

    @Test
    public void stringGetsResultTextAndHttpStringTheWholeBody() throws Exception {
        assertEquals("[show, dismiss, \"{\\\"versionCode\\\":1,\\\"versionName\\\":\\\"1.0\\\",\\\"downloadUrl\\\":\\\"https:\\\\/\\\\/portal.example\\\\/file\\\\/party-app.apk\\\"}\", total 0, complete]",
                get(APP + "AppVersionService/GetCurrentAppVeriosn", new Rec<String>() {}));
        assertEquals("[show, dismiss, " + new String(Files.readAllBytes(ApiServer.file("notice.txt").toPath()), "UTF-8") + ", total 0, complete]",
                get("https://storage.example/file/download?id=notice.txt", new Rec<HttpString>() {}));
    }

    @Test
    public void cachedAnswerIsReplayedWhenTheNetworkFails() throws Exception {
        String version = APP + "AppVersionService/GetCurrentAppVeriosn", server = System.getProperty("api.server");
        get(version, new Rec<Item>(true) {});
        ApiServer.stop();
        System.setProperty("api.server", server);
        assertEquals("[show, dismiss, {\"versionName\":\"1.0\"}, total 0, complete]", get(version, new Rec<Item>(true) {}));
        assertEquals("[show, dismiss, error 网络连接失败，请检查网络 -1, complete]", get(version, new Rec<Item>() {}));
    }
}
