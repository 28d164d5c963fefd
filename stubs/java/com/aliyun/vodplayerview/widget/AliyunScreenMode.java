// Stand-in for the Aliyun VOD player view's AliyunScreenMode, which no registry serves.
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small, Full
}
