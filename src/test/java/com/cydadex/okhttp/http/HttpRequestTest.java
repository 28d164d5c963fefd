/*
 * Tests the HTTP layer end to end. Requests go out through HttpRequest or OkHttpRequest.Builder,
 * and each Rec callback writes every hook it receives into its events list, so a whole exchange
 * can be compared as a single string. The cases cover result envelopes with totals, error
 * envelopes, String and HttpString bodies, a truncated body from a local socket, uploads with no
 * file part, and replay of a cached answer after the server stops. In every case here "complete"
 * is the last event, so get and the other waits stop on it.
 */
package com.cydadex.okhttp.http;

import com.cydadex.okhttp.exceptions.HttpException;
import com.garvarel.information.AppTestBase;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import apiserver.ApiServer;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest extends AppTestBase {

    /**
     * Gson leaves absent fields null and skips nulls when writing, which is why the outputs show
     * only the fields a response carries.
     */
    static class Item {
        String name;
        String versionName;
    }

    /** Writes every hook it gets into events, the response as JSON. */
    abstract static class Rec<T> extends RequestCallBack<T> {
        /**
         * Hooks may add to the list while the test thread polls it with contains, so the list is
         * wrapped in a synchronized one.
         */
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());

        Rec() {
        }

        /**
         * The flag goes to RequestCallBack's constructor. The cache case shows that true lets a
         * stored answer be replayed when the network fails.
         */
        Rec(boolean isCache) {
            super(isCache);
        }

        public void onResponse(T response) {
            // An HttpString is recorded by its raw text. Any other response is serialized with
            // Gson, which is why a String response appears quoted and escaped.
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

        public void dismissDialog() {
            events.add("dismiss");
        }
    }

    private static final String APP = "https://party.example/api/services/app/";

    /**
     * The null argument is the parameter map. The result is the event list as text, for example
     * "[show, dismiss, ..., complete]".
     */
    private static String get(String url, Rec<?> callBack) throws Exception {
        HttpRequest.getInstance().getRequest(url, null, callBack);
        waitFor(() -> callBack.events.contains("complete"));
        return callBack.events.toString();
    }

    @Test
    public void successGivesResultOrItemsWithTotal() throws Exception {
        // A single-object result is followed by "total 0".
        assertEquals("[show, dismiss, {\"versionName\":\"1.0\"}, total 0, complete]",
                get(APP + "AppVersionService/GetCurrentAppVeriosn", new Rec<Item>() {}));
        loginAndWait("dangyuan", "dy123456");
        // MaxResultCount=2 caps the list at two items, while the total still reports all 3.
        assertEquals("[show, dismiss, [{\"name\":\"党课音频第1讲\"},{\"name\":\"党课音频第2讲\"}], total 3, complete]",
                get(APP + "ResourceLibaryService/GetUserViewResourceListForApp?ResourceType=3&MaxResultCount=2", new Rec<List<Item>>() {}));
    }

    @Test
    public void failureEnvelopeGoesToOnErrorWithMessageAndCode() throws Exception {
        // Even a failure envelope is preceded by show/dismiss; its message and code 400 reach
        // onError, and complete still follows.
        assertEquals("[show, dismiss, error 图形验证码错误 400, complete]",
                get("https://party.example/api/TokenAuth/SiginApp", new Rec<Item>() {}));
    }

    @Test
    public void stringGetsResultTextAndHttpStringTheWholeBody() throws Exception {
        // With T = String, the result object arrives as its JSON text, and Gson escapes that text
        // again when it is recorded: each quote becomes \" and each slash becomes \\/.
        assertEquals("[show, dismiss, \"{\\\"versionCode\\\":1,\\\"versionName\\\":\\\"1.0\\\",\\\"downloadUrl\\\":\\\"https:\\\\/\\\\/portal.example\\\\/file\\\\/party-app.apk\\\"}\", total 0, complete]",
                get(APP + "AppVersionService/GetCurrentAppVeriosn", new Rec<String>() {}));
        // An HttpString carries the whole response body, here the file's bytes decoded as UTF-8.
        assertEquals("[show, dismiss, " + new String(Files.readAllBytes(ApiServer.file("notice.txt").toPath()), "UTF-8") + ", total 0, complete]",
                get("https://storage.example/file/download?id=notice.txt", new Rec<HttpString>() {}));
    }

    @Test
    public void aBodyCutOffMidwayIsANetworkError() throws Exception {
        // Port 0 lets the system choose a free port. Closing the socket at the end of the try
        // block stops cutOff's loop.
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> cutOff(server)).start();
            // The four requests below are expected to reach the local socket through this
            // property.
            System.setProperty("api.server", "http://127.0.0.1:" + server.getLocalPort());
            List<Rec<Item>> calls = new ArrayList<>();
            for (int i = 0; i < 4; i++) calls.add(new Rec<Item>() {});
            // GET, POST, PUT and DELETE are each checked, and each must end in the same network
            // error with code -1.
            new OkHttpRequest.Builder().setUrl(APP + "A/Get").build().get(calls.get(0));
            new OkHttpRequest.Builder().setUrl(APP + "A/Post").setParams(Collections.singletonMap("a", "b")).build().post(calls.get(1));
            new OkHttpRequest.Builder().setUrl(APP + "A/Put").setParams(Collections.singletonMap("a", "b")).build().put(calls.get(2));
            new OkHttpRequest.Builder().setUrl(APP + "A/Delete").build().delete(calls.get(3));
            waitFor(() -> calls.stream().allMatch(call -> call.events.contains("complete")));
            for (Rec<Item> call : calls) assertEquals("[show, dismiss, error 网络连接失败，请检查网络 -1, complete]", call.events.toString());
        }
    }

    /** Answers each request with 10 of the 100 bytes its header promises. */
    private static void cutOff(ServerSocket server) {
        while (!server.isClosed()) {
            try (Socket s = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
                long length = 0;
                // Header lines are read up to the blank line. "content-length:" is 15 characters
                // long, so the value starts at index 15.
                for (String line; !(line = in.readLine()).isEmpty(); ) {
                    if (line.toLowerCase().startsWith("content-length:")) length = Long.parseLong(line.substring(15).trim());
                }
                // The request body is skipped so that the reply follows the whole request.
                in.skip(length);
                // The reply declares 100 bytes but sends 10 ({"success"), and try-with-resources
                // then closes the socket mid-body.
                s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"success\"".getBytes("UTF-8"));
            } catch (Exception e) {
            }
        }
    }

    @Test
    public void uploadWithNoPartPostsAnEmptyBody() throws Exception {
        // The upload endpoint answers this token with 401.
        String upload = "https://portal.example/file/Upload?Token=none";
        Rec<Item> file = new Rec<Item>() {}, form = new Rec<Item>() {};
        // gone.jpg does not exist, and the expectation is that postFile then behaves like
        // postMultipart with no parameters.
        new OkHttpRequest.Builder().setUrl(upload).setParams(Collections.singletonMap("file", new File("gone.jpg"))).build().postFile(file);
        new OkHttpRequest.Builder().setUrl(upload).build().postMultipart(form);
        waitFor(() -> file.events.contains("complete") && form.events.contains("complete"));
        assertEquals("[show, dismiss, error 上传凭证无效 401, complete]", file.events.toString());
        // Equal event lists show that both upload paths end the same way.
        assertEquals(file.events, form.events);
    }

    @Test
    public void cachedAnswerIsReplayedWhenTheNetworkFails() throws Exception {
        // The address is saved because it is set again after the server stops, so later requests
        // go to an address that no longer answers.
        String version = APP + "AppVersionService/GetCurrentAppVeriosn", server = System.getProperty("api.server");
        get(version, new Rec<Item>(true) {});
        ApiServer.stop();
        System.setProperty("api.server", server);
        // After the failure, the cached answer produces exactly the events of a live success.
        assertEquals("[show, dismiss, {\"versionName\":\"1.0\"}, total 0, complete]", get(version, new Rec<Item>(true) {}));
        // Without caching, the same failure surfaces as the network error with code -1.
        assertEquals("[show, dismiss, error 网络连接失败，请检查网络 -1, complete]", get(version, new Rec<Item>() {}));
    }
}
