// Stand-in for OkGo (com.lzy.net:okgo 3.x), which no registry serves: receives the answer as text, or the failure.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }
}
