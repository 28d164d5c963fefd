/*
 * Empty default hooks for the forgotten-password flow: SMS code check, verification code result,
 * image verification URL and password reset; subclasses override what they need.
 */
package com.garvarel.information.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;

public class ForgetPasswordViewModelCallBacks extends OnViewModelCallback {
    public void checkSmsVerificationCodeSuccess() {
    }

    public void onGetVerificationCodeFail() {
    }

    public void onResetPasswordSuccess() {
    }

    public void onGetVerificationCodeSuccess() {
    }

    public void onImageVerificationUrl(String imageVerificationUrl) {
    }

}
