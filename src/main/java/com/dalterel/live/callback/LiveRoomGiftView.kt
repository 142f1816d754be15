/*
 * A callback contract for a live room with gifting. It declares the same anchor, follow, goods,
 * ad, room-info and closing callbacks as the room control view. It also adds gift sending, the
 * gift list, the current user's own info, gift ranking and the profile of a gift sender. The
 * ranking, sender profile and room info may all be null.
 */
package com.dalterel.live.callback

import com.talvefen.mvphelper.common.bean.GoodsDetailInfo
import com.talvefen.mvphelper.common.bean.SelfInfo
import com.talvefen.mvphelper.common.bean.UserInfoBean
import com.dalterel.live.beans.AnchorBean
import com.dalterel.live.beans.CloseRoomBean
import com.dalterel.live.beans.EnterRoomBean
import com.dalterel.live.beans.GiftListBean
import com.dalterel.live.beans.GiftRankBean
import com.dalterel.live.beans.LiveAdBean
import com.dalterel.live.beans.LiveGoodsListBean
import com.dalterel.live.beans.RoomDetailBean

interface LiveRoomGiftView {

    /**
     * sendGift carries no data, so it only signals that the call happened.
     */
    fun sendGift()

    fun anchorInfo(bean: AnchorBean)

    fun addAttention()

    fun cancelAttention()

    fun giftInfo(bean: GiftListBean)

    /**
     * This takes SelfInfo, while a gift sender's profile arrives as a nullable UserInfoBean.
     */
    fun userInfo(info: SelfInfo)

    fun enterRoom(bean: EnterRoomBean)


    fun exitRoom()
//        礼物排行

    fun giftRankInfo(bean: GiftRankBean?)
//        送礼者个人信息

    fun senGiftUserInfo(info: UserInfoBean?)

    fun goodInfo(info: GoodsDetailInfo)

    fun goodsError()

    fun closeRoomOk(bean: CloseRoomBean)

    fun closeRoomError()

    fun goodList(bean: LiveGoodsListBean, flag: Boolean)

    fun activities(bean: LiveAdBean)

    fun activitiesBottom(bean: LiveAdBean)

    fun roomInfo(info: RoomDetailBean.Data.Info?)
}
