package com.cydadex.library.account;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.cydadex.library.application.BaseApplication;
import com.cydadex.library.prefs.PreferenceUtils;
import com.cydadex.library.utils.AES;
import com.cydadex.okhttp.http.HttpLib;
import com.google.gson.Gson;

/**
 * The login state: the user and current role (kept in preferences, so they outlive a restart),
 * the bearer token on every API call, and the saved login account (AES-encoded).
 */
public class UserManage {

    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_USER_ROLE = "user_role";
    private static final String AUTHORIZATION = "Authorization";

    private static UserManage mUserManage;
    private final Gson mGson = new Gson();
    private UserInfo mUserInfo;
    private UserRole mUserRole;

    public static synchronized UserManage getInstance() {
        if (mUserManage == null) {
            mUserManage = new UserManage();
        }
        return mUserManage;
    }

    /**
     * Reads back the saved user and role; a saved user puts its token on the requests again.
     */
    public void init() {
        Context context = BaseApplication.getApp();
        mUserInfo = mGson.fromJson(PreferenceUtils.getPrefString(context, KEY_USER_INFO, null), UserInfo.class);
        mUserRole = mGson.fromJson(PreferenceUtils.getPrefString(context, KEY_USER_ROLE, null), UserRole.class);
        if (mUserInfo != null) {
            setAuthHeader(mUserInfo.getAccessToken());
        }
    }

    public boolean isLogin() {
        return mUserInfo != null;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        PreferenceUtils.setPrefString(BaseApplication.getApp(), KEY_USER_INFO, mGson.toJson(userInfo));
        setAuthHeader(userInfo.getAccessToken());
    }

    public String getUserInfoJson() {
        return mGson.toJson(mUserInfo);
    }

    public UserRole getCurrentUserRole() {
        return mUserRole;
    }

    public void setUserRole(UserRole userRole) {
        mUserRole = userRole;
        PreferenceUtils.setPrefString(BaseApplication.getApp(), KEY_USER_ROLE, mGson.toJson(userRole));
    }

    /**
     * Logs out: forgets the user and role and takes the token off the requests. The saved login
     * account stays.
     */
    public void exit() {
        mUserInfo = null;
        mUserRole = null;
        PreferenceUtils.setPrefString(BaseApplication.getApp(), KEY_USER_INFO, null);
        PreferenceUtils.setPrefString(BaseApplication.getApp(), KEY_USER_ROLE, null);
        setAuthHeader(null);
    }

    public String getUserLoginAccount(String key, String defValue, Context context) {
        return PreferenceUtils.getPrefString(context, key, defValue);
    }

    public void setUserLoginAccount(String userName, String password, Context context) {
        PreferenceUtils.setPrefString(context, "userName", AES.encode(userName));
        PreferenceUtils.setPrefString(context, "password", AES.encode(password));
    }

    public void setAuthHeader(String accessToken) {
        ArrayMap<String, String> header = new ArrayMap<>();
        if (!TextUtils.isEmpty(accessToken)) {
            header.put(AUTHORIZATION, "Bearer " + accessToken);
        }
        HttpLib.addHttpHeaderValues(AUTHORIZATION, header);
    }
}
