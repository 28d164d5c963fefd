/*
 * Carries a success flag next to an UploadImageBean. Nothing here ties the two together, so result
 * may be null even when success is true.
 */
package com.garvarel.information.entity;

public class UploadImageBeanResult {
    private boolean success;
    private UploadImageBean result;

    public boolean isSuccess() {
        return success;
    }

    public UploadImageBean getResult() {
        return result;
    }
}
