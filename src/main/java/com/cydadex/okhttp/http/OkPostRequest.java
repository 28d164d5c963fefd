/*
 * Sends a prepared POST through a client derived from the shared one with a fresh CookiesManager
 * cookie jar, then passes the result to the inherited parser or error sender. Caching works as for
 * GET, except the key pairs the URL with the request body written out as UTF-8 text, so the same
 * URL with different bodies gets separate entries.
 */
package com.cydadex.okhttp.http;

import android.text.TextUtils;
import android.util.Log;

import com.cydadex.okhttp.R;
import com.cydadex.okhttp.cookies.CookiesManager;
import com.cydadex.okhttp.exceptions.HttpException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

class OkPostRequest extends ProceedRequest {

    public <T> void execute(final RequestCallBack callBack, final Request request) {
        if (callBack != null) {
            callBack.showDialog();
        }
        // newBuilder keeps the shared client's timeouts and interceptors and shares its connection
        // pool and dispatcher; only the cookie jar differs, and a new one is made for every call.
        HttpManage.get()
                .getOkhttp()
                .newBuilder()
                .cookieJar(new CookiesManager())
                .build()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (callBack != null && callBack.isCache()) {
                            try {
                                Buffer bufferedSink = new Buffer();
                                // The body is written to a buffer to rebuild the cache key; this
                                // needs a request that has a body, and any exception lands in the
                                // catch and falls through to the network error.
                                request.body().writeTo(bufferedSink);
                                String postData = bufferedSink.readUtf8();
                                String json = getCache().get(request.url().toString(), postData);
                                // As for GET, cached text must be longer than five characters to
                                // be replayed.
                                if (!TextUtils.isEmpty(json) & json.length() > 5) {
                                    parseJsonOrCallBack(json, callBack, request);
                                    return;
                                }

                            } catch (Exception e1) {
                                Log.e("okhttp", "------------onFailure -----" + e1.getMessage());
                            }
                        }
                        // Code -1 with the localized network-error message marks a connection
                        // failure.
                        sendErrorMessage(call.request(), new HttpException(HttpLib.getContext().getString(R.string.net_error), -1, ""), callBack);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result = null;
                        try {
                            Log.i("okhttp", "请求完成");
                            // The body is read first so that non-200 payloads still reach the
                            // parser. Only 200 responses are cached, using the same URL-plus-body
                            // key. A failed read is sent as the network error; a failed cache
                            // write after parsing is only logged.
                            result = response.body().string();
                            if (response.isSuccessful() && response.code() == 200) {
                                parseJsonOrCallBack(result, callBack, call.request());
                                if (callBack != null && callBack.isCache()) {
                                    Buffer bufferedSink = new Buffer();
                                    request.body().writeTo(bufferedSink);
                                    String postData = bufferedSink.readUtf8();
                                    getCache().put(request.url().toString(), postData, result);
                                }
                            } else {
                                parseJsonOrCallBack(result, callBack, call.request());
                            }
                            Log.i("okhttp", response.request().url().toString() + "\n" + result);
                        } catch (Exception e) {
                            Log.e("okhttp", "------------onResponse -----" + e.getMessage());
                            // Once the body has been read, exceptions from parsing or caching are
                            // only logged and the callback gets no error.
                            if (result == null) {
                                sendErrorMessage(call.request(), new HttpException(HttpLib.getContext().getString(R.string.net_error), -1, ""), callBack);
                            }
                        }
                    }
                });


    }
}
