package com.cydadex.live.entity;

/**
 * A unit of a live's open range.
 */
public class UnitList {
    private String unitGuid;
    private String unitName;
    private boolean isJoin;

    public String getUnitGuid() {
        return unitGuid;
    }

    public String getUnitName() {
        return unitName;
    }

    public boolean isIsJoin() {
        return isJoin;
    }
}
