package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.MyCouponInfo;

/**
 * Coupon paging contract; success and failure both carry the flag isMore.
 */
public interface CouponCallback {

    void getCouponSuccess(MyCouponInfo myCouponInfo, boolean isMore);

    void getfail(boolean isMore);
}
