/*
 * A callback contract for starting a live session. It covers start success, cancel success and one
 * shared error, plus room info, anchor info and the goods list.
 */
package com.dalterel.live.callback

import com.dalterel.live.beans.AnchorBean
import com.dalterel.live.beans.LiveGoodsListBean
import com.dalterel.live.beans.RoomDetailBean
import com.dalterel.live.beans.StartLiveBean

interface StartLiveView {
    fun startLiveSuccess(bean: StartLiveBean)

    fun cancelSuccess()

    fun error()

    /**
     * Room info and anchor data may both be null, and a flag comes with the room info.
     */
    fun roomInfo(info: RoomDetailBean.Data.Info?, flag: Boolean)

    fun anchorInfo(data: AnchorBean?)

    fun goodList(bean: LiveGoodsListBean)

}
