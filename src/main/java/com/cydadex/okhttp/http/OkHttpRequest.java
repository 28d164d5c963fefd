/*
 * Turns a Builder's URL and parameters into an OkHttp request for one of six send methods: JSON or
 * form POST, file upload, multipart POST, PUT, DELETE or GET. Each send adds the global headers
 * from HttpLib, hands the request to the matching executor class, and then sets mBuilder to null,
 * so an instance sends at most once and later calls do nothing. The caller picks the shape of
 * params to fit the method: a string map for form and GET, a file map for uploads, a mixed map for
 * multipart, any object for JSON. Form and multipart building empty the caller's map after copying
 * it.
 */
package com.cydadex.okhttp.http;

import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.google.gson.Gson;
import com.cydadex.okhttp.enums.HttpMediaType;
import com.cydadex.okhttp.utils.HttpStrings;

import java.io.File;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Instances come only from Builder.build(), since the constructor is private.
 */
class OkHttpRequest {

    private OkHttpRequest(Builder builder) {

        mBuilder = builder;
    }

    /**
     * Adds every header of every group, in map order; addHeader appends rather than replaces, so a
     * name present in two groups is sent twice. Only header names are logged, not values.
     */
    public static void configHeaders(Request.Builder requestBuilder, String url) {

        ArrayMap<String, ArrayMap<String, String>> httpHeader = HttpLib.getHttpHeaderValues();

        if (httpHeader != null && httpHeader.size() > 0) {

            for (String key : httpHeader.keySet()) {

                ArrayMap<String, String> records = httpHeader.get(key);

                for (String k : records.keySet()) {

                    String value = records.get(k);

                    requestBuilder.addHeader(k, value);

                    Log.i("http", "---http头>>" + k);
                }
            }
        }

    }

    /**
     * 上传文件
     */
    public void postFile(RequestCallBack callBack) {

        OkPostRequest postRequest = new OkPostRequest();
        if (mBuilder != null) {
            MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            boolean hasPart = false;
            if (mBuilder.params != null) {
                Map<String, File> params = (Map<String, File>) mBuilder.params;
                for (String key : params.keySet()) {
                    File file = params.get(key);
                    if (file.exists()) {
                        requestBodyBuilder.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                        hasPart = true;
                    }
                }
            }

            // A multipart body needs a part; with no file to send, an empty body is posted.
            RequestBody requestBody = hasPart ? requestBodyBuilder.build() : RequestBody.create(null, new byte[0]);

            Request.Builder builder = new Request.Builder();
            builder.url(mBuilder.url);
            if (requestBody != null) {
                builder.post(requestBody);
            }
            configHeaders(builder, mBuilder.url);
            Request request = builder.build();
            postRequest.execute(callBack, request);

            mBuilder = null;
        }
    }

    public void postMultipart(RequestCallBack callBack) {

        OkPostRequest postRequest = new OkPostRequest();
        if (mBuilder != null) {
            // Values must be File (sent as octet-stream) or String, and any other type fails the
            // cast. With no part to send, as for an empty map, an empty body is posted.
            RequestBody requestBody = createMultipartRequestBody();
            Request.Builder builder = new Request.Builder();
            builder.url(mBuilder.url);
            if (requestBody != null)
                builder.post(requestBody);
            configHeaders(builder, mBuilder.url);
            Request request = builder.build();
            postRequest.execute(callBack, request);
            mBuilder = null;
        }
    }


    /**
     * Post请求
     */
    public void post(RequestCallBack callBack) {

        // If params is null, createRequestBody returns null and no body is set, so OkHttp's
        // builder keeps its default GET method although OkPostRequest sends it.
        OkPostRequest postRequest = new OkPostRequest();
        if (mBuilder != null) {
            RequestBody requestBody = createRequestBody();
            Request.Builder builder = new Request.Builder();
            builder.url(mBuilder.url);
            if (requestBody != null)
                builder.post(requestBody);
            configHeaders(builder, mBuilder.url);
            Request request = builder.build();
            postRequest.execute(callBack, request);
            mBuilder = null;

        }
    }

    /***
     * 拼装表单数据
     * @return
     */
    private RequestBody createRequestBody() {

        // Returns null when params is null. Otherwise, with no media type or the exact JSON media
        // string, params of any type are serialized by Gson; any other media type builds a form
        // body from a string map. For example, a map of name to a becomes the JSON {"name":"a"} or
        // the form body name=a.
        RequestBody body = null;

        if (mBuilder.params != null) {

            if (mBuilder.mHttpMediaType != null) {

                // The match is an exact string comparison, so a JSON type written with other
                // spacing or case takes the form branch.
                if (mBuilder.mHttpMediaType.getMediaType().equals("application/json;charset=UTF-8")) {

                    body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(mBuilder.params));

                } else {
                    FormBody.Builder fb = new FormBody.Builder();
                    Map<String, String> params = (Map<String, String>) mBuilder.params;
                    if (params != null && params.size() > 0) {

                        for (String key : params.keySet()) {

                            fb.add(key, params.get(key));
                        }
                        // Empties the caller's map after copying, while the JSON branches leave
                        // params untouched. An empty map still returns an empty form body rather
                        // than null.
                        params.clear();
                    }
                    return fb.build();
                }

            } else {

                body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(mBuilder.params));
            }
        }

        return body;
    }

    private RequestBody createMultipartRequestBody() {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
        multipartBodyBuilder.setType(MultipartBody.FORM);
        boolean hasPart = false;

        Map<String, Object> formDataMap = (Map<String, Object>) mBuilder.params;
        if (formDataMap != null && formDataMap.size() > 0) {
            for (String fileKey : formDataMap.keySet()) {

                // A File that does not exist adds no part, so a map holding only missing files
                // posts the empty body.
                if (formDataMap.get(fileKey) instanceof File) {
                    File file = (File) formDataMap.get(fileKey);
                    if (file.exists()) {
                        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                        multipartBodyBuilder.addFormDataPart(fileKey, file.getName(), fileBody);
                        hasPart = true;
                    }
                } else {
                    multipartBodyBuilder.addFormDataPart(fileKey, (String) formDataMap.get(fileKey));
                    hasPart = true;
                }
            }
            // The caller's map is emptied after its parts are copied.
            formDataMap.clear();
        }
        return hasPart ? multipartBodyBuilder.build() : RequestBody.create(null, new byte[0]);
    }

    /***
     * put请求
     * @param requestCallBack
     */
    public void put(RequestCallBack requestCallBack) {

        // As with post, a null body leaves the method at OkHttp's default GET while OkPutRequest
        // sends it.
        if (mBuilder != null) {
            RequestBody requestBody = createRequestBody();
            Request.Builder builder = new Request.Builder().url(mBuilder.url);
            if (requestBody != null)
                builder.put(requestBody);
            configHeaders(builder, mBuilder.url);
            Request request = builder.build();
            OkPutRequest putRequest = new OkPutRequest();
            putRequest.execute(requestCallBack, request);
            mBuilder = null;
        }

    }

    /***
     * 删除请求
     * @param callBack
     */
    public void delete(RequestCallBack callBack) {
        if (mBuilder != null) {
            // A null body gives a bodiless DELETE; JSON and form bodies follow the same rules as
            // post.
            RequestBody requestBody = createRequestBody();
            Request.Builder builder = new Request.Builder().url(mBuilder.url);
            configHeaders(builder, mBuilder.url);
            if (requestBody != null)
                builder.delete(requestBody);
            else
                builder.delete();
            Request request = builder.build();
            OkDeleteRequest deleteRequest = new OkDeleteRequest();
            deleteRequest.execute(callBack, request);
            mBuilder = null;
        }

    }

    /***
     * GET请求
     */
    public void get(RequestCallBack callBack) {

        if (mBuilder != null) {
            OkGetRequest getRequest = new OkGetRequest();
            String url = mBuilder.url;
            // Params are treated as a string map and joined into the URL by
            // HttpStrings.joinHttpUrl; this map is not cleared. configHeaders is handed the base
            // URL without the query.
            if (mBuilder.params != null) {
                final Map<String, String> params = (Map<String, String>) mBuilder.params;
                if (params != null && params.size() > 0) {
                    url = HttpStrings.joinHttpUrl(params, url);
                }
            }
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            configHeaders(builder, mBuilder.url);
            builder.get();
            Request request = builder.build();
            getRequest.execute(callBack, request);
            mBuilder = null;
        }

    }

    /***
     * OkHttpRequest Builder
     *
     */
    public static final class Builder {

        private String url;
        /**
         * Held as Object; each send method casts it to the shape it expects.
         */
        private Object params;
        /**
         * Null selects JSON in createRequestBody.
         */
        private HttpMediaType mHttpMediaType = null;

        public Builder setParams(Object params) {

            this.params = params;

            return this;
        }

        public Builder setUrl(String url) {

            this.url = url;
            return this;
        }

        public Builder setMediaType(HttpMediaType httpMediaType) {

            this.mHttpMediaType = httpMediaType;
            return this;
        }

        public OkHttpRequest build() {

            return new OkHttpRequest(this);
        }
    }

    private Builder mBuilder = null;
}
