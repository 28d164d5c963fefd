package com.cydadex.okhttp.http;

import com.cydadex.okhttp.exceptions.HttpException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;

/**
 * Result of one request, delivered on the main thread. The response type is the subclass's type
 * argument; isCache makes GET/POST answers replayable when the network fails.
 */
public abstract class RequestCallBack<T> {

    Type mType;
    private final boolean isCache;

    public RequestCallBack() {
        this(false);
    }

    public RequestCallBack(boolean isCache) {
        this.isCache = isCache;
        mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void onResponse(T response);

    public void onError(Request request, HttpException e) {
    }

    public void onComplete() {
    }

    public void onListTotalNum(int num) {
    }

    public void showDialog() {
    }

    public void dismissDialog() {
    }

    public boolean isCache() {
        return isCache;
    }
}
