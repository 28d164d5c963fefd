/*
 * One role of the user with its menu groups; UserManage saves the current role as JSON, so the
 * field names double as stored keys.
 */
package com.cydadex.library.account;

import java.util.List;

public class UserRole {

    private String roleId;
    private String organId;
    private boolean isDefault;
    private List<UserMenus> menus;

    public String getRoleId() {
        return roleId;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public List<UserMenus> getMenus() {
        return menus;
    }
}
