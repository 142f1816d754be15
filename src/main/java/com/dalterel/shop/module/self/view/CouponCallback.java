package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.MyCouponInfo;

/**
 * Coupon paging contract; success and failure both carry the flag b.
 */
public interface CouponCallback {

    void getCouponSuccess(MyCouponInfo myCouponInfo, boolean b);

    void getfail(boolean b);
}
