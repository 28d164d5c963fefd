/*
 * Carries what a player screen needs to show one live stream: title, user name, avatar, play URL,
 * IM URL, live id, device type, an attachment class and an extra Bundle. It is Parcelable so it
 * can be handed between components. writeToParcel and the Parcel constructor handle the nine
 * fields in one fixed order and must stay in step. deviceType stores the int from
 * DeviceLiveType.getType().
 */
package com.zalronia.live.live;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 流模型
 */
public class LivePlayerConfigs implements Parcelable {

    /**
     * Holds DeviceLiveType.getType() values, not ordinals. The int default 0 equals pc's type,
     * which is what makes pc the default for a config nobody set.
     */
    private int deviceType;//手机端还是电脑端 默认电脑端  ;

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Maps the device kind to the int kept in deviceType: app is 2 and pc is 0. Compare with
     * getType(), not ordinal(), since pc's ordinal is 1.
     */
    public enum DeviceLiveType {
        app(2), pc(0);
        int type;

        DeviceLiveType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Reads title, user name, head image, play URL, IM URL, live id, device type, attachment class
     * and bundle, the same order writeToParcel uses. The cast works because readSerializable hands
     * back the Class object that was written.
     */
    protected LivePlayerConfigs(Parcel in) {
        title = in.readString();
        userName = in.readString();
        headImage = in.readString();
        mPlayerUrl = in.readString();
        mImRemoteUrl = in.readString();
        liveId = in.readString();
        deviceType = in.readInt();
        attachmentClass = (Class) in.readSerializable();
        bundle = in.readBundle();
    }

    /**
     * 流地址
     */
    public String mPlayerUrl;
    private String mImRemoteUrl = null;
    private String liveId;

    private String title;

    private String userName;

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    private String headImage;
    /**
     * Travels through writeSerializable, which works because java.lang.Class is Serializable. A
     * null value is written and read back as null.
     */
    private Class attachmentClass = null;
    /**
     * Extra values passed through untouched. writeBundle and readBundle both accept null, so an
     * unset bundle stays null on the other side.
     */
    private Bundle bundle = null;

    public LivePlayerConfigs() {

    }


    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public Class getAttachmentClass() {
        return attachmentClass;
    }

    public void setAttachmentClass(Class attachmentClass) {
        this.attachmentClass = attachmentClass;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImRemoteUrl() {
        return mImRemoteUrl;
    }

    public void setImRemoteUrl(String imRemoteUrl) {
        mImRemoteUrl = imRemoteUrl;
    }

    public String getPlayerUrl() {
        return mPlayerUrl;
    }

    public void setPlayerUrl(String playerUrl) {
        mPlayerUrl = playerUrl;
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



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field for field. Swapping two strings here
        // would silently swap their values on the reading side.
        dest.writeString(title);
        dest.writeString(userName);
        dest.writeString(headImage);
        dest.writeString(mPlayerUrl);
        dest.writeString(mImRemoteUrl);
        dest.writeString(liveId);
        dest.writeInt(deviceType);
        dest.writeSerializable(attachmentClass);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform calls this to unparcel instances. createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<LivePlayerConfigs> CREATOR = new Creator<LivePlayerConfigs>() {
        @Override
        public LivePlayerConfigs createFromParcel(Parcel in) {
            return new LivePlayerConfigs(in);
        }

        @Override
        public LivePlayerConfigs[] newArray(int size) {
            return new LivePlayerConfigs[size];
        }
    };
}
