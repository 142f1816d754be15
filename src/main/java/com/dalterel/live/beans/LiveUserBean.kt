/*
 * Holds a user-profile response: an envelope of error code, message and result around a Data
 * payload with follow counts, avatar, nickname, deadline and a list of purchased courses. Each
 * purchased course is a VideoOrder that implements MultiItemEntity, so the list can be handed
 * straight to a multi-type adapter from the BaseRecyclerViewAdapterHelper library.
 */
package com.dalterel.live.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

data class LiveUserBean(
    var data: Data? = null,
    var error: Int? = -1,
    var msg: String? = null,
    var result: String? = null
) {
    data class Data(
        var be_follow: Int? = 0,  // 被点击关注数
        var deadline: Long? = 0L,  // 到期时间
        var follow: Int? = 0,     // 点击关注其它数量
        var head_url: String? = null, // 头像
        var is_own: Int? = 0,     // 判断是否本人
        var nick_name: String? = null,// 昵称
        var video_order: List<VideoOrder>? = null,// 已购课程数据封装
        var is_follow: Int? = 0
    ) {
        data class VideoOrder(
            var add_time: Long? = 0,     // 创建时间
            var end_time: Long? = 0,     // 到期时间
            var id: Int? = 0,            // id
            var pay_time: Long? = 0,     // 购买时间
            var pay_type: Int? = 0,      // 支付方式
            var start_time: Long? = 0,   // 开始时间
            var trade_no: String? = null, // 订单号
            var user_id: Int? = 0,        // 用户ID
            var title: String? = null,
            var price: String? = null
        ) : MultiItemEntity {
            /**
             * The type is a constant 1, so every order gets the same view type and is drawn with
             * one layout.
             */
            override fun getItemType(): Int {
                return 1
            }
        }
    }
}
