/*
 * Order detail and payment callbacks; payResult is overloaded, and one form also carries the order
 * details.
 */
package com.dalterel.shop.module.home.view;

import com.dalterel.shop.module.self.entity.MyOrderDetailInfo;

public interface OrderDetailView {
    void payResult(boolean payfor);

    void payResult(boolean trueFlag, MyOrderDetailInfo info);

    void orderDetailSuccess(MyOrderDetailInfo myOrderDetailInfo);
}
