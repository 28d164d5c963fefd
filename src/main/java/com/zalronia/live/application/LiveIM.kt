/*
 * Stores the application as a shared context and initializes the media player and the IM SDK, so
 * init must run before either is used.
 */
package com.zalronia.live.application

import android.app.Application
import android.content.Context
import com.alivc.player.AliVcMediaPlayer
import com.zalronia.live.im.LiveImManage

class LiveIM {
    companion object{
        var mContext: Context? = null
        fun init(application: Application) {
            mContext = application
            AliVcMediaPlayer.init(application)
            // 初始化im 的 sdk
            LiveImManage.init(application)
        }
    }

}
