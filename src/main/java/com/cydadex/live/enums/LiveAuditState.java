/*
 * Enumerates the audit states of a live item, each pairing a numeric code (1 to 4) with a display
 * label.
 */
package com.cydadex.live.enums;

public enum LiveAuditState {
    uncommitted(1, "未发布"),
    await_audit(2, "待审核"),
    pass(3, "通过"),
    audit_no_pass(4, "直播审核不通过");


    public int type;
    public String value;


    LiveAuditState(int type, String value) {
        this.type = type;
        this.value = value;
    }
}
