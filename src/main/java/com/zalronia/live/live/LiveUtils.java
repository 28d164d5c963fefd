/*
 * Helpers for signing a push address: one takes the path of the URL and one gives a lowercase hex
 * MD5 of a string.
 */
package com.zalronia.live.live;

import android.net.Uri;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 推流鉴权用的工具
 */
public class LiveUtils {

    /**
     * 推流地址里要签名的 URI 部分，如 rtmp://host/app/stream?x=1 → /app/stream
     */
    public static String getUri(String pushUrl) {
        String path = Uri.parse(pushUrl).getPath();
        return path == null ? "" : path;
    }

    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // BigInteger with signum 1 reads the digest as a positive number, and %032x pads
            // leading zeros, so the result is always 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
