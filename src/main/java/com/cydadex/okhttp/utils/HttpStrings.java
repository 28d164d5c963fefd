/*
 * Builds a request URL by adding each map entry as a query parameter through OkHttp's HttpUrl.
 */
package com.cydadex.okhttp.utils;

import java.util.Map;

import okhttp3.HttpUrl;

public class HttpStrings {

    /**
     * Appends the params to the url's query, encoded.
     */
    public static String joinHttpUrl(Map<String, String> params, String url) {
        // HttpUrl.get throws IllegalArgumentException when url is not a valid http or https URL.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Parameters already in url are kept, so a repeated key appears twice.
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
