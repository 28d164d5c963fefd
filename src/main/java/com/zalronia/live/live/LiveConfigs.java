/*
 * Holds the settings for a broadcast session (push URL, IM remote URL, user name and head image)
 * and makes them Parcelable so they can be passed in an Intent or Bundle. The Parcel constructor
 * reads the four strings in exactly the order writeToParcel writes them, so the two must change
 * together or every later field shifts.
 */
package com.zalronia.live.live;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播配置类
 */
public class LiveConfigs implements Parcelable {

    /**
     * 推流地址
     */
    private String mPushUrl;
    /**
     * Stays null unless setImRemoteUrl is called. Parcel.writeString accepts null, so a null value
     * comes back null after the parcel round trip.
     */
    private String mImRemoteUrl = null;
    private String userName;
    private String headImage;

    public LiveConfigs() {
    }

    /**
     * The read order is push URL, IM URL, user name, head image. It mirrors writeToParcel one to
     * one, and a new field must be added at the same position in both.
     */
    protected LiveConfigs(Parcel in) {
        mPushUrl = in.readString();
        mImRemoteUrl = in.readString();
        userName = in.readString();
        headImage = in.readString();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }


    public String getImRemoteUrl() {
        return mImRemoteUrl;
    }

    public void setImRemoteUrl(String imRemoteUrl) {
        mImRemoteUrl = imRemoteUrl;
    }

    public String getPushUrl() {
        return mPushUrl;
    }

    public void setPushUrl(String pushUrl) {
        mPushUrl = pushUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPushUrl);
        dest.writeString(mImRemoteUrl);
        dest.writeString(userName);
        dest.writeString(headImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform uses this to rebuild instances from a Parcel. newArray only allocates an array
     * of nulls.
     */
    public static final Creator<LiveConfigs> CREATOR = new Creator<LiveConfigs>() {
        @Override
        public LiveConfigs createFromParcel(Parcel in) {
            return new LiveConfigs(in);
        }

        @Override
        public LiveConfigs[] newArray(int size) {
            return new LiveConfigs[size];
        }
    };
}
