package com.cydadex.library.entity;

/**
 * One code of a base code list: the value stored on records and the label shown.
 */
public class BaseDataItem {

    private String value;
    private String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
