/*
 * Read-only name and join-date strings; the date stays an unparsed String.
 */
package com.garvarel.information.entity;

public class JoinPartyInfo {
    private String name;
    private String joinPartyDate;

    public String getName() {
        return name;
    }

    public String getJoinPartyDate() {
        return joinPartyDate;
    }
}
