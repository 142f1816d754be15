/*
 * A callback contract for a live room screen. It covers anchor info, follow and unfollow, a single
 * goods item and the goods list, entering and leaving the room, top and bottom ads, room details,
 * and closing the room. Only goods and room closing have their own error callbacks.
 */
package com.dalterel.live.callback

import com.talvefen.mvphelper.common.bean.GoodsDetailInfo
import com.dalterel.live.beans.AnchorBean
import com.dalterel.live.beans.CloseRoomBean
import com.dalterel.live.beans.EnterRoomBean
import com.dalterel.live.beans.LiveAdBean
import com.dalterel.live.beans.LiveGoodsListBean
import com.dalterel.live.beans.RoomDetailBean

interface LiveRoomControlView {

    fun anchorInfo(bean: AnchorBean)

    fun addAttention()

    fun cancelAttention()

    fun goodInfo(info: GoodsDetailInfo)

    fun goodList(bean: LiveGoodsListBean, flag: Boolean)

    fun enterRoom(bean: EnterRoomBean)

    //    用户离开房间
    fun exitRoom()


    /**
     * activities and activitiesBottom take the same bean type, so the method name alone tells the
     * implementer which slot the ads are for.
     */
    fun activities(bean: LiveAdBean)

    fun activitiesBottom(bean: LiveAdBean)

    /**
     * Room info may arrive as null.
     */
    fun roomInfo(info: RoomDetailBean.Data.Info?)

    fun goodsError()

    fun closeRoomOk(bean: CloseRoomBean)

    fun closeRoomError()
}
