/*
 * Receives anchor user data, a live list, follow changes and room details. General failures and
 * room failures have separate error callbacks.
 */
package com.dalterel.live.callback

import com.dalterel.live.beans.LiveListBean
import com.dalterel.live.beans.LiveUserBean
import com.dalterel.live.beans.RoomDetailBean

interface LiveRoomView {

    fun anchorInfo(user: LiveUserBean)

    fun liveInfo(bean: LiveListBean)

    fun addAttention()

    fun cancelAttention()

    fun error()

    fun roomError()

    fun roomInfo(bean: RoomDetailBean)

}
