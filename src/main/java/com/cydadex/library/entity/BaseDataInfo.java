/*
 * Holds three lists of BaseDataItem, named PartyMemeberType, Sex and MeetingType, each reached
 * through a getter and setter. The setters store the given list itself, and a list never set stays
 * null.
 */
package com.cydadex.library.entity;

import java.util.List;

public class BaseDataInfo {

    private List<BaseDataItem> PartyMemeberType;

    private List<BaseDataItem> Sex;

    private List<BaseDataItem> MeetingType;

    public List<BaseDataItem> getPartyMemeberType() {
        return PartyMemeberType;
    }

    public void setPartyMemeberType(List<BaseDataItem> partyMemeberType) {
        PartyMemeberType = partyMemeberType;
    }

    public List<BaseDataItem> getSex() {
        return Sex;
    }

    public void setSex(List<BaseDataItem> sex) {
        Sex = sex;
    }

    public List<BaseDataItem> getMeetingType() {
        return MeetingType;
    }

    public void setMeetingType(List<BaseDataItem> meetingType) {
        MeetingType = meetingType;
    }

}
