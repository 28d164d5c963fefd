package com.garvarel.information.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;

public class ActivityManageViewModelCallBacks extends OnViewModelCallback {
    public void onUnreadMessageNum(String menuId, int num) {
    }
}
