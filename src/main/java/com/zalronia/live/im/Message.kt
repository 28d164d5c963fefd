package com.zalronia.live.im

/**
 * 聊天消息：发送人和内容
 */
class Message(var target: String?, var message: String?)
