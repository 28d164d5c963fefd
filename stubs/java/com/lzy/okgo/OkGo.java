// Stand-in for OkGo (com.lzy.net:okgo 3.x), which no registry serves: requests built here run on the HTTP
// layer's OkHttp client.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public class OkGo {
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
