/*
 * Models one page of the gift order list; each row is one goods line with the supplier it came
 * from.
 */
package com.dalterel.shop.module.self.entity

/**
 * One page of gift orders. old_gift 0 orders are opened by order_sn, the others by order_id.
 */
data class OrderGiftListInfo(var error: String? = null,
                             var msg: String? = null,
                             var data: DataBeanX? = null) {
    data class DataBeanX(var current_page: Int = 0,
                         var last_page: Int = 0,
                         var data: MutableList<DataBean>? = null) {
        /**
         * order_id is an Int here, not the Long the other order replies use, so the two kinds of
         * id need converting before they can be mixed.
         */
        data class DataBean(var order_id: Int = 0,
                            var order_sn: String? = null,
                            var old_gift: Int = 0,
                            var goods_name: String? = null,
                            var goods_attr: String? = null,
                            var goods_price: String? = null,
                            var goods_number: Int = 0,
                            var goods_thumb: String? = null,
                            var suppliers_name: String? = null)
    }
}
