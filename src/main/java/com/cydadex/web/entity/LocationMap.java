package com.cydadex.web.entity;

/**
 * A place the page asks to navigate to.
 */
public class LocationMap {
    private double latitude;
    private double longitude;
    private String name;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }
}
