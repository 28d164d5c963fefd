/*
 * Read-only integer audit status with a demonstration text; the class never assigns either field.
 */
package com.garvarel.information.entity;

public class MyDemostration {
    private int auditStatus;
    private String demonstration;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getDemonstration() {
        return demonstration;
    }
}
