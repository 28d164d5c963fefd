/*
 * Read-only pair of an integer audit status and a response text; the class sets neither field
 * itself.
 */
package com.garvarel.information.entity;

public class AreaResponsibility {
    private int auditStatus;
    private String response;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getResponse() {
        return response;
    }
}
