// Stand-in for OkGo (com.lzy.net:okgo 3.x), which no registry serves: an answer's body and headers.
package com.lzy.okgo.model;

import okhttp3.Headers;

public class Response<T> {
    private final T body;
    private final Headers headers;

    public Response(T body, Headers headers) {
        this.body = body;
        this.headers = headers;
    }

    public T body() {
        return body;
    }

    public Headers headers() {
        return headers;
    }
}
