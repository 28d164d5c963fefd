/*
 * Read-only resource record: id, name and cover URL as strings, a resource type code, and the two
 * integers period and userPeriod. The class does no comparison or arithmetic between the two
 * periods.
 */
package com.garvarel.information.entity;

public class TopOrRecommendedBean {
    private String id;
    private String name;
    private int resourceType;
    private String coverUrl;
    private int period;
    private int userPeriod;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceType() {
        return resourceType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getPeriod() {
        return period;
    }

    public int getUserPeriod() {
        return userPeriod;
    }
}
