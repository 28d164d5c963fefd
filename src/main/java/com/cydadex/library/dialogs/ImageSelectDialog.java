/*
 * Wraps one alert dialog, built once in the constructor, that holds a two-item list and a cancel
 * button. A tap on an item passes its index to the listener. The cancel button and a back-press or
 * outside cancel each call onDismiss.
 */
package com.cydadex.library.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Asks where a picture comes from: position 0 the camera, 1 the album. Cancelling reports
 * onDismiss.
 */
public class ImageSelectDialog {

    public interface OnSelectClickListener {
        void onItemClick(int position);

        void onDismiss();
    }

    private final AlertDialog mDialog;
    private OnSelectClickListener mListener;

    /**
     * setOnSelectClickListener must run before the user can tap, because each callback calls
     * mListener directly.
     */
    public ImageSelectDialog(Activity activity) {
        mDialog = new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册中选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped item. An item tap also closes the
                        // dialog.
                        mListener.onItemClick(which);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.onDismiss();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Covers cancelling by back-press or a touch outside, which the negative
                        // button does not.
                        mListener.onDismiss();
                    }
                })
                .create();
    }

    public void setOnSelectClickListener(OnSelectClickListener listener) {
        mListener = listener;
    }

    public void show() {
        mDialog.show();
    }
}
