/*
 * Receives a live list or room details, with a separate error callback for each.
 */
package com.dalterel.live.callback

import com.dalterel.live.beans.LiveListBean
import com.dalterel.live.beans.RoomDetailBean

interface LiveListView {

    fun dataInfo(bean: LiveListBean)


    fun error()
    fun roomInfo(bean: RoomDetailBean)

    fun roomError()

}
