/*
 * Resets a forgotten password in three stages that reuse one set of views. The stages are phone
 * number plus image captcha, then an SMS code entered in a grid, then a new password typed into
 * the same field that held the phone number. Button clicks call the ViewModel, and the ViewModel's
 * callbacks switch the visible views between stages. The grid hands the finished SMS code to the
 * ViewModel, and a successful reset shows a toast and closes the screen so the user logs in again.
 */
package com.garvarel.information.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jungly.gridpasswordview.GridPasswordView;
import com.garvarel.information.R;
import com.garvarel.information.databinding.ActivityForgetPasswordBinding;
import com.garvarel.information.viewmodel.ForgetPasswordViewModel;
import com.garvarel.information.viewmodel.callbacks.ForgetPasswordViewModelCallBacks;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.ToastUtils;

public class ForgetPasswordActivity extends MTitleBaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding> {
    private int step = 0;

    /**
     * Started without a result; the screen only finishes on success.
     */
    public static void start(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    GridPasswordView.OnPasswordChangedListener mPasswordChangedListener = new GridPasswordView.OnPasswordChangedListener() {
        @Override
        public void onTextChanged(String code) {
        }

        @Override
        public void onInputFinish(String code) {
            // The code reaches the ViewModel only once every grid cell is filled, since
            // onTextChanged ignores partial input.
            getViewModel().setVerificationCode(code);
        }
    };

    @Override
    protected void initViews() {
        setToolBarTitle("");
        setViewModel(new ForgetPasswordViewModel());
    }


    @Override
    protected void setListener() {
        getBinding().btnDetermine.setOnClickListener(mClickListener);
        getBinding().btnSendVerificationCode.setOnClickListener(mClickListener);
        getBinding().textAgainSend.setOnClickListener(mClickListener);
        getBinding().imageVerificationCode.setOnClickListener(mClickListener);
        getViewModel().setOnViewModelCallback(mForgetPasswordViewModelCallBacks);
        getBinding().mGridPasswordView.setOnPasswordChangedListener(mPasswordChangedListener);
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btnSendVerificationCode: //发送验证码
                    sendVerificationCode();
                    break;
                case R.id.btnDetermine: //确认，修改密码
                    // At this stage editPhone holds the new password, because
                    // checkSmsVerificationCodeSuccess cleared it and changed its hint.
                    String password = getBinding().editPhone.getText().toString();
                    // Passwords under 6 characters are rejected: 5 characters fail and 6 pass. The
                    // value is not trimmed, so spaces count toward the length.
                    if (TextUtils.isEmpty(password) || password.length() < 6) {
                        getBinding().editPhone.requestFocus();
                        getBinding().editPhone.setError("新密码过短");
                        return;
                    }
                    getViewModel().resetPassword(password);
                    break;
                case R.id.imageVerificationCode: //更新图形验证码
                    getViewModel().createImageVerificationCode();
                    break;
                case R.id.textAgainSend: //重新发送
                    // Returns to the first stage with a fresh image captcha and an empty code
                    // field.
                    getViewModel().createImageVerificationCode();
                    getBinding().editVerificationCode.setText("");
                    getBinding().btnSendVerificationCode.setVisibility(View.VISIBLE);
                    getBinding().layoutImageVerificationCode.setVisibility(View.VISIBLE);

                    getBinding().editPhone.setVisibility(View.VISIBLE);
                    getBinding().btnDetermine.setVisibility(View.GONE);
                    getBinding().linearEditVerificationCode.setVisibility(View.GONE);
                    break;
            }
        }
    };

    private void sendVerificationCode() {
        step = 0;
        String phone = getBinding().editPhone.getText().toString();
        String verificationCode = getBinding().editVerificationCode.getText().toString().trim();
        // Fewer than 11 characters is rejected and 11 or more passes, with no check on the
        // characters.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            //手机号码无效
            getBinding().editPhone.requestFocus();
            getBinding().editPhone.setError("请输入完整手机号码");
            return;
        }
        // The trimmed image code must be non-empty, so a field of only spaces counts as empty.
        if (TextUtils.isEmpty(verificationCode)) {
            getBinding().editVerificationCode.requestFocus();
            getBinding().editVerificationCode.setError("请输入图形验证码");
            return;
        }
        // The ViewModel receives the phone and image code here, and the UI changes only when it
        // reports back through the callbacks below.
        getViewModel().checkPhoneIsExists(phone, verificationCode);
    }


    ForgetPasswordViewModelCallBacks mForgetPasswordViewModelCallBacks = new ForgetPasswordViewModelCallBacks() {
        @Override
        public void onGetVerificationCodeFail() {
            // A failed request clears the image code, so the user must enter a new one.
            getBinding().editVerificationCode.setText("");
        }

        @Override
        public void onImageVerificationUrl(String url) {
            ImageLoader.displayImage(getBinding().imageVerificationCode, url);
        }

        @Override
        public void checkSmsVerificationCodeSuccess() {
            // Turns the phone field into the new-password field: it is cleared, re-hinted and
            // shown with a reset icon. The confirm button appears and the SMS row is hidden.
            getBinding().editPhone.setText("");
            getBinding().editPhone.setHint("请输入您的新密码");
            getBinding().editPhone.setVisibility(View.VISIBLE);
            getBinding().btnDetermine.setVisibility(View.VISIBLE);
            getBinding().linearEditVerificationCode.setVisibility(View.GONE);

            getBinding().textProgress.setText("重设密码");
            getBinding().editPhone.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.app_icon_reset_password, 0, 0, 0);
        }

        @Override
        public void onResetPasswordSuccess() {
            ToastUtils.showToast("找回成功，请重新登录!");
            // No result is set; the screen closes and the user is asked to log in with the new
            // password.
            finish();
        }

        @Override
        public void onGetVerificationCodeSuccess() {
            getBinding().textProgress.setText("验证手机");

            getBinding().editPhone.setVisibility(View.GONE);
            getBinding().btnSendVerificationCode.setVisibility(View.GONE);
            getBinding().layoutImageVerificationCode.setVisibility(View.GONE);

            getBinding().linearEditVerificationCode.setVisibility(View.VISIBLE);
            // Hiding editPhone keeps its text, so the phone number can still be read here for the
            // hint.
            String phone = getBinding().editPhone.getText().toString();
            getBinding().textReceivePhoneHint.setText("短信验证码即将发送到\n" + phone);

        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        // Called on each resume, not only on first display.
        getViewModel().init();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData() {

    }
}
