package com.dalterel.shop.module.cart.callback

import com.dalterel.shop.module.self.entity.MyCouponInfo

interface OrderView {
    fun identitySuccess()

    fun identityError(msg: String)

    fun bindingSuccess(error: String)

    fun bindingRecommendId()

    fun orderDetailSuccess(error: String)

    fun couponSuccess(info: MyCouponInfo)

    /**
     * Both parameters are Strings, so callers must pass error first, then appAlipay.
     */
    fun submitOrderSuccess(error: String, appAlipay: String)

    fun onFail(msg: String)
}
