/*
 * Immutable text and value pair fixed at construction; the two strings can differ, and neither is
 * checked for null.
 */
package com.garvarel.information.entity;

public class CommonChooseData {
    private String text;
    private String value;

    public CommonChooseData(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }
}
