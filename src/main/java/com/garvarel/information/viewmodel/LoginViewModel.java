package com.garvarel.information.viewmodel;

import android.text.TextUtils;

import com.cydadex.library.account.UserInfo;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.account.UserRole;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.http.HttpUtils;
import com.cydadex.library.safety.MD5Utils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;
import com.google.gson.Gson;

import org.json.JSONObject;

import okhttp3.Request;

/**
 * Login with account, password and image code. A weak password goes to the change-password page;
 * an account without a confirmed phone binds one first (its token rides on those requests) and is
 * saved by saveUserInfo() afterwards; any other is saved at once.
 */
public class LoginViewModel extends ViewModel<LoginViewModelCallBacks> {
    private String codeId;
    private UserInfo mUserInfo;

    @Override
    public void init() {
        createVerificationCode();
    }

    public void createVerificationCode() {
        codeId = System.currentTimeMillis() + "app";
        onViewModelCallback.onImageVerificationUrl(String.format(HttpUtils.HttpAddress.IMAGE_VIERIFICATION_CODE, codeId));
    }

    public void login(String name, String password, String verificationCode) {
        AppProgressDialog.showDialog(AppManager.getInstance().getTopActivity(), "登录中...");
        params.put("userNameOrEmailAddress", name);
        params.put("password", MD5Utils.toMD5(password));
        params.put("code", verificationCode);
        params.put("codeId", codeId);
        HttpRequest.getInstance().postRequest(HttpUtils.HttpAddress.LOGIN, params, new RequestCallBack<String>() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject json = new JSONObject(result);
                    mUserInfo = new Gson().fromJson(result, UserInfo.class);
                    if (!TextUtils.isEmpty(json.optString("weakCodeId"))) {
                        onViewModelCallback.needChangePsd(json.optString("weakCodeId"));
                    } else if (!json.optBoolean("isPhoneNumberConfirmed")) {
                        UserManage.getInstance().setAuthHeader(mUserInfo.getAccessToken());
                        onViewModelCallback.onBundlePhone(mUserInfo);
                    } else {
                        saveUserInfo();
                        onViewModelCallback.onSuccess();
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(e.getMessage());
                }
            }

            @Override
            public void onError(Request request, HttpException error) {
                ToastUtils.showToast(error.getMessage());
                createVerificationCode();
            }

            @Override
            public void onComplete() {
                AppProgressDialog.onDismiss();
            }
        });
    }

    /**
     * Keeps the logged-in user; the current role is the default one (else the first).
     */
    public void saveUserInfo() {
        UserRole current = null;
        if (mUserInfo.getUserRoles() != null) {
            for (UserRole role : mUserInfo.getUserRoles()) {
                if (current == null || role.isIsDefault() && !current.isIsDefault()) {
                    current = role;
                }
            }
        }
        UserManage.getInstance().setUserInfo(mUserInfo);
        UserManage.getInstance().setUserRole(current);
    }
}
