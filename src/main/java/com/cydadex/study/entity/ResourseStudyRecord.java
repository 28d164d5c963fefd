package com.cydadex.study.entity;

/**
 * Read-only study record that pairs a resource id, type and name with two double durations, period
 * and resoursePeriod; the fields keep their defaults unless filled from outside.
 */
public class ResourseStudyRecord {
    private String id;
    private int resourceType;
    private String name;
    private double period;
    private double resoursePeriod;

    public String getId() {
        return id;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getName() {
        return name;
    }

    public double getPeriod() {
        return period;
    }

    public double getResoursePeriod() {
        return resoursePeriod;
    }
}
