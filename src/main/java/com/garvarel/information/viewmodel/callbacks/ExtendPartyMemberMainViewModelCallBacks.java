package com.garvarel.information.viewmodel.callbacks;

import com.cydadex.library.viewmodel.OnViewModelCallback;

public class ExtendPartyMemberMainViewModelCallBacks extends OnViewModelCallback {
    public void switchSuccess(boolean isSwitchPartySpace) {
    }
}
