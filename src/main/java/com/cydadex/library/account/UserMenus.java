/*
 * A titled group of ChildrenMenu entries in a role's menu, read from JSON by Gson.
 */
package com.cydadex.library.account;

import java.util.List;

public class UserMenus {

    private String displayName;
    private List<ChildrenMenu> children;

    public String getDisplayName() {
        return displayName;
    }

    public List<ChildrenMenu> getChildren() {
        return children;
    }
}
