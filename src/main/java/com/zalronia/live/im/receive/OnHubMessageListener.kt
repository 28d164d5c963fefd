/*
 * Single-method callback through which a listener receives a HubMessage.
 */
package com.zalronia.live.im.receive

import com.smartarmenia.dotnetcoresignalrclientjava.HubMessage

interface OnHubMessageListener {
    /**
     * @param message：包含了本次消息的参数信息
     */
    fun onMessage(message: HubMessage)
}
