/*
 * Read-only organization id and organization name strings.
 */
package com.garvarel.information.entity;

public class UserRegisterOrgan {
    private String id;
    private String organName;

    public String getId() {
        return id;
    }

    public String getOrganName() {
        return organName;
    }
}
