/*
 * A single-method contract that passes one MyOrderDetailInfo to the order information screen.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.MyOrderDetailInfo;

public interface OrderInfoCallback {

    /**
     * 订单信息页面
     *
     * @param myOrderDetailInfo 订单信息
     */
    void orderInfo(MyOrderDetailInfo myOrderDetailInfo);
}
