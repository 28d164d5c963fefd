package com.cydadex.okhttp.http;

import java.util.Map;

/**
 * Entry point of the HTTP layer: GET with query params, POST with a JSON body.
 */
public class HttpRequest {

    private static final HttpRequest mHttpRequest = new HttpRequest();

    public static HttpRequest getInstance() {
        return mHttpRequest;
    }

    public <T> void getRequest(String url, Map<String, String> params, RequestCallBack<T> callBack) {
        new OkHttpRequest.Builder().setUrl(url).setParams(params).build().get(callBack);
    }

    public <T> void postRequest(String url, Object params, RequestCallBack<T> callBack) {
        new OkHttpRequest.Builder().setUrl(url).setParams(params).build().post(callBack);
    }
}
