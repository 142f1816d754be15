/*
 * Plain holder for pay request fields: pay_code, primary and urlAfterPay strings, and order_id and
 * isPreOrder integers. Setters store values unchecked, so strings stay null and integers zero
 * until set. Here primary is a String, while JsOrderInfoBean stores it as an int.
 */
package com.dalterel.shop.web.model;

public class JsPayOrderBean {

    private String pay_code;
    private String primary;
    private int order_id;
    private int isPreOrder;
    private String urlAfterPay;

    public int getIsPreOrder() {
        return isPreOrder;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getPay_code() {
        return pay_code;
    }

    public String getPrimary() {
        return primary;
    }

    public String getUrlAfterPay() {
        return urlAfterPay;
    }

    public void setIsPreOrder(int isPreOrder) {
        this.isPreOrder = isPreOrder;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public void setPrimary(String primary) {
        this.primary = primary;
    }

    public void setUrlAfterPay(String urlAfterPay) {
        this.urlAfterPay = urlAfterPay;
    }
}
