/*
 * Read-only holder for one list entry: id, name, cover, brief, period, view count and resource
 * type. FileListViewModel receives a list of these as its response type, and without setters the
 * fields stay null or 0 unless written reflectively.
 */
package com.cydadex.study.entity;

public class MediaResouresList {
    private String id;
    private String name;
    private String coverUrl;
    private String brief;
    private int period;
    private int viewCount;
    private int resourceType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getBrief() {
        return brief;
    }

    public int getPeriod() {
        return period;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getResourceType() {
        return resourceType;
    }
}
