/*
 * Holds process-wide static settings for the HTTP layer: the application context and cache
 * directory, set by init together with cache-manager setup, and named groups of request headers
 * that OkHttpRequest adds to each request it builds.
 */
package com.cydadex.okhttp.http;

import android.app.Application;
import android.content.Context;
import android.support.v4.util.ArrayMap;

import com.cydadex.okhttp.http.cache.CacheManage;

public class HttpLib {

    private static String mCacheDir;

    public static String getCacheDir() {
        return mCacheDir;
    }

    private static Application mContext;
    private static ArrayMap<String, ArrayMap<String, String>> mHttpHeader = null;

    public static void init(Application app, String cacheDir) {
        mContext = app;
        mCacheDir = cacheDir;
        CacheManage.getCacheManage().init(cacheDir);
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Putting an existing key replaces that whole group; the outer map is created on first use and
     * is null until then.
     */
    public static void addHttpHeaderValues(String key, ArrayMap<String, String> values) {
        if (mHttpHeader == null) {
            mHttpHeader = new ArrayMap<>();
        }
        mHttpHeader.put(key, values);
    }

    public static void clearHttpHeader() {
        if (mHttpHeader != null) {
            mHttpHeader.clear();
        }
    }

    public static ArrayMap<String, ArrayMap<String, String>> getHttpHeaderValues() {
        return mHttpHeader;
    }
}
