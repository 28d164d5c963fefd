/*
 * Holds one running live's name, cover picture URL and id, all read-only.
 */
package com.cydadex.live.entity;

/**
 * A running live of the lobby.
 */
public class LiveUnderway {
    private String liveName;
    private String coverPictureUrl;
    private String id;

    public String getLiveName() {
        return liveName;
    }

    public String getCoverPictureUrl() {
        return coverPictureUrl;
    }

    public String getId() {
        return id;
    }
}
