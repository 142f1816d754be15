/*
 * Logs a fixed debug line when sending a room custom message succeeds or fails; the error line
 * includes neither the code nor the message.
 */
package com.dalterel.live.activity

import com.dalterel.live.tclive.LiveRoomListener

import com.orhanobut.logger.Logger

/**
 * 发送房间自定义消息的回调，只打印日志
 */
class SendRoomTextMsgCallback internal constructor() : LiveRoomListener.SendRoomCustomMsgCallback {
    override fun onError(errorCode: Int, errorMsg: String?) {
        Logger.d("sendRoomTextMsg error:")
    }

    override fun onSuccess() {
        Logger.d("sendRoomTextMsg success:")
    }
}
