package com.dalterel.live.activity

import com.dalterel.live.tclive.LiveRoomListener

import d.e.a.f_2

/**
 * 主播退出房间回调
 */
class AnchorExitRoomCallback internal constructor() : LiveRoomListener.ExitRoomCallback {
    /**
     * Logs both the code and the message, so failures can be told apart.
     */
    override fun onError(errorCode: Int, errorInfo: String) {
        f_2.b("anchorExitRoom, errorCode = $errorCode errMessage = $errorInfo")
    }

    override fun onSuccess() {
        f_2.c("exitRoom Success")
    }
}
