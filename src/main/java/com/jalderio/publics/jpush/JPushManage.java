/*
 * Wraps JPush SDK calls behind one shared instance, and every instance method passes the static
 * context stored by init or initNew, so one of those must run first. setAliasAndresumePush resumes
 * push, shortens the alias, resets the retry counter and hands off to setAlias, which sends the
 * alias only while that counter allows.
 */
package com.jalderio.publics.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class JPushManage {

    private static Context context;
    private static JPushManage manage;
    private int aliasCount = 0;
    /**
     * 初始化 JPush
     */
    public static void init(Context context) {
        JPushManage.context = context;
        JPushInterface.init(context);
    }

    public static synchronized JPushManage initNew(Context context) {
        JPushManage.context = context;
        // The check is repeated inside the class lock so two callers racing past the first null
        // check cannot both build an instance or init the SDK twice.
        if (JPushManage.manage == null) {
            synchronized (JPushManage.class) {
                if (JPushManage.manage == null) {
                    JPushInterface.init(context);
                    JPushManage.manage = new JPushManage();
                }
            }
        }
        return JPushManage.manage;
    }

    public static JPushManage getManage() {
        if (manage == null) {
            manage = new JPushManage();
        }
        return manage;
    }

    public void stopPush() {
        // Notifications are cleared before stopping push.
        clearAllNotifications();
        JPushInterface.stopPush(context);
    }

    public void startPush(){
        JPushInterface.resumePush(context);
    }

    public int getAliasCount(){
        return aliasCount;
    }

    public void setAliasAndresumePush(String alias) {
        String sentAlias = alias;
        startPush();
        // An alias of 40 or more characters is cut to its first 39, e.g. 45 characters become 39.
        if (alias.length() >= 40) {
            sentAlias = alias.substring(0, 39);
        }
        aliasCount = 0;
        setAlias(sentAlias);
    }

    public void setAlias(String alias) {
        // The count is checked before it is incremented, so calls at counts 0 through 5 go
        // through, six in all since the last reset, and later calls are ignored; each uses
        // sequence number 1.
        if (aliasCount <= 5) {
            JPushInterface.setAlias(context, 1, alias);
            aliasCount++;
        }
    }

    public void clearAllNotifications() {
        JPushInterface.clearAllNotifications(context);
    }
}
