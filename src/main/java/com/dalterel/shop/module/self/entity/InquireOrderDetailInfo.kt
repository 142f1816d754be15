/*
 * Models the order-detail response as a tree of Kotlin data classes. The outer object carries an
 * error string, a message and a raw result string beside an optional Data payload. Data holds the
 * order totals, the recipient address and a list of SecondaryOrder entries, and each entry holds
 * OrderInfo groups of goods. Every property is a nullable var with a default, so each class can be
 * built with no arguments and filled in field by field. Nothing here computes values, so callers
 * must null-check each field they read.
 */
package com.dalterel.shop.module.self.entity

/**
 * 查看 订单详情 实体类
 */
data class InquireOrderDetailInfo(
    /**
     * 数据
     */
    var data: Data? = null,
    /**
     * 状态码
     */
    var error: String? = "-1",
    /**
     * 返回信息
     */
    var msg: String? = null,
    /**
     * 返回实际数据
     */
    var result: String? = null
) {
    /**
     * Data is a nested class, not an inner one, so it and every type under it can be created
     * without an outer InquireOrderDetailInfo. Most money fields are strings, while yuedikou,
     * self_group_point and self_mitao are Double, so sums across them need a conversion first.
     * Because the fields are var and equals and hashCode come from the constructor properties,
     * changing a field changes the hash of an instance already held in a hash-based set or map.
     */
    data class Data(
        /**
         * 添加时间戳
         */
        var add_time: Long? = 0,
        /**
         * 收件人详细地址
         */
        var address: String? = null,
        /**
         * 地址详情
         */
        var address_detail: String? = null,
        /**
         * 购买人的余额抵扣
         */
        var buy_money: String? = null,
        /**
         * 收件人所在城市代号
         */
        var city: Int? = 0,
        /**
         * 收件人所在城市名称
         */
        var city_name: String? = null,
        /**
         * 收货人
         */
        var consignee: String? = null,
        /**
         * 优惠券抵消总额
         */
        var coupons: String? = null,
        /**
         * 当前登录 用户 id
         */
        var cur_user_id: Int? = 0,
        /**
         * 收件人所在地区代号
         */
        var district: Int? = 0,
        /**
         * 收件人所在地区名称
         */
        var district_name: String? = null,
        /**
         * 赠送金额
         */
        var gift_cash: String? = null,
        /**
         * 商品总金额
         */
        var goods_amount: String? = null,
        /**
         * 红包分期
         */
        var hb_fq: HbFq? = null,
        var is_kc: Int? = 0,
        var is_video: Int? = 0,
        /**
         * 积分抵消总额
         */
        var jifendikou: String? = null,
        /**
         * 收件人联系电话
         */
        var mobile: String? = null,
        /**
         * 实付金额
         */
        var order_amount: String? = null,
        /**
         * 订单id
         */
        var order_id: Int? = 0,
        /**
         * 订单编号
         */
        var order_sn: String? = null,
        /**
         * 订单状态
         */
        var order_status: Int? = -1,
        /**
         * 剩余支付时间
         */
        var pay_count_time: Long? = 0,
        /**
         * 支付方式
         */
        var pay_name: String? = null,
        /**
         * 支付状态
         */
        var pay_status: Int? = -1,
        /**
         * 收件人所在省份代号
         */
        var province: Int? = 0,
        /**
         * 收件人所在省份名称
         */
        var province_name: String? = null,
        /**
         * 实际支付
         */
        var real_pay: String? = null,
        /**
         * 充值储值金额
         */
        var recharge_cash: String? = null,
        /**
         * 红包内金额金额合计
         */
        var red_envelope_max: String? = null,
        /**
         * 二级订单集合
         */
        var secondary_orders: List<SecondaryOrder>? = null,
        /**
         * 当前登录 用户 能赚集团点
         */
        var self_group_point: Double? = 0.0,
        /**
         * 当前登录 用户 能赚 mitao点
         */
        var self_mitao: Double? = 0.0,
        /**
         * 运费
         */
        var shipping_fee: String? = null,
        /**
         * 余额抵扣金额
         */
        var surplus: String? = null,
        /**
         * 总金额
         */
        var total_price: String? = null,
        /**
         * 用户余额 : 如果消费时不使用余额 则显示该字段
         */
        var user_money: String? = null,
        /**
         * 约定悦点抵扣
         */
        var yuedikou: Double? = 0.0,
        /**
         * 注意：（-1.待支付；0.待发货；1.备货中；2.待收货；3.待转买单；4.已完成；5.已取消）
         */
        var status_type: Int? = -1
    ) {
        // Kotlin identifiers cannot begin with a digit, so the three entries are named `12`, `3`
        // and `6` with backticks. Any of them may be null when that key is absent, and code
        // reading them must check each one on its own.
        data class HbFq(
            var `12`: X12? = null,
            var `3`: X3? = null,
            var `6`: X6? = null
        ) {
            /**
             * X12, X3 and X6 declare the same four string fields but are distinct types. A helper
             * that takes an X12 cannot accept an X3 or X6, so logic shared across the three keys
             * must be written for each type or copy the values across.
             */
            data class X12(
                var hb_fq_fee: String? = null,
                var hb_fq_per: String? = null,
                var hb_fq_total_fee: String? = null,
                var total_fee: String? = null
            )

            /**
             * Holds the same four fields as X12, for the entry under key `3`.
             */
            data class X3(
                var hb_fq_fee: String? = null,
                var hb_fq_per: String? = null,
                var hb_fq_total_fee: String? = null,
                var total_fee: String? = null
            )

            /**
             * Holds the same four fields as X12, for the entry under key `6`.
             */
            data class X6(
                var hb_fq_fee: String? = null,
                var hb_fq_per: String? = null,
                var hb_fq_total_fee: String? = null,
                var total_fee: String? = null
            )
        }

        // Each entry carries its own order_id, parent_id, amounts, shipping and supplier fields.
        // Here order_status, pay_status and is_comment default to 0, while the top-level
        // order_status and pay_status default to -1 and shipping_status defaults to null. An unset
        // value therefore reads differently at each level.
        data class SecondaryOrder(
            var add_time: Long? = 0,
            var buy_money: String? = null,
            var consignee: String? = null,
            var cost_amount: String? = null,
            var coupons: String? = null,
            var gift_cash: String? = null,
            var goods_amount: String? = null,
            var invoice_no: String? = null,
            var is_comment: Int? = 0,
            var jifendikou: String? = null,
            var order_amount: String? = null,
            var order_id: Int? = 0,
            var order_info: List<OrderInfo>? = null,
            var order_sn: String? = null,
            var order_status: Int? = 0,
            var parent_id: Int? = 0,
            var pay_count_time: Long? = 0,
            var pay_status: Int? = 0,
            var real_pay: String? = null,
            var recharge_cash: String? = null,
            var red_envelope_max: String? = null,
            var return_amount: String? = null,
            var shipping_code: String? = null,
            var shipping_fee: String? = null,
            var shipping_name: String? = null,
            var shipping_status: Int? = null,
            var shipping_type: String? = null,
            var status: String? = null,
            var status_type: Int? = -1,
            var suppliers_id: Int? = 0,
            var suppliers_name: String? = null,
            var surplus: String? = null,
            var total_point: String? = null,
            var total_price: String? = null,
            var user_id: Int? = 0,
            var user_money: String? = null,
            var warehouse_id: Int? = 0,
            var warehouse_name: String? = null,
            var yuedikou: Double? = 0.0
        ) {
            // Groups goods under an order_id and a parent_id. Both default to null, unlike the 0
            // defaults in SecondaryOrder, so a missing id here is null rather than 0. The goods
            // list may also be null.
            data class OrderInfo(
                var goods: List<OrderGoodsBean>? = null,
                var order_id: Int? = null,
                var parent_id: Int? = null
            )
        }
    }
}
