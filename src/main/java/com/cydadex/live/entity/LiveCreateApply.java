/*
 * Holds a live application's times, type, title, description, open flag, cover photo and
 * attachments, with setters for most fields so the form can fill it.
 */
package com.cydadex.live.entity;

import java.util.List;

/**
 * A live application as loaded and submitted.
 */
public class LiveCreateApply {
    /**
     * Boxed Integer, so it can be null, unlike the primitive open flag, which defaults to false.
     */
    private Integer id;
    /**
     * The times are kept as Strings; nothing here parses or checks their format.
     */
    private String startDateTime;
    private String endDateTime;
    private String liveType;
    /**
     * Has a getter but no setter, unlike liveType.
     */
    private String liveTypeName;
    private String title;
    private String description;
    private boolean open;
    private String coverPhoto;
    private List<AttachmentList> attachmentList;

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getLiveType() {
        return liveType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public String getLiveTypeName() {
        return liveTypeName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public List<AttachmentList> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentList> attachmentList) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // getAttachmentList.
        this.attachmentList = attachmentList;
    }
}
