/*
 * Declares the events a cart list row reports: a payment summary with the all-checked flag, total
 * price, totalMitao and checked count, an item update within its group, and a quantity change for
 * one item.
 */
package com.dalterel.shop.module.cart.callback;

import com.dalterel.shop.module.cart.entity.CartInfo;

/**
 * Row callbacks from the cart list.
 */
public interface CartItemCallback {
    void onPaymentChanged(boolean allChecked, String totalPrice, double totalMitao, int checkedCount);

    void onItemUpdated(long goods_id, long cart_goods_id, CartInfo.DataBeanXX.DataBeanX group, int position);

    void onGoodsNumChanged(int rec_id, int goods_num, boolean isAdd, CartInfo.DataBeanXX.DataBeanX.DataBean bean, int position);

}
