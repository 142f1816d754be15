/*
 * Holds a response envelope whose optional data list carries goods records.
 */
package com.dalterel.shop.module.self.entity

data class HistoryInfo(
        var result: String? = null,
        var error: String? = null,
        var msg: String? = null,
        var data: List<DataBean>? = null) {

    /**
     * Every field has a default, so a record can be built with no arguments; both prices are kept
     * as strings.
     */
    data class DataBean(
            var id: Long = 0,
            var user_id: Long = 0,
            var goods_id: Long = 0,
            var update_time: Long = 0,
            var goods_name: String? = null,
            var goods_img: String? = null,
            var market_price: String? = null,
            var shop_price: String? = null)
}
