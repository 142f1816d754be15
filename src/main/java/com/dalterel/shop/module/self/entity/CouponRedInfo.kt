/*
 * Holds a coupon and red-envelope response with the same result, error and msg envelope as the
 * cash-income type.
 */
package com.dalterel.shop.module.self.entity

data class CouponRedInfo(
        var result: String? = null,
        var error: String? = null,
        var msg: String? = null,
        var data: DataBean? = null) {
    /**
     * The two amounts are nullable strings; the count defaults to 0.
     */
    data class DataBean(
            var red_envelope_amount: String? = null,
            var cou_money_total: String? = null,
            var cou_money_count: Int = 0
    )
}
