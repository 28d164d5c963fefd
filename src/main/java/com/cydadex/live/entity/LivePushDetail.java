/*
 * Holds what pushing a live needs: the signalr template, push URL, head image and user name, all
 * through getters only.
 */
package com.cydadex.live.entity;

/**
 * What the broadcaster screen needs to push a live.
 */
public class LivePushDetail {
    private String signalrTemplate;
    private String pushUrl;
    private String headImage;
    private String userName;

    public String getSignalrTemplate() {
        return signalrTemplate;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getUserName() {
        return userName;
    }
}
