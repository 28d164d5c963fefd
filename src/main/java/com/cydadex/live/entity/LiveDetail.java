/*
 * Holds a live room's play URLs, chat parameters, video URL, cover, organisation name, id and
 * name, all read-only through getters.
 */
package com.cydadex.live.entity;

import java.util.List;

/**
 * Live room detail (LiveRoomService/Detail).
 */
public class LiveDetail {
    /**
     * Returned as the same list instance; it is null if never assigned.
     */
    private List<String> playUrls;
    private String chatParams;
    private String ppVideoM3u8Url;
    private String coverPictureUrl;
    private String creationOrganName;
    /**
     * A String id, where other live entities here use int.
     */
    private String id;
    private String liveName;

    public List<String> getPlayUrls() {
        return playUrls;
    }

    public String getChatParams() {
        return chatParams;
    }

    public String getPpVideoM3u8Url() {
        return ppVideoM3u8Url;
    }

    public String getCoverPictureUrl() {
        return coverPictureUrl;
    }

    public String getCreationOrganName() {
        return creationOrganName;
    }

    public String getId() {
        return id;
    }

    public String getLiveName() {
        return liveName;
    }
}
