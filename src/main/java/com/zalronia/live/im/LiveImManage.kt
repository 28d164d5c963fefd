/*
 * Opens a hub connection to the configured address as soon as it is built, and posts every
 * connection event and received message onto the main thread. Connection events go to the single
 * OnConnectionListener, and messages go to each listener held in messageManage's list. The
 * companion init must run before any instance is made.
 */
package com.zalronia.live.im

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.smartarmenia.dotnetcoresignalrclientjava.HubConnection
import com.smartarmenia.dotnetcoresignalrclientjava.HubConnectionListener
import com.smartarmenia.dotnetcoresignalrclientjava.HubMessage
import com.smartarmenia.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import com.zalronia.live.im.connection.OnConnectionListener

/**
 * 直播消息连接：连上配置里的聊天室，连接事件和收到的消息都交到主线程
 */
class LiveImManage(configs: LiveImConfigs, private val listener: OnConnectionListener) {
    private val handler = Handler(Looper.getMainLooper())
    private val connection: HubConnection = WebSocketHubConnectionP2(configs.mImRemoteUrl, "")
    /**
     * application!! throws if the companion init has not run first.
     */
    val messageManage: MessageManage? = MessageManage(connection, application!!)
    val isConnection: Boolean
        get() = connection.isConnected

    init {
        connection.addListener(object : HubConnectionListener {
            override fun onConnected() {
                handler.post { listener.onConnected() }
            }

            override fun onDisconnected() {
                handler.post { listener.onDisconnected() }
            }

            override fun onMessage(message: HubMessage) {
                handler.post { messageManage!!.copyOnWriteArrayList!!.forEach { it.onMessage(message) } }
            }

            override fun onError(exception: Exception) {
                handler.post { listener.onError(exception) }
            }
        })
        // The listener is added before connect, so no early event is missed.
        connection.connect()
    }

    fun destroy() {
        connection.disconnect()
        // Clearing the handler also drops events already posted but not yet run, so none arrives
        // after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private var application: Application? = null

        fun init(application: Application) {
            this.application = application
        }
    }
}
