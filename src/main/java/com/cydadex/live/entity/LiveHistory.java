/*
 * Holds one playback resource's id, name, cover URL and creation time, all through getters only.
 */
package com.cydadex.live.entity;

/**
 * A live playback resource.
 */
public class LiveHistory {
    private String id;
    private String name;
    private String coverUrl;
    /**
     * Kept as a String; no date parsing happens here.
     */
    private String creationTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCreationTime() {
        return creationTime;
    }
}
