/*
 * Models a live-video goods list response: an envelope with error code, message and result wraps
 * Data, which holds a count and a list of goods, each of which may carry seckill details.
 */
package com.dalterel.live.beans

/**
 * error defaults to -1, while the other envelope fields default to null.
 */
data class LiveGoodsListBean(
    var data: Data? = null,
    var error: Int? = -1,
    var msg: String? = null,
    var result: String? = null
) {

    data class Data(
        var count: Int? = null,
        var list: List<GoodBean>? = null
    ){
        /**
         * Both prices are kept as strings rather than numbers.
         */
        data class GoodBean(
            var create_time: Long? = 0,
            var goods_id: Long? = 0,
            var goods_img: String? = null,
            var goods_name: String? = null,
            var id: Int? = 0,
            var live_video_id: Int? = 0,
            var market_price: String? = null,
            var shop_price: String? = null,
            var user_id: Int? = 0,
            var seckill:SecKillBean? = null
        ){
            data class SecKillBean(
                var goods_id: Int? = 0,
                var product_id: Int? = null,
                var seckill_num: Int? = null,
                var seckill_num_total: Int? = null,
                var seckill_price: String? = null
            )
        }
    }
}
