/*
 * Logs how the anchor's room exit turned out: failures at error level with the code and message,
 * success at info level.
 */
package com.dalterel.live.activity

import com.dalterel.live.tclive.LiveRoomListener

import com.orhanobut.logger.Logger

/**
 * 主播退出房间回调
 */
class AnchorExitRoomCallback internal constructor() : LiveRoomListener.ExitRoomCallback {
    override fun onError(errorCode: Int, errorInfo: String) {
        Logger.e("anchorExitRoom, errorCode = $errorCode errMessage = $errorInfo")
    }

    override fun onSuccess() {
        Logger.i("exitRoom Success")
    }
}
