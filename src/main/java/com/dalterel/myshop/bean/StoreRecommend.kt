/*
 * Holds a recommendation payload as nested mutable data classes: a list of Data entries, each of
 * which may carry a Goods and a Product, next to error, msg and result fields. Implementing
 * MultiItemEntity lets a whole StoreRecommend sit in a multi-type list adapter, where getItemType
 * picks its layout.
 */
package com.dalterel.myshop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every property is nullable with a default, so an instance can be built with no arguments; error
 * starts at -1 rather than null.
 */
data class StoreRecommend(
        var data: List<Data>? = null,
        var error: Int? = -1,
        var msg: String? = null,
        var result: String? = null
) : MiStoreInfo, MultiItemEntity {
    /**
     * Here goods_id and id default to 0, while the other fields default to null.
     */
    data class Data(
            var created_at: String? = null,
            var goods: Goods? = null,
            var goods_id: Int? = 0,
            var id: Int? = 0,
            var is_del: Int? = null,
            var is_re: Int? = null,
            var product: Product? = null,
            var product_id: Int? = null,
            var sort: Int? = null,
            var updated_at: String? = null
    ) {
        data class Goods(
                var goods_brief: String? = null,
                var goods_id: Int? = 0,
                var goods_img: String? = null,
                var goods_name: String? = null,
                var goods_price: String? = null,
                var goods_sn: String? = null,
                var goods_thumb: String? = null,
                var goods_type: Int? = null,
                var is_on_sale: Int? = null,
                var market_price: String? = null,
                var model_attr: Int? = null,
                var profit: String? = null,
                var profit_config: String? = null,
                var type: Int? = null
        )

        data class Product(
                var goods_id: Int? = null,
                var product_id: Int? = null,
                var product_market_price: String? = null,
                var product_price: String? = null,
                var profit: String? = null,
                var profit_config: String? = null
        )
    }

    /**
     * Returns the constant 1, so every StoreRecommend maps to the same view type whatever its data
     * holds.
     */
    override fun getItemType(): Int {
        return 1
    }
}
