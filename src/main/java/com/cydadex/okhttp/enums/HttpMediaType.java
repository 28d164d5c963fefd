/*
 * Gives the header strings of the two request body types: JSON in UTF-8 and URL-encoded form.
 */
package com.cydadex.okhttp.enums;

public enum HttpMediaType {
    JSON("application/json;charset=UTF-8"),
    FORM("application/x-www-form-urlencoded");

    private final String mediaType;

    HttpMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaType() {
        return mediaType;
    }
}
