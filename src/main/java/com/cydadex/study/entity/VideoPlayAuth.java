package com.cydadex.study.entity;

/**
 * Holds playback access details; all four fields have setters, but only playUrl and videoType can
 * be read back through this class.
 */
public class VideoPlayAuth {
    private String playUrl;
    /**
     * Written by setPlayAuth and never read by any method here.
     */
    private String playAuth;
    private String videoId;
    private String videoType;

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}
