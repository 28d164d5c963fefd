/*
 * Gson reads it from server JSON, and UserManage stores it back as JSON in preferences. Each field
 * name is therefore also a JSON key, and renaming one stops saved and server data from filling it.
 */
package com.cydadex.library.account;

import java.util.List;

/**
 * The logged-in user as the server returns it at login and on a role switch.
 */
public class UserInfo {

    /**
     * UserManage sends this value as the Bearer Authorization header on every request once the
     * user is set or restored.
     */
    private String accessToken;
    private String encryptedAccessToken;
    private int expireInSeconds;
    private String userId;
    private String nickName;
    private String headImage;
    private String partyMemeberType;
    private String organId;
    private String organPath;
    private String organName;
    private String jpushId;
    /**
     * Roles the user holds; UserManage keeps the role in use apart, stored under its own key.
     */
    private List<UserRole> userRoles;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getEncryptedAccessToken() {
        return encryptedAccessToken;
    }

    public void setEncryptedAccessToken(String encryptedAccessToken) {
        this.encryptedAccessToken = encryptedAccessToken;
    }

    public int getExpireInSeconds() {
        return expireInSeconds;
    }

    public void setExpireInSeconds(int expireInSeconds) {
        this.expireInSeconds = expireInSeconds;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getPartyMemeberType() {
        return partyMemeberType;
    }

    public String getOrganId() {
        return organId;
    }

    /**
     * Setters change this object only; the stored copy changes when the object is passed to
     * UserManage.setUserInfo again.
     */
    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getOrganPath() {
        return organPath;
    }

    public void setOrganPath(String organPath) {
        this.organPath = organPath;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getJpushId() {
        return jpushId;
    }

    public List<UserRole> getUserRoles() {
        return userRoles;
    }
}
