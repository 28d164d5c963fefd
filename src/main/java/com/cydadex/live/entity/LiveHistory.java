package com.cydadex.live.entity;

/**
 * A live playback resource.
 */
public class LiveHistory {
    private String id;
    private String name;
    private String coverUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
