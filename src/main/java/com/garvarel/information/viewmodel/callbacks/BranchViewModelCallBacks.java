package com.garvarel.information.viewmodel.callbacks;

import com.garvarel.information.entity.OrganizationInfo;
import com.cydadex.library.viewmodel.OnViewModelCallback;

public class BranchViewModelCallBacks extends OnViewModelCallback {
    public void onOrganizationInfo(OrganizationInfo organizationInfo) {
    }
}
