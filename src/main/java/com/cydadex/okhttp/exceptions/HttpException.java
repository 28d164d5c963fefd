package com.cydadex.okhttp.exceptions;

/**
 * A failed request: the server's error message and code, or code -1 for network and parse
 * failures.
 */
public class HttpException extends Exception {

    private final int code;
    private final String details;

    public HttpException(String message, int code, String details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    public int getCode() {
        return code;
    }

    public String getDetails() {
        return details;
    }
}
