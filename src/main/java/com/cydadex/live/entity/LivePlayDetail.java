/*
 * Holds what watching a course live needs: the signalr template, pull URL, head image, user name,
 * id and title.
 */
package com.cydadex.live.entity;

/**
 * What the player needs to watch a course live.
 */
public class LivePlayDetail {
    private String signalrTemplate;
    private String pullRTMPUrl;
    private String headImage;
    private String userName;
    private int id;
    private String title;
    /**
     * The only field with a setter, so the device type can be overridden after the other fields
     * are set.
     */
    private int deviceType;

    public String getSignalrTemplate() {
        return signalrTemplate;
    }

    public String getPullRTMPUrl() {
        return pullRTMPUrl;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getUserName() {
        return userName;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
