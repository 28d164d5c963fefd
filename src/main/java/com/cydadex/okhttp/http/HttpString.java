package com.cydadex.okhttp.http;

/**
 * Response target that receives the raw body text, unparsed.
 */
public class HttpString {

    private String str;

    public static HttpString getNewInstance() {
        return new HttpString();
    }

    public HttpString setStr(String str) {
        this.str = str;
        return this;
    }

    public String getStr() {
        return str;
    }
}
