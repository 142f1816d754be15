/*
 * Logs how a room exit turned out: a failure as a warning with only the error text, success at
 * debug level.
 */
package com.dalterel.live.activity

import com.dalterel.live.tclive.LiveRoomListener

import com.orhanobut.logger.Logger

/**
 * 退出房间的回调
 */
class ExitRoomLogCallback internal constructor() : LiveRoomListener.ExitRoomCallback {
    override fun onError(errorCode: Int, errorInfo: String) {
        Logger.w("exit room error : $errorInfo")
    }

    override fun onSuccess() {
        Logger.d("exit room success ")
    }
}
