/*
 * Carries one media resource's details: playback sources (flvUrl, ppVideoM3u8Url, aliVideoId),
 * display text, counters and the user's collect mark. It has only getters, so nothing in the class
 * writes the fields. They keep the Java defaults (null, 0, 0.0, false) unless filled from outside,
 * for example by a reflection-based parser.
 */
package com.cydadex.study.entity;

public class MediaResoureInfo {
    private String flvUrl;
    private int viewCount;
    private int period;
    private String name;
    private String brief;
    private String coverUrl;
    /**
     * A double, unlike the int period, so it can hold a fractional amount.
     */
    private double currentUserPeriod;
    private String keyWord;
    private boolean collectMark;
    private String ppVideoM3u8Url;
    private String aliVideoId;
    private String resourceClassId;

    public String getFlvUrl() {
        return flvUrl;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getPeriod() {
        return period;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public double getCurrentUserPeriod() {
        return currentUserPeriod;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public boolean isCollectMark() {
        return collectMark;
    }

    public String getPpVideoM3u8Url() {
        return ppVideoM3u8Url;
    }

    public String getAliVideoId() {
        return aliVideoId;
    }

    public String getResourceClassId() {
        return resourceClassId;
    }
}
