/*
 * Models a Gson-parsed goods list response. Status fields sit at the top, and a Data block carries
 * paging counters plus DataInfo entries with per-item goods fields. Each DataInfo implements
 * MultiItemEntity, so parsed items can go straight into a multi-type list adapter.
 */
package com.dalterel.live.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class GoodsListBean(@SerializedName("result") val result: String? = null,
                         @SerializedName("error") val error: Int? = -1,
                         @SerializedName("msg") val msg: String? = null,
                         @SerializedName("data") val dataInfo: Data? = null) {

    /**
     * Untagged properties such as from, per_page and to are matched by Gson to JSON keys equal to
     * their Kotlin names, so renaming them changes which keys get read.
     */
    data class Data(@SerializedName("current_page") var currentPage: Int? = 0,
                    @SerializedName("data") var dataInfo: List<DataInfo>? = null,
                    var from: Int? = 0,
                    @SerializedName("last_page") var lastPage: Int? = 0,
                    var per_page: Int? = 0,
                    var to: Int? = 0) {

        data class DataInfo(
                var country_id: String? = null,
                var goods_brief: String? = null,
                var goods_id: String? = null,
                @SerializedName("goods_name") var goodsName: String? = null,
                var goods_thumb: String? = null,
                var is_pick: String? = null,
                var market_price: String? = null,
                var pay2: Int? = 0,
                var sales_volume: String? = null,
                var shop_group_price: String? = null,
                var shop_point: String? = null,
                @SerializedName("shop_price") var shopPrice: String? = null,
                var type: String? = null,
                var isAdd: Boolean = false) : MultiItemEntity {
            // List item type for goods entries
            override fun getItemType(): Int {
                // This differs from the 2 returned by HintTypeBean, so a multi-type adapter can
                // tell goods rows apart.
                return 3
            }
        }
    }
}
