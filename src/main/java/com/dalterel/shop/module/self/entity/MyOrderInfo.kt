package com.dalterel.shop.module.self.entity

/**
 * An order with its goods lines (the refund entry and the child goods list read them); a goods line
 * travels to the refund screen as a Serializable.
 */
data class MyOrderInfo(var error: String? = null,
                       var msg: String? = null,
                       var data: DataBeanX? = null) {
    data class DataBeanX(var data: MutableList<DataBean>? = null) {
        data class DataBean(var order_id: Long = 0,
                            var goods: MutableList<GoodsBean>? = null) {
            data class GoodsBean(var rec_id: Int = 0,
                                 var goods_id: Int = 0,
                                 var goods_name: String? = null,
                                 var goods_attr: String? = null,
                                 var goods_thumb: String? = null,
                                 var goods_price: String? = null,
                                 var market_price: String? = null,
                                 var goods_number: Int = 0) : java.io.Serializable
        }
    }
}
