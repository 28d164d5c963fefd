package com.garvarel.information.viewmodel.callbacks;

import com.cydadex.library.account.UserRole;
import com.cydadex.library.viewmodel.OnViewModelCallback;

public class MainViewModelCallBacks extends OnViewModelCallback {
    public void switchSuccess(UserRole userRole) {
    }
}
