/*
 * Wraps a HubConnection: it keeps a thread-safe list of OnHubMessageListener objects that callers
 * add and remove. It sends text by invoking the hub method named after a MessageSendType constant.
 * Any exception thrown while sending is caught and shown to the user as a short toast through the
 * Application context.
 */
package com.zalronia.live.im

import android.app.Application
import android.widget.Toast

import com.smartarmenia.dotnetcoresignalrclientjava.HubConnection
import com.zalronia.live.im.receive.OnHubMessageListener

import java.util.concurrent.CopyOnWriteArrayList

class MessageManage (var connection: HubConnection, var application: Application) {
    val copyOnWriteArrayList: CopyOnWriteArrayList<OnHubMessageListener>? =
        CopyOnWriteArrayList()

    fun addHubMessageListener(mOnHubMessageListener: OnHubMessageListener) {
        copyOnWriteArrayList!!.add(mOnHubMessageListener)
    }

    fun removeHubMessageListener(mOnHubMessageListener: OnHubMessageListener) {
        copyOnWriteArrayList!!.remove(mOnHubMessageListener)
    }

    enum class MessageSendType(var type: Int) {
        SendAll(0),// 给全体发信息
        SendEnableInteraction(1) // 给全体开启互动
    }

    fun sendMessage(mMessageSendType: MessageSendType = MessageSendType.SendAll, text: Any) {
        try {
            // The constant's name, such as SendAll, is used as the hub method name, and its
            // numeric type is not sent.
            connection.invoke(mMessageSendType.name, text)
        } catch (e:Exception){
            Toast.makeText(application,e.message,Toast.LENGTH_SHORT).show()
        }
    }

    enum class MessageReceiveType(var type: Int) {
        RecvOnlineCount (0),// 在线人员数
        RecvMessage (1), // 接收到消息
        RecvEnableInteraction(2) // 开启互动
    }
}
