/*
 * Tells whether the running API level has reached KitKat, Marshmallow or Nougat.
 */
package com.cydadex.library.utils;

import android.os.Build;

public class AndroidUtil {

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isMarshMallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Gates the use of FileProvider Uris in OpenFileUtil.
     */
    public static boolean isNougatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
