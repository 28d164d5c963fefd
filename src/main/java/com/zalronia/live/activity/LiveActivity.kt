/*
 * Base activity for live pages that sets up messaging when it is created and turns hub messages
 * into text callbacks. onCreate asks the subclass for its LiveImConfigs and builds a LiveImManage
 * with a connection listener. Only when that listener reports a connection are the MessageManage
 * taken and a receive listener registered. Until then both sendMessage methods return false. After
 * that, each incoming HubMessage has its arguments serialized by Gson and passed with its target
 * to onReceive. onDestroy unregisters the listener, destroys the manager and clears the shared
 * references.
 */
package com.zalronia.live.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.google.gson.Gson
import com.smartarmenia.dotnetcoresignalrclientjava.HubMessage
import com.zalronia.live.im.LiveImConfigs
import com.zalronia.live.im.LiveImManage
import com.zalronia.live.im.MessageManage
import com.zalronia.live.im.connection.OnConnectionListener
import com.zalronia.live.im.receive.OnHubMessageListener

/**
 * 直播的父类，主要是处理消息通讯
 */
abstract class LiveActivity : AppCompatActivity() {
    private var liveImConfigs: LiveImConfigs? = null
    private var mLiveImManage: LiveImManage? = null
    private var mMessageManage: MessageManage? = null
    private var mOnMessageReceiveListener: OnMessageReceiveListener? = null
    //标记是否发送要发送消息
    protected var isSendMsg:Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLiveImConfig is called from here, so a subclass must be able to return its
        // configuration during onCreate, before its own setup after super.onCreate runs.
        initLiveIm()
    }

    /**
     * 初始化直播消息通讯需要的配置
     */
    private fun initLiveIm() {
        liveImConfigs = getLiveImConfig()
        mLiveImManage = LiveImManage(liveImConfigs!!, OnImConnectionListener())
    }

    private inner class OnImConnectionListener : OnConnectionListener {
        override fun onConnected() {
            // The message manager is read only after connecting, which is why the send methods
            // check it for null before using it.
            mMessageManage = mLiveImManage!!.messageManage
            mOnMessageReceiveListener = OnMessageReceiveListener()
            mMessageManage!!.addHubMessageListener(mOnMessageReceiveListener ?: return)
        }

        override fun onDisconnected() {

        }

        override fun onError(exception: Exception?) {

        }
    }


    /**
     * 发送消息
     */
    fun sendMessage(text: String): Boolean {
        // Returns false without sending while not connected; otherwise the text goes out with
        // SendAll, to every receiver.
        if (mMessageManage != null && mLiveImManage!!.isConnection) {
            mMessageManage!!.sendMessage(MessageManage.MessageSendType.SendAll, text)
            return true
        }
        return false
    }

    /**
     * 发送消息
     * @param mMessageSendType
     * @param text
     */
    fun sendMessage(mMessageSendType: MessageManage.MessageSendType = MessageManage.MessageSendType.SendAll,
                    text: String): Boolean {
        if (mMessageManage != null && mLiveImManage!!.isConnection) {
            mMessageManage!!.sendMessage(mMessageSendType, text)
            return true
        }
        return false
    }

    /**
     * 消息接收器
     */
    private inner class OnMessageReceiveListener : OnHubMessageListener {
        override fun onMessage(message: HubMessage) {
            // The arguments are serialized to JSON text, so onReceive gets them as a string rather
            // than as objects.
            val json = Gson().toJson(message.arguments)

            onReceive(json, message.target)
        }
    }

    /**
     * 消息接收
     * @param text
     * @param mReceiveMessageType 消息接收类型
     */
    open fun onReceive(text: String, mReceiveMessageType: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mMessageManage != null) {
            mMessageManage!!.removeHubMessageListener(mOnMessageReceiveListener ?: return)
        }
        if (mLiveImManage != null) {
            mLiveImManage!!.destroy()
        }
        mMessageManage = null
        mOnMessageReceiveListener = null
    }

    /**
     * 获取要使用的直播消息配置参数
     * @return
     */
    abstract fun getLiveImConfig(): LiveImConfigs
}
