/*
 * Base fragment for live screens: once its view exists it opens a messaging connection, and it
 * hands each received hub message to onReceive as JSON of the message arguments plus the message
 * target. The message manager is taken and subscribed only in the connection's onConnected
 * callback. sendMessage therefore returns false before that and after onDestroy.
 */
package com.zalronia.live.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.google.gson.Gson
import com.smartarmenia.dotnetcoresignalrclientjava.HubMessage
import com.zalronia.live.im.LiveImConfigs
import com.zalronia.live.im.LiveImManage
import com.zalronia.live.im.MessageManage
import com.zalronia.live.im.connection.OnConnectionListener
import com.zalronia.live.im.receive.OnHubMessageListener

/**
 * 直播Fragment的父类，处理消息通讯；getLiveImConfig 在 onViewCreated 时才调用
 */
abstract class LiveFragment : Fragment() {
    private var mLiveImManage: LiveImManage? = null
    private var mMessageManage: MessageManage? = null
    private val mOnMessageReceiveListener = object : OnHubMessageListener {
        override fun onMessage(message: HubMessage) {
            onReceive(Gson().toJson(message.arguments), message.target)
        }
    }
    //标记是否可以发送消息
    protected var isSendMsg: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new connection is built on each onViewCreated, from the config the subclass returns at
        // that moment.
        mLiveImManage = LiveImManage(getLiveImConfig(), object : OnConnectionListener {
            override fun onConnected() {
                mMessageManage = mLiveImManage!!.messageManage
                mMessageManage!!.addHubMessageListener(mOnMessageReceiveListener)
            }
        })
    }

    fun sendMessage(text: String): Boolean {
        return sendMessage(MessageManage.MessageSendType.SendAll, text)
    }

    fun sendMessage(mMessageSendType: MessageManage.MessageSendType, value: Any): Boolean {
        // mMessageManage is set only inside mLiveImManage's own callback, so a non-null manager
        // means mLiveImManage is set. The connection is checked again because it may have dropped
        // since.
        if (mMessageManage != null && mLiveImManage!!.isConnection) {
            mMessageManage!!.sendMessage(mMessageSendType, value)
            return true
        }
        return false
    }

    open fun onReceive(text: String, mReceiveMessageType: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed before destroy so no message reaches a fragment that is gone.
        // Nulling the manager afterwards makes later sends return false.
        mMessageManage?.removeHubMessageListener(mOnMessageReceiveListener)
        mLiveImManage?.destroy()
        mMessageManage = null
    }

    abstract fun getLiveImConfig(): LiveImConfigs
}
