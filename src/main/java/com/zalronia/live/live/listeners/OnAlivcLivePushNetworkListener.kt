/*
 * Gives empty bodies to the connection, reconnection and network-quality callbacks of
 * AlivcLivePushNetworkListener, so a subclass can override only the ones it needs.
 */
package com.zalronia.live.live.listeners

import com.alivc.live.pusher.AlivcLivePushNetworkListener
import com.alivc.live.pusher.AlivcLivePusher

open class OnAlivcLivePushNetworkListener: AlivcLivePushNetworkListener {


    override fun onNetworkRecovery(pusher: AlivcLivePusher?) {
    }

    override fun onSendMessage(pusher: AlivcLivePusher?) {
    }

    override fun onReconnectFail(pusher: AlivcLivePusher?) {
    }

    override fun onSendDataTimeout(pusher: AlivcLivePusher?) {
    }

    override fun onConnectFail(pusher: AlivcLivePusher?) {
    }

    override fun onReconnectStart(pusher: AlivcLivePusher?) {
    }

    override fun onReconnectSucceed(pusher: AlivcLivePusher?) {
    }

    override fun onNetworkPoor(pusher: AlivcLivePusher?) {
    }

    /**
     * Unlike the other callbacks this one returns a value, and the default returned here is an
     * empty string.
     */
    override fun onPushURLAuthenticationOverdue(pusher: AlivcLivePusher?): String {
        return ""
    }

}
