package com.dalterel.shop.module.self.entity

/**
 * The gifts offered with becoming a shop owner; is_check marks the one chosen in the list.
 */
data class GiftInfo(var error: String? = null,
                    var msg: String? = null,
                    var data: MutableList<DataBean>? = null) {
    data class DataBean(var id: Int = 0,
                        var goods_name: String? = null,
                        var pic_url: String? = null,
                        var price: String? = null,
                        var res_price: String? = null,
                        @set:JvmName("setIs_check")
                        var is_check: Boolean = false)
}
