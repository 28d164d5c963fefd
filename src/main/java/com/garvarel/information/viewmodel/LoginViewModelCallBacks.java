package com.garvarel.information.viewmodel;

import com.cydadex.library.account.UserInfo;
import com.cydadex.library.viewmodel.OnViewModelCallback;

public class LoginViewModelCallBacks extends OnViewModelCallback {
    public void onImageVerificationUrl(String url) {
    }

    public void needChangePsd(String weakCodeId) {
    }

    public void onSuccess() {
    }

    public void onBundlePhone(UserInfo userInfo) {
    }
}
