package com.garvarel.information.jpush;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A role switch a push message offers: the question shown, the role and organisation to switch to
 * (switchAdmin) or back to the party space, and the page to open afterwards.
 */
public class SwitchIdentity implements Parcelable {
    private String title;
    private boolean switchAdmin;
    private String roleId;
    private String organId;
    private String url;

    protected SwitchIdentity(Parcel in) {
        title = in.readString();
        switchAdmin = in.readByte() != 0;
        roleId = in.readString();
        organId = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeByte((byte) (switchAdmin ? 1 : 0));
        dest.writeString(roleId);
        dest.writeString(organId);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SwitchIdentity> CREATOR = new Creator<SwitchIdentity>() {
        @Override
        public SwitchIdentity createFromParcel(Parcel in) {
            return new SwitchIdentity(in);
        }

        @Override
        public SwitchIdentity[] newArray(int size) {
            return new SwitchIdentity[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public boolean isSwitchAdmin() {
        return switchAdmin;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getOrganId() {
        return organId;
    }

    public String getUrl() {
        return url;
    }
}
