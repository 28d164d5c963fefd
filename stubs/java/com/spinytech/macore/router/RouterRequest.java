// Stand-in for the spinytech router (macore) request: provider and action names, data and an object.
package com.spinytech.macore.router;

import android.content.Context;

import java.util.HashMap;

public class RouterRequest {
    final Context context;
    String provider = "";
    String action = "";
    final HashMap<String, String> data = new HashMap<>();
    Object object;

    private RouterRequest(Context context) {
        this.context = context;
    }

    /**
     * A new request is built on each call; the library pools requests here.
     */
    public static RouterRequest obtain(Context context) {
        return new RouterRequest(context);
    }

    public RouterRequest provider(String provider) {
        this.provider = provider;
        return this;
    }

    public RouterRequest action(String action) {
        this.action = action;
        return this;
    }

    public RouterRequest data(String key, String value) {
        data.put(key, value);
        return this;
    }

    public RouterRequest object(Object object) {
        this.object = object;
        return this;
    }
}
