package com.garvarel.information.entity;

import java.io.Serializable;

/**
 * An uploaded file as the file server answers it; travels between screens as a Serializable extra.
 */
public class UploadImageBean implements Serializable {
    private String path;

    public String getPath() {
        return path;
    }
}
