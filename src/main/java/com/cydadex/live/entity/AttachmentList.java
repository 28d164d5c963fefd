/*
 * Holds one attachment's path, name and size, with a getter and setter for each.
 */
package com.cydadex.live.entity;

/**
 * An attachment of a live.
 */
public class AttachmentList {
    private String filePath;
    private String fileName;
    /**
     * An int, so a size above 2147483647 cannot be stored.
     */
    private int fileSize;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
}
