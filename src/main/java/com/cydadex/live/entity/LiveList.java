/*
 * Holds one row of a live application list, with read-only getters except for status.
 */
package com.cydadex.live.entity;

/**
 * A live application row (audit and launch lists).
 */
public class LiveList {
    private int id;
    /**
     * The only field with a setter, so status can be changed on a loaded row while the others stay
     * fixed.
     */
    private int status;
    private int timeStatus;
    private String timeStatusDesc;
    private String coverPhoto;
    private String title;
    private String startDateTime;
    private String endDateTime;
    /**
     * A primitive boolean that is false when never assigned.
     */
    private boolean open;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTimeStatus() {
        return timeStatus;
    }

    public String getTimeStatusDesc() {
        return timeStatusDesc;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public String getTitle() {
        return title;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public boolean isOpen() {
        return open;
    }
}
