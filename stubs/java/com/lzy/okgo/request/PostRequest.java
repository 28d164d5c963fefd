// Stand-in for OkGo (com.lzy.net:okgo 3.x), which no registry serves: a multipart POST of the files given, sent
// through the HTTP layer's OkHttp client; a successful answer, or else the failure, reaches the callback on the
// main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.cydadex.okhttp.http.HttpManage;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest {
    private final String url;
    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private Object tag;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest params(String key, File file) {
        body.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return this;
    }

    public void execute(final StringCallback callback) {
        Request request = new Request.Builder().url(url).tag(tag).post(body.build()).build();
        // A failure reaches onError as a Response whose body and headers are null and which holds
        // no exception, while OkGo's error Response carries the exception that caused it.
        final Runnable failed = () -> callback.onError(new Response<>(null, null));
        HttpManage.get().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(failed);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                if (!response.isSuccessful()) {
                    new Handler(Looper.getMainLooper()).post(failed);
                    return;
                }
                final Response<String> result = new Response<>(response.body().string(), response.headers());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(result);
                    }
                });
            }
        });
    }
}
