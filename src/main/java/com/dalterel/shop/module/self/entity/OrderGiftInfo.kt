package com.dalterel.shop.module.self.entity

/**
 * One gift order: its goods, the receiver and the payment; sorderid is the id its logistics use.
 */
data class OrderGiftInfo(var error: String? = null,
                         var msg: String? = null,
                         var data: DataBean? = null) {
    data class DataBean(var order_sn: String? = null,
                        var sorderid: String? = null,
                        var consignee: String? = null,
                        var mobile: String? = null,
                        var address_detail: String? = null,
                        var goods_name: String? = null,
                        var goods_attr: String? = null,
                        var goods_img: String? = null,
                        var goods_price: String? = null,
                        var pay_name: String? = null,
                        var add_time: String? = null)
}
