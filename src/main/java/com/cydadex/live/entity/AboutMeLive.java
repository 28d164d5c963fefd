/*
 * Holds one live course entry: cover photo, title, description, user and unit names, id and device
 * type. It exposes getters only, so these fields cannot be assigned through normal calls from
 * outside the class.
 */
package com.cydadex.live.entity;

/**
 * A live course of the course grid.
 */
public class AboutMeLive {
    private String coverPhoto;
    private String title;
    private String description;
    private String userName;
    private String unitName;
    /**
     * An int that reads 0 when never assigned; the String fields read null in that case.
     */
    private int id;
    private int deviceType;

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUserName() {
        return userName;
    }

    public String getUnitName() {
        return unitName;
    }

    public int getId() {
        return id;
    }

    public int getDeviceType() {
        return deviceType;
    }
}
