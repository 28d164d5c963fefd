package com.cydadex.library.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one progress dialog of the app: a spinner with a message, or a 0-100 bar for downloads.
 * Showing a new one dismisses the previous.
 */
public class AppProgressDialog {

    private static ProgressDialog mDialog;

    public static void showDialog(Activity activity, String message) {
        show(activity, message, ProgressDialog.STYLE_SPINNER);
    }

    public static void showHorizontalDialog(Activity activity, String message) {
        show(activity, message, ProgressDialog.STYLE_HORIZONTAL);
    }

    public static void updateProgress(int progress) {
        if (mDialog != null) {
            mDialog.setProgress(progress);
        }
    }

    public static void onDismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    private static void show(Activity activity, String message, int style) {
        onDismiss();
        mDialog = new ProgressDialog(activity);
        mDialog.setProgressStyle(style);
        mDialog.setMax(100);
        mDialog.setMessage(message);
        mDialog.setCancelable(false);
        mDialog.show();
    }
}
