package com.dalterel.shop.module.cart.callback

import com.dalterel.shop.module.self.entity.MyCouponInfo

interface OrderView {
    fun identitySuccess()

    fun identityError(msg: String)

    fun bindingSuccess(url: String)

    fun bindingRecommendId()

    fun orderDetailSuccess(order_id: String)

    fun couponSuccess(info: MyCouponInfo)

    /**
     * Both parameters are Strings, so callers must pass order_id first, then need_pay.
     */
    fun submitOrderSuccess(order_id: String, need_pay: String)

    fun onFail(msg: String)
}
