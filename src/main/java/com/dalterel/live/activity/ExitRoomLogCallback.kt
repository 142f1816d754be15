package com.dalterel.live.activity

import com.dalterel.live.tclive.LiveRoomListener

import d.e.a.f_2

/**
 * 退出房间的回调
 */
class ExitRoomLogCallback internal constructor() : LiveRoomListener.ExitRoomCallback {
    /**
     * Only errorInfo is logged; errorCode is dropped.
     */
    override fun onError(errorCode: Int, errorInfo: String) {
        f_2.d("exit room error : $errorInfo")
    }

    override fun onSuccess() {
        f_2.a("exit room success ")
    }
}
