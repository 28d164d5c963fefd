package com.zalronia.live.live.listeners

import com.alivc.live.pusher.AlivcLivePushNetworkListener
import com.alivc.live.pusher.AlivcLivePusher

/**
 * Receives network and reconnect callbacks. No override dereferences the nullable pusher, so a
 * null argument is accepted.
 */
open class OnAlivcLivePushNetworkListener: AlivcLivePushNetworkListener {


    override fun onNetworkRecovery(pusher: AlivcLivePusher?) {
        System.out.print("")
    }

    override fun onSendMessage(pusher: AlivcLivePusher?) {
        System.out.print("")
    }

    override fun onReconnectFail(pusher: AlivcLivePusher?) {
        System.out.print("")
    }

    override fun onSendDataTimeout(pusher: AlivcLivePusher?) {
        System.out.print("")
    }

    override fun onConnectFail(pusher: AlivcLivePusher?) {
        System.out.print("")
    }

    override fun onReconnectStart(pusher: AlivcLivePusher?) {
        System.out.print("")
    }

    override fun onReconnectSucceed(pusher: AlivcLivePusher?) {
        System.out.print("")
    }

    override fun onNetworkPoor(pusher: AlivcLivePusher?) {
        System.out.print("")
    }

    /**
     * The return type is a non-null String, so a value is always returned, even when pusher is
     * null.
     */
    override fun onPushURLAuthenticationOverdue(pusher: AlivcLivePusher?): String {
        return ""
    }

}
