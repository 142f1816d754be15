/*
 * Holds a store order list as nested data classes: an envelope with error code, message and result
 * around a list of orders, each nesting goods and supplier details. Every property is mutable and
 * has a default, so each class can be built with no arguments.
 */
package com.dalterel.myshop.bean

data class StoreOrderListInfo(
    var data: List<Data>? = null,
    var error: Int? = null,
    var msg: String? = null,
    var result: String? = null
) {
    /**
     * One order. Prices, amounts and profits are strings, so they must be parsed before any
     * arithmetic. may_days, shipping_status and confirm_take_time default to zero, not null.
     */
    data class Data(
        var cost_price: String? = null,//商品实际支付价格
        var goods: Goods? = null,
        var goods_id: Int? = null,
        var goods_name: String? = null,
        var goods_number: Int? = null,//下单商品数量
        var goods_price: String? = null,//商品预售价格
        var income: String? = null,//进账
        var market_price: String? = null,//商品原价
        var order_amount: String? = null,//订单支付总价
        var order_id: Int? = null,
        var order_sn: String? = null,
        var order_status: Int? = null,//订单状态
        var order_status_name: String? = null,//订单状态名称
        var pay_status: Int? = null,//支付状态
        var pay_status_name: String? = null,//支付状态名称
        var pay_time: String? = null,//付款时间
        var product: Any? = null,
        var product_id: Int? = null,
        var profit: String? = null,//预计利润
        var profit_config: String? = null,//配置的预计利润
        var suppliers: Suppliers? = null,
        var suppliers_id: Int? = null,
        var may_days: Int? = 0,//可退天数
        var shipping_status: Int? = 0, //发货状态
        var confirm_take_time: Long? = 0 //客户确认收货时间，默认是 0
    ) {
        /**
         * goods_id, goods_name, profit and profit_config repeat fields on Data, and nothing keeps
         * the two copies equal.
         */
        data class Goods(
            var goods_id: Int? = null,
            var goods_img: String? = null,
            var goods_name: String? = null,
            var profit: String? = null,
            var profit_config: String? = null
        )

        /**
         * suppliers_id repeats Data.suppliers_id without any link between them.
         */
        data class Suppliers(
            var suppliers_id: Int? = null,
            var suppliers_name: String? = null
        )
    }
}
