package com.cydadex.live.entity;

/**
 * An upcoming live of the lobby.
 */
public class LivePrediction {
    private String liveName;
    private String startTime;

    public String getLiveName() {
        return liveName;
    }

    public String getStartTime() {
        return startTime;
    }
}
