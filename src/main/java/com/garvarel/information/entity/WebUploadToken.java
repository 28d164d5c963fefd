/*
 * Holds a single token string, exposed only through its getter.
 */
package com.garvarel.information.entity;

public class WebUploadToken {
    private String token;

    public String getToken() {
        return token;
    }
}
