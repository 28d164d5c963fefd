/*
 * Sends a prepared OkHttp request asynchronously and hands the outcome to the shared parsing in
 * ProceedRequest. execute shows the callback's dialog and enqueues the call. A transport failure
 * is reported as a network error with code -1. A response has its body read as a string and passed
 * to parseJsonOrCallBack. For a 200 reply whose callback asks for caching, the body is also stored
 * under the URL and the request body read as UTF-8.
 */
package com.cydadex.okhttp.http;

import android.util.Log;

import com.cydadex.okhttp.R;
import com.cydadex.okhttp.exceptions.HttpException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

class OkPutRequest extends ProceedRequest {
    public <T> void execute(final RequestCallBack callBack, final Request request) {
        if (callBack != null)
            callBack.showDialog();
        // Enqueue runs the methods below on OkHttp worker threads; results reach the caller only
        // through the main-thread posts in ProceedRequest.
        HttpManage.get().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendErrorMessage(call.request(),new HttpException(HttpLib.getContext().getString(R.string.net_error),-1,""), callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.i("nnn","请求完成");
                // Non-200 bodies are still parsed, so a JSON error envelope from the server
                // reaches onError with its own message and code. A failed read is sent as the
                // network error.
                String strResult;
                try {
                    strResult = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                parseJsonOrCallBack(strResult, callBack, call.request());
                if (response.isSuccessful() && response.code() == 200 && callBack != null && callBack.isCache()) {
                    Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    String param = buffer.readUtf8();
                    getCache().put(request.url().toString(), param, strResult);
                }

            }
        });
    }

}
