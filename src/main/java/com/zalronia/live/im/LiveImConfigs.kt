/*
 * Settings for the live messaging connection: the hub address and a device type number.
 */
package com.zalronia.live.im

/**
 * 直播消息通讯配置
 */
class LiveImConfigs {
    var mImRemoteUrl: String? = null
    var deviceType: Int = 0
}
