/*
 * Nested data classes model a paginated list of a user's collected goods: an outer envelope
 * carries result, error and msg text, its data holds paging counters, and each page entry wraps
 * one goods record. Every property has a default, so Kotlin also generates a no-argument
 * constructor for each class.
 */
package com.dalterel.shop.module.self.entity

data class MyCollectInfo(
        var result: String? = null,
        var error: String? = null, var msg: String? = null, var data: DataBeanX? = null) {

    /**
     * next_page_url and prev_page_url are typed Any?, so callers must cast them; missing Int
     * counters default to 0 rather than null.
     */
    data class DataBeanX(
            var current_page: Int = 0,
            var from: Int = 0,
            var last_page: Int = 0,
            var next_page_url: Any? = null,
            var path: String? = null, var per_page: Int = 0,
            var prev_page_url: Any? = null,
            var to: Int = 0,
            var total: Int = 0,
            var data: List<DataBean>? = null) {

        /**
         * goods may be null, so readers must check it before using goods fields.
         */
        data class DataBean(var rec_id: Int = 0,
                            var user_id: Int = 0,
                            var goods_id: Int = 0,
                            var is_attention: Int = 0,
                            var add_time: String? = null,
                            var goods: GoodsBean? = null) {

            /**
             * Prices are Strings and need parsing before arithmetic; profit_tuiguang_money is a
             * nullable Double, so absent differs from 0.0.
             */
            data class GoodsBean(var goods_id: Int = 0,
                                 var goods_name: String? = null,
                                 var goods_sn: String? = null,
                                 var goods_price: String? = null,//商品价格
                                 var market_price: String? = null,
                                 var stock: Int = 0,
                                 var goods_desc: String? = null,
                                 var goods_brief: String? = null,
                                 var desc_mobile: String? = null,
                                 var sales: Int = 0,//销量
                                 var goods_thumb: String? = null,
                                 var model_attr: Int = 0,
                                 var goods_type: Int = 0,
                                 var user_id: Int = 0,
                                 var is_on_sale: Int = 0,//下架状态
                                 var type: Int = 0,
                                 var profit_tuiguang_money: Double? = null) {
            }
        }
    }
}
