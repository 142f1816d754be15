/*
 * Holds a goods-list response: a nullable list of Data rows plus error, msg and result, all
 * defaulting to null. Each row is a multi-item list entity of view type 3.
 */
package com.dalterel.myshop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MyStoreGoodInfo(
    var data: MutableList<Data>? = null,
    var error: Int? = null,
    var msg: String? = null,
    var result: String? = null
) : MiStoreInfo {
    /**
     * Every field has a default, so a row can be built empty; status alone is non-null, and
     * is_choice, select and both profit_tuiguang fields start at 0 or "0" rather than null.
     */
    data class Data(
        var created_at: String? = null,
        var goods_brief: String? = null,
        var goods_desc: String? = null,
        var goods_id: Int? = null,
        var goods_img: String? = null,
        var goods_name: String? = null,
        var goods_price: String? = null,
        var goods_sn: String? = null,
        var goods_thumb: String? = null,
        var goods_type: Int? = null,
        var id: Int? = null,
        var is_choice: Int? = 0,
        var is_del: Int? = null,
        var is_on_sale: Int? = null,
        var market_price: String? = null,
        var mi_money: String? = null,
        var model_attr: Int? = null,
        var profit: String? = null,
        var profit_chengzhang: String? = null,
        var profit_mitao: String? = null,
        var profit_money: String? = null,
        var profit_tuiguang_mitao: String? = "0",
        var profit_tuiguang_money: String? = "0",
        var type: Int? = null,
        var updated_at: String? = null,
        var user_id: Int? = null,
        var user_level: Int? = null,
        var status: Int = 0,
        var select: Int? = 0
    ) : MultiItemEntity {
        /**
         * The value is constant, so every row reports type 3 whatever its own type or goods_type
         * values hold.
         */
        override fun getItemType(): Int {
            return 3
        }

    }
}
