package com.cydadex.live.entity;

/**
 * One base code: text t, value v.
 */
public class BaseDataList {
    private String t;
    private String v;

    public String getT() {
        return t;
    }

    public String getV() {
        return v;
    }
}
