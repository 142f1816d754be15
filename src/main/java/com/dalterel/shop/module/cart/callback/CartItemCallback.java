package com.dalterel.shop.module.cart.callback;

import com.dalterel.shop.module.cart.entity.CartInfo;

/**
 * Row callbacks from the cart list. goods_id is a long in onItemUpdated but an int in
 * onGoodsNumChanged.
 */
public interface CartItemCallback {
    void onPaymentChanged(boolean isSelected, String payType, double payTotal, int payCount);

    void onItemUpdated(long goods_id, long cart_goods_id, CartInfo.DataBeanXX.DataBeanX childEntity, int parentPos);

    void onGoodsNumChanged(int goods_num, int goods_id, boolean isAdd, CartInfo.DataBeanXX.DataBeanX.DataBean bean, int position);

}
