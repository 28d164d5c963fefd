package com.garvarel.information.viewmodel;

import com.garvarel.information.viewmodel.callbacks.ForgetPasswordViewModelCallBacks;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.http.HttpUtils;
import com.cydadex.library.safety.MD5Utils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;

import okhttp3.Request;

/**
 * Finds a password back: a known phone and the image code get an SMS code; the confirmed code
 * allows a new password.
 */
public class ForgetPasswordViewModel extends ViewModel<ForgetPasswordViewModelCallBacks> {
    private String phoneNumber;
    private String codeId;
    private String verificationCode;

    @Override
    public void init() {
        createImageVerificationCode();
    }

    public void createImageVerificationCode() {
        codeId = System.currentTimeMillis() + "app";
        onViewModelCallback.onImageVerificationUrl(String.format(HttpUtils.HttpAddress.IMAGE_VIERIFICATION_CODE, codeId));
    }

    public void checkPhoneIsExists(final String phone, final String imageCode) {
        phoneNumber = phone;
        sParams.clear();
        sParams.put("phoneNumber", phone);
        HttpRequest.getInstance().getRequest(HttpUtils.HttpAddress.CHECK_PHONE_IS_EXISTS, sParams, new RequestCallBack<Boolean>() {
            @Override
            public void onResponse(Boolean exists) {
                if (Boolean.TRUE.equals(exists)) {
                    sendVerificationCode(imageCode);
                } else {
                    ToastUtils.showToast("该手机号未注册");
                    onViewModelCallback.onGetVerificationCodeFail();
                }
            }

            @Override
            public void onError(Request request, HttpException e) {
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    private void sendVerificationCode(String imageCode) {
        AppProgressDialog.showDialog(AppManager.getInstance().getTopActivity(), "发送中...");
        params.clear();
        params.put("phoneNumber", phoneNumber);
        params.put("code", imageCode);
        params.put("codeId", codeId);
        HttpRequest.getInstance().postRequest(HttpUtils.HttpAddress.VIERIFICATON_CODE, params, new RequestCallBack<String>() {
            @Override
            public void onResponse(String response) {
                onViewModelCallback.onGetVerificationCodeSuccess();
            }

            @Override
            public void onError(Request request, HttpException e) {
                ToastUtils.showToast(e.getMessage());
                onViewModelCallback.onGetVerificationCodeFail();
                createImageVerificationCode();
            }

            @Override
            public void onComplete() {
                AppProgressDialog.onDismiss();
            }
        });
    }

    public void setVerificationCode(String code) {
        verificationCode = code;
        params.clear();
        params.put("phoneNumber", phoneNumber);
        params.put("code", code);
        HttpRequest.getInstance().postRequest(HttpUtils.HttpAddress.PHONE_NUMBER_CONFIRMED_FOR_APP, params, new RequestCallBack<String>() {
            @Override
            public void onResponse(String response) {
                onViewModelCallback.checkSmsVerificationCodeSuccess();
            }

            @Override
            public void onError(Request request, HttpException e) {
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    public void resetPassword(String newPassword) {
        params.clear();
        params.put("phoneNumber", phoneNumber);
        params.put("code", verificationCode);
        params.put("newPassword", MD5Utils.toMD5(newPassword));
        HttpRequest.getInstance().postRequest(HttpUtils.HttpAddress.FIND_PASSWORD_FOR_APP, params, new RequestCallBack<String>() {
            @Override
            public void onResponse(String response) {
                onViewModelCallback.onResetPasswordSuccess();
            }

            @Override
            public void onError(Request request, HttpException e) {
                ToastUtils.showToast(e.getMessage());
            }
        });
    }
}
