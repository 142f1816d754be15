/*
 * A callback contract for creating a live room or notice. It receives live types, a cover path and
 * default room info, and it has separate success and error signals for rooms and notices.
 */
package com.dalterel.live.callback

import com.dalterel.live.beans.CreateNoticeBean
import com.dalterel.live.beans.CreateRoomBean
import com.dalterel.live.beans.DefaultRoomInfoBean
import com.dalterel.live.beans.LiveTypeBean

interface CreateLiveView {

    fun typeInfo(bean: LiveTypeBean)

    fun coverPath(path: String)

    fun createRoomSuccess(bean: CreateRoomBean)

    /**
     * Only the notice result is nullable.
     */
    fun createNotice(bean: CreateNoticeBean?)

    fun createRoomError()

    fun createNoticeError()

    fun roomCoverInfo(bean: DefaultRoomInfoBean)

}
