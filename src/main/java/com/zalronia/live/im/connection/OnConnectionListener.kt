/*
 * Connection callbacks with empty defaults, so implementers override only the ones they need.
 */
package com.zalronia.live.im.connection

interface OnConnectionListener {
    fun onConnected() {}

    fun onDisconnected() {}

    fun onError(exception: Exception?) {}

}
