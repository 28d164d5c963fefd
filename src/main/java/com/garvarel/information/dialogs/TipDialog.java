/*
 * Shows a non-cancelable two-button tip dialog whose bottom text carries two tappable ranges. The
 * setters store the text and label resources that show reads. show inflates study_dialog_tip,
 * chooses between the default content block and a custom text view, sets labels, styles the bottom
 * text through clickTextView, and wires confirm and cancel to dismiss the dialog and then notify
 * DialogCallback. clickTextView copies a text view's current text, adds a clickable span, a red
 * span and an underline span over one range, and sets the result back.
 */
package com.garvarel.information.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvarel.information.R;
import com.cydadex.web.activity.H5WebActivity;

import io.reactivex.annotations.NonNull;

public class TipDialog {
    private Dialog mDialog = null;
    private Activity activity = null;
    private String mContent;
    private int mConfirmTextResId;
    private int mCancelTextResId;

    public TipDialog(Activity activity) {
        this.activity = activity;
    }

    public TipDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public TipDialog setConfirm(int resId) {
        mConfirmTextResId = resId;
        return this;
    }

    public TipDialog setCancel(int resId) {
        mCancelTextResId = resId;
        return this;
    }

    public void show(DialogCallback callback) {
        mDialog = new Dialog(activity, R.style.push_animation_dialog_style);
        mDialog.setCancelable(false);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.study_dialog_tip, null, false);
        mDialog.setContentView(contentView);
        mDialog.show();
        TextView confirmBtn = contentView.findViewById(R.id.confirm);
        TextView cancelBtn = contentView.findViewById(R.id.cancel);
        TextView content = contentView.findViewById(R.id.content_view);
        LinearLayout defaultContentLayout = contentView.findViewById(R.id.content_stu);

        // Empty or null content shows the layout's default block and hides the text view; any
        // other content does the reverse.
        if (TextUtils.isEmpty(mContent)) {
            defaultContentLayout.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
        } else {
            defaultContentLayout.setVisibility(View.GONE);
            content.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mContent)) {
            content.setText(mContent);
        }
        // A resource id of 0 leaves that button's label from the layout.
        if (mConfirmTextResId != 0) {
            confirmBtn.setText(mConfirmTextResId);
        }
        if (mCancelTextResId != 0) {
            cancelBtn.setText(mCancelTextResId);
        }
        TextView privacyBottom = contentView.findViewById(R.id.privacy_bottom);
        // Offsets are character indexes with the end excluded: 22 to 30 covers characters 22
        // through 29, eight in all, and 32 to 39 covers seven. The text must be at least 39
        // characters long, or setSpan throws IndexOutOfBoundsException. The second call reads the
        // text the first call set, so both ranges keep their spans.
        clickTextView(privacyBottom, 22, 30, 0);
        clickTextView(privacyBottom, 32, 39, 1);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons close the dialog before the callback runs.
                dismiss();
                callback.confirm();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                callback.cancel();
            }
        });
    }

    /**
     * page picks the page: 0 and 1 each open a web page. Any other value still colors and
     * underlines the range but does nothing on tap.
     */
    public void clickTextView(TextView tv, int start, int end, int page) {
        // Copying tv.getText() keeps any spans already on it, which is what lets repeated calls
        // add ranges.
        final SpannableStringBuilder style = new SpannableStringBuilder(tv.getText());
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (page == 0) {
                    H5WebActivity.start(activity, "https://h5.example/H5/useRule?native=true");
                }
                if (page == 1) {
                    H5WebActivity.start(activity, "https://h5.example/H5/serveRule?native=true");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The parent applies the link color and underline; this turns the underline off
                // and clears any shadow, so the underline comes only from the UnderlineSpan added
                // below.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_red)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(style);
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public void dismiss() {
        // Does nothing if show has not yet created a dialog.
        if (null != mDialog) {
            mDialog.dismiss();
        }
    }


    public interface DialogCallback {
        void confirm();

        void cancel();
    }
}
