/*
 * Empty default hooks for the phone-binding screen's verification code, binding and image
 * verification results; subclasses override what they need.
 */
package com.garvarel.information.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;

public class BundlePhoneCallBacks extends OnViewModelCallback {
    public void onGetVerificationCodeSuccess(){}

    public void onGetVerificationCodeFail(){}

    public void onBindingPhoneNumSuccess(){

    }

    public void onImageVerificationUrl(String imageVerificationUrl){}
}
