/*
 * Empty default hooks that RegisterViewModel calls after a successful registration, party
 * application or image upload; subclasses override only the ones they need.
 */
package com.garvarel.information.viewmodel.callbacks;

import com.garvarel.information.entity.UploadImageBean;
import com.cydadex.library.viewmodel.OnViewModelCallback;

public class RegisterViewModelCallbacks extends OnViewModelCallback {
    public void registerSuccess(String result) {


    }

    public void rudangSuccess(String result) {

    }

    public void imageUploadSuccess(UploadImageBean result) {
    }
}
