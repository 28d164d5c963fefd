/*
 * Read-only id, title and cover picture reference, all strings; nothing here assigns them.
 */
package com.garvarel.information.entity;

public class SpecialList {
    private String id;
    private String title;
    private String coverPicture;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverPicture() {
        return coverPicture;
    }
}
