package com.garvarel.information.viewmodel;

import com.garvarel.information.viewmodel.callbacks.BundlePhoneCallBacks;
import com.cydadex.library.application.AppManager;
import com.cydadex.library.dialogs.AppProgressDialog;
import com.cydadex.library.http.HttpUtils;
import com.cydadex.library.utils.ToastUtils;
import com.cydadex.library.viewmodel.ViewModel;
import com.cydadex.okhttp.exceptions.HttpException;
import com.cydadex.okhttp.http.HttpRequest;
import com.cydadex.okhttp.http.RequestCallBack;

import okhttp3.Request;

/**
 * Binds a phone to the logged-in account: phone and image code get an SMS code, which confirms it.
 */
public class BundlePhoneViewModel extends ViewModel<BundlePhoneCallBacks> {
    private String phoneNumber;
    private String codeId;
    private String verificationCode;

    public BundlePhoneViewModel(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public void init() {
        createImageVerificationCode();
    }

    public void createImageVerificationCode() {
        codeId = System.currentTimeMillis() + "app";
        onViewModelCallback.onImageVerificationUrl(String.format(HttpUtils.HttpAddress.IMAGE_VIERIFICATION_CODE, codeId));
    }

    public void getVerificationCode(String phone, String imageCode) {
        phoneNumber = phone;
        AppProgressDialog.showDialog(AppManager.getInstance().getTopActivity(), "发送中...");
        params.clear();
        params.put("phoneNumber", phone);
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

    public void bindingPhone() {
        params.clear();
        params.put("phoneNumber", phoneNumber);
        params.put("code", verificationCode);
        HttpRequest.getInstance().postRequest(HttpUtils.HttpAddress.VALID_PHONE_CODE, params, new RequestCallBack<String>() {
            @Override
            public void onResponse(String response) {
                onViewModelCallback.onBindingPhoneNumSuccess();
            }

            @Override
            public void onError(Request request, HttpException e) {
                ToastUtils.showToast(e.getMessage());
            }
        });
    }
}
