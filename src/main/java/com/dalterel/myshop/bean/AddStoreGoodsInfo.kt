/*
 * Models a paged list of store goods: an outer status envelope holds a Data page, which holds the
 * DataInfo entries. Every constructor parameter has a default, so each class also gets a
 * no-argument constructor, and any field left unset keeps its default.
 */
package com.dalterel.myshop.bean

/**
 * Here error defaults to "-1" rather than null, unlike msg, result and data.
 */
data class AddStoreGoodsInfo(
    var data: Data?= null,
    var error: String?="-1",
    var msg: String?= null,
    var result: String?= null
) {
    /**
     * Only current_page is a String; the other paging fields are Int. Both brand_item and
     * cate_item are untyped List<Any>.
     */
    data class Data(
        var brand_item: List<Any>?= null,
        var cate_item: List<Any>?= null,
        var current_page: String?= null,
        var data: List<DataInfo>?= null,
        var from: Int?= null,
        var last_page: Int?= null,
        var per_page: Int?= null,
        var to: Int?= null
    ) {
        /**
         * Prices and most counts are strings and need parsing before arithmetic. Only pay2,
         * user_level and is_check are Int, defaulting to 0.
         */
        data class DataInfo(
            var country_id: String?= null,
            var goods_brief: String?= null,
            var goods_id: String?= null,
            var goods_name: String?= null,
            var goods_thumb: String?= null,
            var is_pick: String?= null,//  是否精选
            var market_price: String?= null,
            var mi_money: String?= null,
            var pay2: Int?= 0,
            var profit: String?= null,
            var profit_chengzhang: String?= null,
            var profit_config: String?= null,
            var profit_mitao: String?= null,
            var profit_money: String?= null,
            var profit_tuiguang_mitao: String?= null,
            var profit_tuiguang_money: String?= null,
            var sales_volume: String?= null,
            var shop_group_price: String?= null,
            var shop_point: String?= null,
            var shop_price: String?= null,
            var type: String?= null,
            var user_level: Int?= 0,
            var is_check: Int?= 0
        )
    }
}
