/*
 * One menu entry inside a UserMenus group; Gson fills its private fields from JSON, and only the
 * unread message count can be changed afterwards.
 */
package com.cydadex.library.account;

public class ChildrenMenu {

    private String id;
    private String displayName;
    private String appIconPath;
    private String appUrl;
    private int appShowType;
    private boolean showCount;
    private int unreadMessageNum;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAppIconPath() {
        return appIconPath;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public int getAppShowType() {
        return appShowType;
    }

    public boolean isShowCount() {
        return showCount;
    }

    public int getUnreadMessageNum() {
        return unreadMessageNum;
    }

    /**
     * Changes only the object in memory; a stored role keeps the old count until
     * UserManage.setUserRole saves it again.
     */
    public void setUnreadMessageNum(int unreadMessageNum) {
        this.unreadMessageNum = unreadMessageNum;
    }
}
