/*
 * Turns a response body string into callback events and delivers them on the main thread.
 * parseJsonOrCallBack wraps parseResponse, so any parse failure becomes an HttpException with code
 * -1. parseResponse either passes raw text through for HttpString or reads a JSON envelope, whose
 * success flag selects the payload or an error object. Both send methods post to one main-looper
 * Handler, so callbacks run on the UI thread in posting order.
 */
package com.cydadex.okhttp.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.cache.CacheManage;

import java.lang.reflect.Type;

import okhttp3.Request;

import org.json.JSONObject;

class ProceedRequest {
    private final String HTTP_ROOT_NAME = "news/api/";
    private CacheManage mCacheManage = null;
    /**
     * Bound to the main looper so that results produced on OkHttp worker threads can be posted to
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ProceedRequest() {
        mCacheManage = CacheManage.getCacheManage();
    }

    public CacheManage getCache() {
        return mCacheManage;
    }

    /**
     * 解析json
     *
     * @param result
     * @param callBack
     */

    <T> void parseJsonOrCallBack(String result, RequestCallBack callBack, Request request) {
        try {
            parseResponse(result, callBack, request);
        } catch (Exception e) {
            Log.i("okhttp", "parseJsonOrCallBack" + e.getMessage());
            sendErrorMessage(request, new HttpException(e.getMessage(), -1, ""), callBack);
        }
    }

    /**
     * A non-null rows field wins as the payload. Otherwise result is used, and if result is itself
     * an object with items, then items becomes the payload and totalCount the count. Example:
     * {"success":true,"result":{"items":[...],"totalCount":12}} yields the items array with num
     * 12.
     */
    private <T> void parseResponse(String result, RequestCallBack callBack, Request request) throws Exception {
        int num = 0;
        final Type mType = callBack.mType;
        // HttpString callers get the raw body unparsed, with a count of 0.
        if (mType == HttpString.class) {
            callBack.dismissDialog();
            sendSuccessMessage(HttpString.getNewInstance().setStr(result), 0, callBack);
            return;
        }
        JSONObject jsonResult = new JSONObject(result);
        if (jsonResult.getBoolean("success")) {
            if (callBack != null) {
                callBack.dismissDialog();
                String realResult = "";
                if (!jsonResult.isNull("rows")) {
                    realResult = jsonResult.getString("rows");
                } else {
                    realResult = jsonResult.getString("result");
                    // Failures here are swallowed. A result that is not an object, or items
                    // without a readable totalCount, keeps the plain result string and num 0.
                    try {
                        JSONObject tempResult = new JSONObject(realResult);
                        if (!tempResult.isNull("items")) {
                            try {
                                num = tempResult.getInt("totalCount");
                                realResult = tempResult.getString("items");
                            } catch (Exception e) {
                            }

                        }
                    } catch (Exception e) {
                    }
                }

                // String callers receive the selected JSON text; every other type is deserialized
                // by Gson into mType.
                if (callBack.mType == String.class) {
                    sendSuccessMessage(realResult, num, callBack);
                } else {
                    Gson gson = new GsonBuilder().create();
                    T resultBean = gson.fromJson(realResult, mType);
                    sendSuccessMessage(resultBean, num, callBack);
                }
            }
        } else {
            // The error field holds an object string with message, details and code. If any of
            // these is missing, the exception reaches parseJsonOrCallBack and is reported with
            // code -1.
            JSONObject jsonError = new JSONObject(jsonResult.getString("error"));
            String message = jsonError.getString("message");
            String details = jsonError.getString("details");
            sendErrorMessage(request, new HttpException(message, jsonError.getInt("code"), details), callBack);
        }
    }

    void sendErrorMessage(final Request request, final HttpException e, final RequestCallBack callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.dismissDialog();
                    callBack.onError(request, e);
                    callBack.onComplete();
                }
            }
        });
    }

    <T> void sendSuccessMessage(final T result, int num, final RequestCallBack callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onResponse(result);
                callBack.onListTotalNum(num);//成功解析之后回调此方法
                callBack.onComplete();
            }
        });
    }
}
