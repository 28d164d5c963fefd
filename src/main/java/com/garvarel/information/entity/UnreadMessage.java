/*
 * Wraps a single menu id string, exposed read-only.
 */
package com.garvarel.information.entity;

public class UnreadMessage {
    private String menuId;

    public String getMenuId() {
        return menuId;
    }
}
