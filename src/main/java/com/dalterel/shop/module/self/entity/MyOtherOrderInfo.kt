/*
 * Models one page of an order tab reply in two levels, a supplier order and then its goods,
 * without the merged-order level of the all-orders reply.
 */
package com.dalterel.shop.module.self.entity

/**
 * One page of the other order tabs (to send, to receive, to comment): one row per supplier order.
 */
data class MyOtherOrderInfo(var error: String? = null,
                            var msg: String? = null,
                            var data: DataBeanX? = null) {
    /**
     * current_page and last_page drive load-more paging.
     */
    data class DataBeanX(var current_page: Int = 0,
                         var last_page: Int = 0,
                         var data: MutableList<DataBean>? = null) {
        data class DataBean(var order_id: Long = 0,
                            var order_sn: String? = null,
                            var real_pay: String? = null,
                            var total_point: String? = null,
                            var status_type: Int = 0,
                            var suppliers_id: Int = 0,
                            var suppliers_name: String? = null,
                            var order_info: MutableList<OrderInfoBean>? = null) {
            /**
             * Each block holds only goods, as Java GoodsBean lines that can be passed on as
             * Parcelables.
             */
            data class OrderInfoBean(var goods: MutableList<GoodsBean>? = null)
        }
    }
}
