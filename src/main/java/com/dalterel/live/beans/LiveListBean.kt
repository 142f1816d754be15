/*
 * Models a live-room list response as nested data classes with mutable, mostly nullable fields:
 * the outer bean wraps Data, which holds a count and a list of DetailBean entries, each with its
 * own Anchor and IndexGoods. Every class also has a no-argument constructor that fills its fields
 * with fixed defaults. DetailBean implements MultiItemEntity, so its entries can be placed in a
 * multi-item list adapter.
 */
package com.dalterel.live.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

data class LiveListBean(
    var data: Data?,
    var error: Int?,
    var msg: String?,
    var result: String?
) {
    /**
     * The empty instance starts with error set to -1 and every other field null.
     */
    constructor() : this(null, -1, null, null)

    data class Data(
        var count: Int?,
        var list: MutableList<DetailBean>?
    ) {
        // Defaults count to 0 and leaves list null, so callers must null-check list before
        // iterating.
        constructor() : this(0, null)

        // high_member is the only non-nullable field here, so every construction path must supply
        // it.
        data class DetailBean(

            var anchor_header_img: String?,
            var back_img: String?,
            var cat_id: Int?,
            var click_num: Int?,
            var collect_num: Int?,
            var comment_num: Int?,
            var create_time: Long?,
            var f_num: Int?,
            var finish_time: Long?,
            var goods_count: Int?,
            var guanzhu_num: Int?,
            var heat: Int?,
            var id: Int?,
            var ip: String?,
            var live_cat: Int?,
            var live_time: Long?,
            var member: Int?,
            var play_path: String?,
            var playback_path: String?,
            var port: Int?,
            var position: String?,
            var push_path: String?,
            var renqi_num: Int?,
            var robot_cancel_num: Int?,
            var robot_cancel_time: Long?,
            var robot_num: Int?,
            var robot_time: Long?,
            var room_name: String?,
            var share_num: Int?,
            var start_time: Long?,
            var status: Int?,
            var update_time: Long?,
            var user_id: Int?,
            var live_video_id: Int?,
            var group_id: String?,
            var high_member: Int,
            var goods_imgs: MutableList<String>?,
            var type: Int?,
            var yugao_time: Long?,
            var anchor: Anchor?,
            var index_goods: MutableList<IndexGoods>?


        ) : MultiItemEntity {
            // The first 39 values map by position, so adding or reordering a parameter shifts
            // them. Most numbers default to 0, but f_num, heat, share_num and status default to
            // null, and high_member gets 0.
            constructor() : this(
                null,
                null,
                0, 0, 0, 0, 0, null, 0, 0, 0, null, 0, null, 0, 0, 0,
                null, null, 0, null, null, 0, 0, 0, 0, 0, null, null, 0, null, 0, 0, 0, null,
                0, null, 0, 0
                , anchor = null, index_goods = null
            )

            // Multi-item adapter view type for this entry
            override fun getItemType(): Int = 2

            // Both anchor fields default to null in the empty constructor.
            data class Anchor(
                var nick_name: String?,
                var user_picture: String?
            ) {
                constructor() : this(null, null)
            }

            // shop_price is a String, not a number, and goods_id is a Long.
            data class IndexGoods(
                var goods_id: Long?,
                var goods_name: String?,
                var goods_img: String?,
                var shop_price: String?
            ) {
                constructor() : this(null, null, null, null)
            }
        }
    }
}
