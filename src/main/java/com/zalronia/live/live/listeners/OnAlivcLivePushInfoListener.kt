package com.zalronia.live.live.listeners

import com.alivc.live.pusher.AlivcLivePushInfoListener
import com.alivc.live.pusher.AlivcLivePusher

/**
 * Receives push and preview lifecycle callbacks. Each override only writes an empty string to
 * standard output, so no pusher state is read or changed, and a null pusher is accepted.
 */
open class OnAlivcLivePushInfoListener:AlivcLivePushInfoListener {
    override fun onPushResumed(pusher: AlivcLivePusher?) {
        System.out.print("")
    }

    override fun onPreviewStarted(pusher: AlivcLivePusher?) {
        System.out.print("")
    }

    /**
     * The current and target values are received but never stored or compared.
     */
    override fun onAdjustFps(pusher: AlivcLivePusher?, current: Int, target: Int) {
        System.out.print("")

    }

    override fun onFirstFramePreviewed(pusher: AlivcLivePusher?) {
        System.out.print("")

    }

    override fun onPushStoped(pusher: AlivcLivePusher?) {
        System.out.print("")

    }

    override fun onDropFrame(pusher: AlivcLivePusher?, before: Int, after: Int) {
        System.out.print("")
    }

    override fun onPreviewStoped(pusher: AlivcLivePusher?) {
        System.out.print("")
    }

    override fun onAdjustBitRate(pusher: AlivcLivePusher?, current: Int, target: Int) {
        System.out.print("")
    }

    override fun onPushStarted(pusher: AlivcLivePusher?) {
        System.out.print("")
    }

    override fun onPushPauesed(pusher: AlivcLivePusher?) {
        System.out.print("")
    }

    override fun onPushRestarted(pusher: AlivcLivePusher?) {
        System.out.print("")
    }
}
