/*
 * Shows a non-cancelable dialog with one text and one confirm button. The setters store the text
 * and a label resource and return this for chaining. show reads them, builds and displays a new
 * Dialog, fills the views, and wires the button to dismiss the dialog and then call
 * DialogCallback.confirm.
 */
package com.garvarel.information.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvarel.information.R;

public class OneBtnDialog {
    private Dialog mDialog = null;
    private Activity activity = null;
    private String mContent;
    private int mConfirmTextResId;

    public OneBtnDialog(Activity activity) {
        this.activity = activity;
    }

    public OneBtnDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public OneBtnDialog setConfirm(int resId) {
        mConfirmTextResId = resId;
        return this;
    }

    public void show(DialogCallback callback) {
        // Each call makes a new Dialog and replaces mDialog, so dismiss only closes the latest
        // one.
        mDialog = new Dialog(activity, R.style.push_animation_dialog_style);
        // Not cancelable, so only the confirm button or a call to dismiss closes it.
        mDialog.setCancelable(false);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.one_btn_dialog, null, false);
        mDialog.setContentView(contentView);
        mDialog.show();
        TextView contentText = contentView.findViewById(R.id.content_view);
        TextView confirmBtn = contentView.findViewById(R.id.confirm);

        // Empty or null content keeps the layout's own text; a resource id of 0 likewise keeps the
        // default button label.
        if (!TextUtils.isEmpty(mContent)) {
            contentText.setText(mContent);
        }
        if (mConfirmTextResId != 0) {
            confirmBtn.setText(mConfirmTextResId);
        }
        confirmBtn.setOnClickListener(v -> {
            // The dialog is closed before the callback runs.
            dismiss();
            // The callback is used only here, so a null callback fails on tap, not at show.
            callback.confirm();
        });
    }

    public void dismiss() {
        // Does nothing if show has not yet created a dialog.
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }


    public interface DialogCallback {
        void confirm();
    }
}
