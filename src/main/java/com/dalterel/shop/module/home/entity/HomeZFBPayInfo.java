/*
 * Holds a reply with an int error, a msg and data whose single field is pay_code; only getters
 * exist, so nothing here sets or checks values.
 */
package com.dalterel.shop.module.home.entity;

public class HomeZFBPayInfo {
    private int error;
    private String msg;
    private DataBean data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** The signed order string handed to the Alipay SDK. */
        private String pay_code;

        public String getPay_code() {
            return pay_code;
        }
    }
}
