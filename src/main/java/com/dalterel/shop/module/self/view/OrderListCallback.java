/*
 * Two getOrderListSuccess overloads, chosen at compile time by argument type (MyAllOrderInfo or
 * MyOtherOrderInfo), plus a toast message method.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.MyAllOrderInfo;
import com.dalterel.shop.module.self.entity.MyOtherOrderInfo;

public interface OrderListCallback {

    void getOrderListSuccess(MyAllOrderInfo myAllOrderInfo, boolean isMore);

    void getOrderListSuccess(MyOtherOrderInfo myOtherOrderInfo, boolean isMore);

    void showToast(String msg);
}
