/*
 * Models one page of the order list reply in three nested levels: an order, its secondary orders,
 * and their order_info blocks. Each block holds goods lines of this package's Parcelable
 * GoodsBean.
 */
package com.dalterel.shop.module.self.entity

/**
 * One page of the all/unpaid order tabs. An order with status_type 1 is a merged order whose
 * secondary orders are shown as one; otherwise each secondary order (one per supplier) is a row.
 */
data class MyAllOrderInfo(var error: String? = null,
                          var msg: String? = null,
                          var data: DataBeanX? = null) {
    /**
     * current_page and last_page let a pager compare the page it asked for with the last one.
     */
    data class DataBeanX(var current_page: Int = 0,
                         var last_page: Int = 0,
                         var data: MutableList<DataBean>? = null) {
        /**
         * Amounts are kept as server text rather than numbers. order_id is a Long here, while
         * GoodsBean keeps its own order_id as an int.
         */
        data class DataBean(var order_id: Long = 0,
                            var order_sn: String? = null,
                            var real_pay: String? = null,
                            var total_point: String? = null,
                            var total_price: String? = null,
                            var surplus: String? = null,
                            var pay_status: Int = 0,
                            var status: Int = 0,
                            var status_type: Int = 0,
                            var secondary_orders: MutableList<SecondaryOrdersBean>? = null) {
            /**
             * Repeats the order's amount and state fields for one supplier, so a row can be drawn
             * from a secondary order alone.
             */
            data class SecondaryOrdersBean(var order_id: Long = 0,
                                           var order_sn: String? = null,
                                           var real_pay: String? = null,
                                           var total_point: String? = null,
                                           var total_price: String? = null,
                                           var surplus: String? = null,
                                           var pay_status: Int = 0,
                                           var status: Int = 0,
                                           var status_type: Int = 0,
                                           var suppliers_id: Int = 0,
                                           var suppliers_name: String? = null,
                                           var order_info: MutableList<OrderInfoBean>? = null) {
                /**
                 * Goods lines are the Java GoodsBean, so one can be handed straight to the comment
                 * or refund screens as a Parcelable.
                 */
                data class OrderInfoBean(var order_id: Long = 0,
                                         var status_type: Int = 0,
                                         var goods: MutableList<GoodsBean>? = null)
            }
        }
    }
}
