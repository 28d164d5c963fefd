/*
 * Callback base for an organization-space view model, with empty hooks for an unread count per
 * menu id and for a special list.
 */
package com.garvarel.information.viewmodel.callbacks;

import com.garvarel.information.entity.SpecialList;
import com.cydadex.library.viewmodel.OnViewModelCallback;

import java.util.List;

public class OrganizationSpaceViewModelCallBacks extends OnViewModelCallback {
    public void onUnreadMessageNum(String menuId, int num) {
    }

    public void onSpecialList(List<SpecialList> specialList) {
    }
}
