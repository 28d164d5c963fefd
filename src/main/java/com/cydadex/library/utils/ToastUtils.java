/*
 * Shows toasts on the application context; string messages create a fresh Toast each call, while
 * resource-id messages reuse one cached Toast.
 */
package com.cydadex.library.utils;

import android.widget.Toast;

import com.cydadex.library.application.BaseApplication;

public class ToastUtils {
    /**
     * Created on the first showToast(int) call; later id calls only change its text.
     */
    private static Toast toast;

    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(BaseApplication.getApp(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showToast(int id) {
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getApp(), BaseApplication.getApp().getString(id), Toast.LENGTH_SHORT);
        } else {
            toast.setText(id);
        }
        toast.show();
    }
}
