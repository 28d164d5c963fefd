/*
 * Builds one shared OkHttpClient, created lazily by get(), with 30-second connect, read and write
 * timeouts and three interceptors: an optional server redirect, a logger whose level is NONE, and
 * a 401 check that calls the token-failure listener. The request classes in this package send
 * through getOkhttp(), and syncPost offers a blocking JSON post on the same client. init only
 * stores a context, and setOnTokenFailureListener may be called at any time, since the 401 check
 * reads the listener on each response.
 */
package com.cydadex.okhttp.http;

import android.content.Context;
import android.util.Log;

import com.cydadex.okhttp.interfaces.OnTokenFailureListener;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpManage {

    private HttpManage() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("HttpLogInfo", message);
            }
        });
        // 设置日志级别
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Interceptors run in the order added, so the server rewrite happens first and the logger
        // and the 401 check both see the rewritten URL.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(API_SERVER)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(UNAUTHORIZED_INTERCEPTOR)
                .build();
    }

    private OkHttpClient mClient = null;

    private Cache mCache = null;

    private static volatile HttpManage mHttpManage;

    private static Context context;

    public static void init(Context context) {

        HttpManage.context = context;
    }

    /**
     * Double-checked locking on the volatile field makes racing threads create only one instance.
     */
    public static HttpManage get() {
        if (mHttpManage == null) {
            synchronized (HttpManage.class) {
                if (mHttpManage == null) {
                    mHttpManage = new HttpManage();
                }
            }
        }

        return mHttpManage;
    }

    public OkHttpClient getOkhttp() {
        return mClient;
    }

    private OnTokenFailureListener mOnTokenFailureListener = null;

    /**
     * Blocks the calling thread and, being synchronized, runs one call at a time per instance. Any
     * status returns its body text; any exception, including a network failure, returns null.
     */
    public synchronized String syncPost(String url, String json) {
        try {

            Request request = buildPostRequest(url, json);

            Response response = getOkhttp().newCall(request).execute();

            return response.body().string();

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Headers from HttpLib are not added to this request.
     */
    private static Request buildPostRequest(String url, String json) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.post(body);

        return builder.build();
    }

    /**
     * With the system property api.server set (e.g. http://127.0.0.1:8089), every request goes to
     * its scheme, host and port, keeping path and query.
     */
    public static final Interceptor API_SERVER = chain -> {
        String server = System.getProperty("api.server");
        Request r = chain.request();
        if (server == null) return chain.proceed(r);
        okhttp3.HttpUrl to = okhttp3.HttpUrl.get(server);
        return chain.proceed(r.newBuilder().url(r.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build());
    };

    private final Interceptor REWRITE_RESPONSE_INTERCEPTOR = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            String cacheControl = originalResponse.header("Cache-Control");
            if (cacheControl == null || cacheControl.contains("no-store") || cacheControl.contains("no-cache") ||
                    cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")) {
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, max-age=" + 60 * 60 * 24 * 10)
                        .build();
            } else {
                return originalResponse;
            }
        }
    };

    /**
     * On a 401, if a listener is set, the listener is notified before the response is returned.
     * Either way the 401 then reaches the request's callback.
     */
    private final Interceptor UNAUTHORIZED_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            if (response.code() == 401) {
                // The listener runs on the thread executing the call, which for enqueued calls is
                // an OkHttp dispatcher thread.
                if (mOnTokenFailureListener != null) {
                    Log.i("http", "401>>>" + request.url().toString());
                    mOnTokenFailureListener.onTokenFailure();
                }
            }
            return response;
        }
    };

    /**
     * Replaces any earlier listener; passing null stops the notification.
     */
    public void setOnTokenFailureListener(OnTokenFailureListener onTokenFailureListener) {

        mOnTokenFailureListener = onTokenFailureListener;
    }
}
