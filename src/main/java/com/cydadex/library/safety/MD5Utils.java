package com.cydadex.library.safety;

import java.math.BigInteger;
import java.security.MessageDigest;

public class MD5Utils {

    /**
     * The MD5 of the UTF-8 text, as 32 lower-case hex digits.
     */
    public static String toMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
