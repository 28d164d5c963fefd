/*
 * Keeps one cookie list per host in a HashMap. OkHttp calls saveFromResponse after a response and
 * loadForRequest before a request.
 */
package com.cydadex.okhttp.cookies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies each host sets, in memory.
 */
public class CookiesManager implements CookieJar {

    /**
     * Keyed by host only, so different paths and ports on one host share one list.
     */
    private final Map<String, List<Cookie>> mCookies = new HashMap<>();

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Replaces rather than merges: if a host sets [a] and then [b], only [b] remains.
        mCookies.put(url.host(), cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = mCookies.get(url.host());
        // Returns a new empty list for an unseen host, so the caller never receives null.
        return cookies != null ? cookies : new ArrayList<Cookie>();
    }
}
