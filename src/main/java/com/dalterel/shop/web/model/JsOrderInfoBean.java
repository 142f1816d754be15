/*
 * Plain holder of two integers, order_id and primary, each with an unchecked getter and setter;
 * both default to zero until set.
 */
package com.dalterel.shop.web.model;

public class JsOrderInfoBean {

    private int order_id;
    private int primary;

    public int getOrder_id() {
        return order_id;
    }

    public int getPrimary() {
        return primary;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setPrimary(int primary) {
        this.primary = primary;
    }
}
