/*
 * Read-only role id, organization id and organization name, all strings, linking one role id to
 * one organization.
 */
package com.garvarel.information.entity;

public class UserManageOrgan {
    private String roleId;
    private String organId;
    private String organName;

    public String getRoleId() {
        return roleId;
    }

    public String getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }
}
