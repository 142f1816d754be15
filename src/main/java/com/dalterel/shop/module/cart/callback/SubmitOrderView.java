/*
 * Declares how the order submission screen gets its results: refreshed order data with an address
 * id, referrer binding state and its target URL, the identity check outcome, a store-wide coupon,
 * order details, and a submitted order with its needPay value, plus a generic failure message.
 */
package com.dalterel.shop.module.cart.callback;

import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo;
import com.dalterel.shop.module.self.entity.MyCouponInfo;

public interface SubmitOrderView {
    /**
     * 订单数据刷新成功
     */
    void updateData(GoodsSubmitInfo info, String addressId);

    /**
     * 是否绑定推荐人成功
     */
    void bindingSuccess(String targetUrl);

    /**
     *认证失败
     */
    void identityError(String msg);

    /**
     * 认证成功
     */
    void identitySuccess();

    /**
     * 全场满减
     */
    void couponSuccess(MyCouponInfo myCouponInfo);

    /**
     * 获取订单信息
     */
    void orderDetailSuccess(String orderId);

    /**
     * 提交订单成功
     */
    void submitOrderSuccess(String orderId,String needPay);


    /**
     * 需要绑定推荐人
     */
    void bindingRecommendId();

    /**
     * 失败回调
     */
    void onFail(String msg);
}
