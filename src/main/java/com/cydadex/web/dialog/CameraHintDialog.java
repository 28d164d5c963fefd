/*
 * Builds and shows a modal dialog from camera_hint_layout, optionally replaces its body text, and
 * routes the two buttons to a caller callback. setContent must be called before show, because the
 * text is read only while the dialog is being built. Each button dismisses the dialog first and
 * then calls the callback.
 */
package com.cydadex.web.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cydadex.library.R;

public class CameraHintDialog {

  private Dialog mDialog = null;
  private Activity activity = null;
  private String mContent;

  public CameraHintDialog(Activity activity) {
    this.activity = activity;
  }

  public CameraHintDialog setContent(String content) {
    this.mContent = content;
    return this;
  }

  public void show(final DialogCallback callback) {
    // Each call creates a new Dialog and overwrites mDialog, so dismiss reaches only the most
    // recent one.
    mDialog = new Dialog(activity, R.style.push_animation_dialog_style);
    // The back key and outside taps cannot close it, so the dialog ends only through a button or
    // dismiss.
    mDialog.setCancelable(false);
    View contentView =
        LayoutInflater.from(activity).inflate(com.cydadex.web.R.layout.camera_hint_layout, null, false);
    mDialog.setContentView(contentView);
    mDialog.show();
    TextView contentText = contentView.findViewById(com.cydadex.web.R.id.content_view);
    TextView cancelButton = contentView.findViewById(com.cydadex.web.R.id.camera_cancel);
    TextView knownButton = contentView.findViewById(com.cydadex.web.R.id.camera_known);
    // When the content is null or empty, the layout's own text is kept.
    if (!TextUtils.isEmpty(mContent)) {
      contentText.setText(mContent);
    }
    knownButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
        callback.confirm();
      }
    });
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
        callback.cancel();
      }
    });
  }

  public void dismiss() {
    // Before the first show, mDialog is null and this does nothing.
    if (mDialog != null) {
      mDialog.dismiss();
    }
  }

  public interface DialogCallback {
    void confirm();

    void cancel();
  }
}
