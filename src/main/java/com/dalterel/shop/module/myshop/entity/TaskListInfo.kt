/*
 * Nested Kotlin data classes model a response holding status strings and one page of goods
 * records, with equality and copy generated from the listed fields.
 */
package com.dalterel.shop.module.myshop.entity

/**
 * All four fields are non-null, so every instance must supply a payload and all three status
 * strings.
 */
data class TaskListInfo(
    val data: Data,
    val error: String,
    val msg: String,
    val result: String
) {
    /**
     * Describes one page: current_page out of last_page, items from to within total; per_page is a
     * String while the other counts are Int.
     */
    data class Data(
        val `data`: List<DataX>,
        val brand_item: List<Any>,
        val cate_item: List<Any>,
        val current_page: Int,
        val from: Int,
        val last_page: Int,
        val next_page_url: String,
        val path: String,
        val per_page: String,
        val prev_page_url: Any,
        val to: Int,
        val total: Int
    ) {
        /**
         * Prices, points and stock arrive as nullable Strings needing parsing, while
         * profit_tuiguang_money is a non-null Double; is_guanzhu is the only var, changeable in
         * place.
         */
        data class DataX(
            val addition_integral: String?,  //本单金积分
            val gift_level: Int,//	0 普通单 1 礼品单
            val goods_brief: String?,
            val goods_id: Int,
            val goods_img: String?,
            val goods_img_url: String?,
            val goods_name: String,
            val goods_thumb: String,
            val h5_goods_thumb: String,
            val is_gift: Int,           //判断是不是 赠品库存商品 1： 是赠品  0 假赠品
            val is_pick: Int, //判断是不是自提商品 1： 是自提
            val is_youhuiquan: Int,
            val market_price: String?,
            val pay2: Int,
            val profit: String?,
            val promote_price: String?,
            val promote_type: Int,
            val shop_group_price: String?,
            val shop_point: String?,
            val shop_price: String?,//积分订单支持买入
            val suppliers_id: Int,
            val type: Int,
            val type_name: String?,
            val user_money: String?,//余额订单支持买入
            val goods_number:String?,//库存
            val reward_price:String?,//优惠金额
            val profit_tuiguang_money:Double,//红包收益
            val recommend_remark: String,
            var is_guanzhu: Int //  0 没关注
        )
    }
}
