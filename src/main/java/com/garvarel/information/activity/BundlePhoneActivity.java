/*
 * Runs a two-step phone-binding screen. First the user enters a phone number and an image captcha
 * to request an SMS code; then they type that code into a grid and confirm. The caller starts it
 * for a result with the number in the "key1" extra, and that value seeds both the ViewModel and
 * the phone field. Each step swaps the visibility of the same views, and the ViewModel reports
 * back through a callbacks object registered in setListener. A successful bind sets RESULT_OK and
 * closes the screen.
 */
package com.garvarel.information.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jungly.gridpasswordview.GridPasswordView;
import com.garvarel.information.R;
import com.garvarel.information.databinding.ActivityBundlePhoneBinding;
import com.garvarel.information.viewmodel.BundlePhoneViewModel;
import com.garvarel.information.viewmodel.callbacks.BundlePhoneCallBacks;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.ToastUtils;

public class BundlePhoneActivity extends MTitleBaseActivity<BundlePhoneViewModel, ActivityBundlePhoneBinding> {

    BundlePhoneCallBacks mBundlePhoneCallBacks = new BundlePhoneCallBacks() {
        @Override
        public void onGetVerificationCodeFail() {
            // Clearing the image captcha after a failed request makes the user type an image code
            // again before sending.
            getBinding().editVerificationCode.setText("");
        }

        @Override
        public void onImageVerificationUrl(String url) {
            ImageLoader.displayImage(getBinding().imageVerificationCode, url);
        }

        @Override
        public void onGetVerificationCodeSuccess() {
            // Moves to the SMS step by hiding the phone field, send button and image captcha and
            // showing the confirm button and code-entry row. The textAgainSend click reverses
            // exactly these changes.
            getBinding().textReceivePhoneHint.setText("短信验证码即将发送到\n" + getViewModel().getPhoneNumber());
            getBinding().textProgress.setText("验证手机");
            getBinding().btnSendVerificationCode.setVisibility(View.GONE);
            getBinding().layoutImageVerificationCode.setVisibility(View.GONE);

            getBinding().editPhone.setVisibility(View.GONE);
            getBinding().btnDetermine.setVisibility(View.VISIBLE);
            getBinding().linearEditVerificationCode.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBindingPhoneNumSuccess() {
            ToastUtils.showToast("绑定成功!");
            // RESULT_OK tells the activity that called start that the number is now bound.
            setResult(Activity.RESULT_OK);
            finish();
        }
    };

    GridPasswordView.OnPasswordChangedListener mPasswordChangedListener = new GridPasswordView.OnPasswordChangedListener() {
        @Override
        public void onTextChanged(String code) {
        }

        @Override
        public void onInputFinish(String code) {
            // The SMS code reaches the ViewModel only when the grid reports input finished,
            // because onTextChanged ignores partial input.
            getViewModel().setVerificationCode(code);
        }
    };

    /**
     * Uses startActivityForResult, so the caller later receives requestCode, with RESULT_OK after
     * a successful bind. The number travels under the "key1" extra that initViews reads.
     */
    public static void start(Activity context, String phoneNumber, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(context, BundlePhoneActivity.class);
        intent.putExtra("key1", phoneNumber);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        // A launch that bypasses start leaves this null; the same value seeds the ViewModel and
        // the editable phone field.
        String phoneNumber = getIntent().getStringExtra("key1");
        setViewModel(new BundlePhoneViewModel(phoneNumber));
        getBinding().editPhone.setText(phoneNumber);
    }

    @Override
    protected void setListener() {
        getViewModel().setOnViewModelCallback(mBundlePhoneCallBacks);
        getBinding().mGridPasswordView.setOnPasswordChangedListener(mPasswordChangedListener);
        getBinding().btnDetermine.setOnClickListener(mClickListener);
        getBinding().btnSendVerificationCode.setOnClickListener(mClickListener);
        getBinding().imageVerificationCode.setOnClickListener(mClickListener);
        getBinding().textAgainSend.setOnClickListener(mClickListener);
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnSendVerificationCode: //发送验证码
                    sendVerificationCode();
                    break;
                case R.id.textAgainSend: //重新发送
                    // Going back to the first step refreshes the image captcha and clears the old
                    // code, so a new SMS request needs fresh input.
                    getViewModel().createImageVerificationCode();
                    getBinding().editVerificationCode.setText("");
                    getBinding().btnSendVerificationCode.setVisibility(View.VISIBLE);
                    getBinding().layoutImageVerificationCode.setVisibility(View.VISIBLE);

                    getBinding().editPhone.setVisibility(View.VISIBLE);
                    getBinding().btnDetermine.setVisibility(View.GONE);
                    getBinding().linearEditVerificationCode.setVisibility(View.GONE);
                    break;
                case R.id.btnDetermine: //确认
                    getViewModel().bindingPhone();
                    break;
                case R.id.imageVerificationCode: //更新图形验证码
                    getViewModel().createImageVerificationCode();
                    break;
            }
        }
    };

    private void sendVerificationCode() {
        String phone = getBinding().editPhone.getText().toString();
        String verificationCode = getBinding().editVerificationCode.getText().toString().trim();
        // A number shorter than 11 characters, such as 10 digits, is rejected, and 11 or more
        // pass; the characters themselves are not checked.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            //手机号码无效
            getBinding().editPhone.requestFocus();
            getBinding().editPhone.setError("请输入完整手机号码");
            return;
        }
        // The image code is trimmed first, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(verificationCode)) {
            getBinding().editVerificationCode.requestFocus();
            getBinding().editVerificationCode.setError("请输入图形验证码");
            return;
        }
        getViewModel().getVerificationCode(phone, verificationCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from another screen, not only on first display.
        getViewModel().init();
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bundle_phone;
    }
}
