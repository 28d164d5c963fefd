package com.cydadex.okhttp.interfaces;

/**
 * Told when the server answers 401 (the token is no longer valid).
 */
public interface OnTokenFailureListener {
    void onTokenFailure();
}
