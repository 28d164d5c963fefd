/*
 * Holds the fields of one paged request: pageIndex stays 0 and both maps stay null until their
 * setters run, and the class has setters only, no getters.
 */
package com.cydadex.okhttp.http;

import android.support.v4.util.ArrayMap;

/**
 * JSON body of the paged list requests.
 */
public class RequestParams {

    private int pageIndex;
    private ArrayMap<String, String> queryParam;
    private ArrayMap<String, Object> params;

    /**
     * Returns a fresh instance on each call, so callers never share one body.
     */
    public static RequestParams getNewRequestParams() {
        return new RequestParams();
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setQueryParam(ArrayMap<String, String> queryParam) {
        this.queryParam = queryParam;
    }

    public void setParams(ArrayMap<String, Object> params) {
        this.params = params;
    }
}
