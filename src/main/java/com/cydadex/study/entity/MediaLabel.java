/*
 * Plain holder for two strings, className and resourceClassPath, each with a getter and a setter
 * and no other logic.
 */
package com.cydadex.study.entity;

public class MediaLabel {
    /**
     * Null until setClassName is called.
     */
    private String className;
    private String resourceClassPath;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getResourceClassPath() {
        return resourceClassPath;
    }

    public void setResourceClassPath(String resourceClassPath) {
        this.resourceClassPath = resourceClassPath;
    }
}
