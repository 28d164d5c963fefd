/*
 * Runs the login screen: it pre-fills the account and password saved from the last successful
 * login (AES-decoded), validates the three inputs, and hands them to LoginViewModel. The view
 * model reports back through mLoginViewModelCallBacks with a captcha image, a forced password
 * change, a phone-binding request or success. Success either opens MemorialDayActivity directly
 * or, after phone binding, opens MainActivity from onActivityResult. On both paths the current
 * field text is saved before finishing. setListener reads logoutNum and the pre-filled password
 * length, so it depends on initViews having run first.
 */
package com.garvarel.information.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garvarel.information.R;
import com.garvarel.information.activity.party_member.MainActivity;
import com.garvarel.information.databinding.ActivityLoginBinding;
import com.garvarel.information.dialogs.OneBtnDialog;
import com.garvarel.information.dialogs.TipDialog;
import com.garvarel.information.viewmodel.LoginViewModel;
import com.garvarel.information.viewmodel.LoginViewModelCallBacks;
import com.cydadex.appupdate.AppUpdateManage;
import com.cydadex.library.account.UserInfo;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.base.MTitleBaseActivity;
import com.cydadex.library.image.ImageLoader;
import com.cydadex.library.utils.AES;
import com.cydadex.library.utils.StringUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.web.activity.H5WebActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import me.jessyan.autosize.internal.CustomAdapt;

public class LoginActivity extends MTitleBaseActivity<LoginViewModel, ActivityLoginBinding> implements CustomAdapt {
    private final static String TAG = "LoginActivity";
    private boolean mCheckStatus;
    /**
     * Request code shared by onBundlePhone, which starts the binding screen, and onActivityResult,
     * which matches its reply.
     */
    private final int BUNDLE_PHONE_CODE = 0;
    /**
     * Created in initViews; permissionCheck returns early while it is still null.
     */
    private RxPermissions mRxPermissions = null;
    /**
     * Taken from the "logout" extra; 0 when the extra is absent.
     */
    private int logoutNum = 0;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        // NEW_TASK lets a non-activity context start this screen; CLEAR_TOP drops activities
        // stacked above an existing LoginActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * The "logout" extra is read in initViews. A value of 1 turns on the password-clearing
     * watcher until it has cleared once, and any non-zero value leaves the show/hide toggle
     * unwired.
     */
    public static void start(Context context, int logout) {
        Intent intent = new Intent();
        intent.putExtra("logout", logout);
        intent.setClass(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Needs the view model that initViews installs; re-run on every resume, not only the
        // first.
        getViewModel().init();
    }

    @Override
    protected void initViews() {
        setViewModel(new LoginViewModel());
        // Must be set before setListener runs, because both the toggle wiring and the clearing
        // watcher read it.
        logoutNum = getIntent().getIntExtra("logout", 0);
        String username = UserManage.getInstance().getUserLoginAccount("userName", "", getApplication());
        String password = UserManage.getInstance().getUserLoginAccount("password", "", getApplication());
        if (!TextUtils.isEmpty(username)) {
            // Stored values are encoded, so only non-empty ones are decoded; an empty value passes
            // through unchanged.
            username = AES.decode(username);
        }
        if (!TextUtils.isEmpty(password)) {
            password = AES.decode(password);
        }
        getBinding().editName.setText(username);
        getBinding().editPassword.setText(password);
        if (!TextUtils.isEmpty(password)) {
            // Puts the cursor after the last character of the pre-filled password.
            getBinding().editPassword.setSelection(password.length());
        }

        // Styles characters 4 up to 18 of the tips text (end index 19 is exclusive), so that text
        // must be at least 19 characters long.
        clickTextView(getBinding().tips, 4, 19);

        // Only needed once the agreement checkbox is ticked, through permissionCheck.
        mRxPermissions = new RxPermissions(this);
    }


    public void clickTextView(TextView tv, int start, int end) {
        SpannableStringBuilder span = new SpannableStringBuilder(tv.getText());
        // Copies the current text so the spans can be attached, then writes the spanned copy back
        // into the view.
        span.setSpan(new ClickableSpan() {           //设置点击事件
            @Override
            public void onClick(@NonNull View view) {
                H5WebActivity.start(getActivity(), "https://party.example/H5/useRule?native=true");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link colour from super, then removes the underline and shadow
                // so the red colour span decides the look.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        span.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.color_red)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(span);
        // Without LinkMovementMethod the ClickableSpan would draw but never receive clicks.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    protected void setListener() {
        // Tapping the captcha image asks the view model for a new code; the new image arrives
        // through onImageVerificationUrl.
        getBinding().imageVerificationCode.setOnClickListener(mBtnClickListener);
        getBinding().btnLogin.setOnClickListener(mBtnClickListener);
        getBinding().textForgetPassword.setOnClickListener(mBtnClickListener);
        getBinding().loginRegister.setOnClickListener(mBtnClickListener);
        getBinding().loginWechat.setOnClickListener(mBtnClickListener);
        getBinding().loginRudang.setOnClickListener(mBtnClickListener);
        // The show/hide toggle is wired only when no "logout" value was passed.
        if (logoutNum == 0) {
            getBinding().mPasswordCheck.setOnCheckedChangeListener(new OnPasswordCheckedChangeListener());
        }

        getViewModel().setOnViewModelCallback(mLoginViewModelCallBacks);

        getBinding().checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mCheckStatus = isChecked;
                if (isChecked) {
                    // Unticking only records the state; ticking runs the permission check each
                    // time.
                    permissionCheck();
                }
            }
        });

        // Captured once here, after initViews has filled in the saved password. For example, a
        // saved "abc123" gives 6: typing a seventh character clears the field. Deleting one
        // character (5) keeps it, and logoutNum stays 1.
        int initialLength = getBinding().editPassword.getText().toString().trim().length();
        getBinding().editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In logout mode 1, the first edit that makes a saved password longer than its
                // starting length empties the field, once; an empty start and the password typed
                // afterwards are left as typed. The setText("") call re-enters this watcher with
                // length 0, which is never greater, so it does not loop.
                if (logoutNum == 1 && initialLength > 0) {
                    String text = s.toString();
                    int currentLength = text.length();
                    Log.e("mian", "----num-----:" + currentLength + " -----:" + initialLength);
                    if (currentLength > initialLength) {
                        getBinding().editPassword.setText("");
                        logoutNum = 0;
                    }
                }

            }
        });
    }

    private void permissionCheck() {
        if (mRxPermissions == null) {
            return;
        }

        // Any one of the three missing is enough to show the explanation dialog; when all are
        // granted nothing happens, including no update check.
        boolean readPermission = mRxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean writePermission = mRxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean readPhoneState = mRxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE);

        if (!readPermission || !writePermission || !readPhoneState) {
            new TipDialog(this)
                    .setContent(getString(R.string.permission_request3))
                    .setConfirm(R.string.confirm)
                    .setCancel(R.string.cancel)
                    .show(new TipDialog.DialogCallback() {
                        @Override
                        public void confirm() {
                            permission();
                        }

                        @Override
                        public void cancel() {

                        }
                    });

        }

    }


    @SuppressLint("CheckResult")
    private void permission() {
        // RxPermissions emits true only when every requested permission is granted, so a partial
        // grant shows the settings hint.
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean granted) throws Exception {
                if (granted) {
                    appUpdate();
                } else {
                    ToastUtils.showToast(getString(R.string.permission_setting_hint));
                }
            }
        });
    }

    private void appUpdate() {
        // Update detection runs only after permissions are granted; the completion result is not
        // used here.
        AppUpdateManage.getInstance().detection(getApplication(), false, new AppUpdateManage.OnCheckUPdateCompletedListener() {
            @Override
            public void onCompleted(boolean isUpdate) {
            }
        });
    }

    LoginViewModelCallBacks mLoginViewModelCallBacks = new LoginViewModelCallBacks() {

        @Override
        public void onImageVerificationUrl(String url) {
            // Shows the captcha image the user must copy into editVerificationCode.
            ImageLoader.displayImage(getBinding().imageVerificationCode, url);

        }

        @Override
        public void needChangePsd(String weakCodeId) {
            // Passes the server-supplied weakCodeId to the web password-change page.
            H5WebActivity.start(LoginActivity.this, "https://party.example/H5/changePassword?native=true&weakCodeId=" + weakCodeId);
        }

        @Override
        public void onSuccess() {
            super.onSuccess();
            // Saves the account from the fields as they stand at success time, then closes this
            // screen.
            MemorialDayActivity.start(getActivity());
            saveUserLoginInfo();
            ToastUtils.showToast("登录成功!");
            finish();
        }


        @Override
        public void onBundlePhone(UserInfo userInfo) {
            // The result returns to onActivityResult under BUNDLE_PHONE_CODE; a result other than
            // RESULT_OK leaves the user here.
            BundlePhoneActivity.start(getActivity(), null, BUNDLE_PHONE_CODE);
        }

    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This path saves the view model's user info and goes straight to MainActivity, skipping
        // MemorialDayActivity.
        if (requestCode == BUNDLE_PHONE_CODE) {
            if (resultCode == RESULT_OK) {
                getViewModel().saveUserInfo();
                MainActivity.Companion.start(getActivity());
                saveUserLoginInfo();
                ToastUtils.showToast("登录成功!");
                finish();
            }
        }
    }


    /**
     * Switches the password field between plain and masked display.
     */
    private class OnPasswordCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                //如果选中，显示密码
                getBinding().editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                //否则隐藏密码
                getBinding().editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Keeps the cursor at the end of the text after the display mode changes.
            getBinding().editPassword.setSelection(getBinding().editPassword.getText().toString().length());
        }

    }

    private View.OnClickListener mBtnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Only the listed ids act; any other view sharing this listener does nothing.
            switch (id) {
                case R.id.imageVerificationCode:
                    getViewModel().createVerificationCode();
                    break;
                case R.id.btnLogin:
                    loginBtnClick();
                    break;
                case R.id.textForgetPassword:
                    forgotPsdHint();
                    break;
                case R.id.login_register:
                    RegisterActivity.start(LoginActivity.this);
                    break;
                case R.id.login_rudang:
                    RudangActivity1.start(LoginActivity.this);
                    break;

            }

        }
    };

    /**
     * Shows a single-button hint; confirming only closes the dialog.
     */
    private void forgotPsdHint() {
        new OneBtnDialog(this)
                .setContent(getString(R.string.forgot_psd_hint))
                .setConfirm(R.string.confirm)
                .show(new OneBtnDialog.DialogCallback() {
                    @Override
                    public void confirm() {

                    }
                });
    }


    /**
     * Checks run in order name, password, captcha; the first empty one gets focus and an error,
     * and the rest are not checked.
     */
    private void loginBtnClick() {
        try {
            String name = getBinding().editName.getText().toString().trim();
            String password = getBinding().editPassword.getText().toString().trim();
            String verificationCode = getBinding().editVerificationCode.getText().toString().trim();

            // Runs after trim, and the empty checks below test the result of this call.
            name = StringUtils.formatSpace(name);
            password = StringUtils.formatSpace(password);

            if (TextUtils.isEmpty(name)) {
                getBinding().editName.requestFocus();
                getBinding().editName.setError("请输入身份证号或手机号");
                return;
            }

            if (TextUtils.isEmpty(password)) {
                getBinding().editPassword.requestFocus();
                getBinding().editPassword.setError("请输入密码");
                return;
            }

            if (TextUtils.isEmpty(verificationCode)) {
                getBinding().editVerificationCode.requestFocus();
                getBinding().editVerificationCode.setError("请输入验证码");
                return;
            }

            // The outcome arrives asynchronously through mLoginViewModelCallBacks.
            getViewModel().login(name, password, verificationCode);

        } catch (Exception e) {
        }
    }

    private void saveUserLoginInfo() {

        String name = getBinding().editName.getText().toString().trim();
        String password = getBinding().editPassword.getText().toString().trim();

        // Stores the trimmed field text, which initViews decodes and pre-fills on the next visit.
        UserManage.getInstance().setUserLoginAccount(name, password, getApplication());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean isCreateTitle() {
        return false;
    }

    @Override
    public boolean isBaseOnWidth() {
        // For AutoSize, false means the layout scales by screen height, with 667 dp as the design
        // height below.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }


    @Override
    public void initData() {

    }
}
