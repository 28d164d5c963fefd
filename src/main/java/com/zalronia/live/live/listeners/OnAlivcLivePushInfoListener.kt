/*
 * Gives empty bodies to the push and preview callbacks of AlivcLivePushInfoListener, so a subclass
 * can override only the events it needs and inherit no-ops for the rest.
 */
package com.zalronia.live.live.listeners

import com.alivc.live.pusher.AlivcLivePushInfoListener
import com.alivc.live.pusher.AlivcLivePusher

open class OnAlivcLivePushInfoListener:AlivcLivePushInfoListener {
    override fun onPushResumed(pusher: AlivcLivePusher?) {
    }

    override fun onPreviewStarted(pusher: AlivcLivePusher?) {
    }

    /**
     * The current and target frame rates are ignored here unless a subclass overrides this.
     */
    override fun onAdjustFps(pusher: AlivcLivePusher?, current: Int, target: Int) {

    }

    override fun onFirstFramePreviewed(pusher: AlivcLivePusher?) {

    }

    override fun onPushStoped(pusher: AlivcLivePusher?) {

    }

    /**
     * The before and after frame counts are likewise unused by default.
     */
    override fun onDropFrame(pusher: AlivcLivePusher?, before: Int, after: Int) {
    }

    override fun onPreviewStoped(pusher: AlivcLivePusher?) {
    }

    override fun onAdjustBitRate(pusher: AlivcLivePusher?, current: Int, target: Int) {
    }

    override fun onPushStarted(pusher: AlivcLivePusher?) {
    }

    override fun onPushPauesed(pusher: AlivcLivePusher?) {
    }

    override fun onPushRestarted(pusher: AlivcLivePusher?) {
    }
}
