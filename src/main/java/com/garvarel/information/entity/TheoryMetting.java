/*
 * Read-only meeting record: id, title, address and begin time as strings, plus status and type as
 * integers. beginTime is not parsed here, so any format check falls to the caller, and the integer
 * codes carry no meaning inside this class.
 */
package com.garvarel.information.entity;

public class TheoryMetting {
    private String id;
    private String title;
    private String beginTime;
    private String meetingAddress;
    private int meetingStatus;
    private int meetingType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getMeetingAddress() {
        return meetingAddress;
    }

    public int getMeetingStatus() {
        return meetingStatus;
    }

    public int getMeetingType() {
        return meetingType;
    }
}
