/*
 * Holds a coupon-list response: an int error code, msg and result strings, and a list of DataBean
 * coupons. Each coupon is a plain set of snake_case fields with matching getters and setters. No
 * method checks or converts any value, so every rule about meaning, range or format lies with the
 * code that fills and reads these objects.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class CouponInfo {

    /**
     * When unset, the int fields default to 0 and the String and List fields to null, so readers
     * must handle a null msg, result or data.
     */
    private int error;
    private String msg;
    private String result;
    /**
     * getData returns this same list, not a copy, so changes made through it show in this object.
     */
    private List<DataBean> data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String cou_end_time;
        private int cou_get_num;
        private String cou_goods;
        private int cou_id;
        /**
         * cou_man and cou_money are Strings, so any arithmetic on them needs parsing, which fails
         * on null or non-numeric text.
         */
        private String cou_man;
        private String cou_money;
        private String cou_name;
        /**
         * Start and end times stay raw Strings; no format is enforced or parsed here.
         */
        private String cou_start_time;
        private String cou_title;
        /**
         * cou_total, cou_get_num and cou_user_num are plain ints with no bound or cross-check, so
         * nothing here stops one from exceeding another.
         */
        private int cou_total;
        private int cou_user_num;
        /**
         * is_coupon is an int rather than a boolean, so any int value can be stored, not just 0 or
         * 1.
         */
        private int is_coupon;
        private String spec_cat;

        public String getCou_end_time() {
            return cou_end_time;
        }

        public int getCou_get_num() {
            return cou_get_num;
        }

        public String getCou_goods() {
            return cou_goods;
        }

        public int getCou_id() {
            return cou_id;
        }

        public String getCou_man() {
            return cou_man;
        }

        public String getCou_money() {
            return cou_money;
        }

        public String getCou_name() {
            return cou_name;
        }

        public String getCou_start_time() {
            return cou_start_time;
        }

        public String getCou_title() {
            return cou_title;
        }

        public int getCou_total() {
            return cou_total;
        }

        public int getCou_user_num() {
            return cou_user_num;
        }

        public int getIs_coupon() {
            return is_coupon;
        }


        public String getSpec_cat() {
            return spec_cat;
        }

        public void setCou_end_time(String cou_end_time) {
            this.cou_end_time = cou_end_time;
        }

        public void setCou_get_num(int cou_get_num) {
            this.cou_get_num = cou_get_num;
        }

        public void setCou_goods(String cou_goods) {
            this.cou_goods = cou_goods;
        }

        public void setCou_id(int cou_id) {
            this.cou_id = cou_id;
        }

        public void setCou_man(String cou_man) {
            this.cou_man = cou_man;
        }

        public void setCou_money(String cou_money) {
            this.cou_money = cou_money;
        }

        public void setCou_name(String cou_name) {
            this.cou_name = cou_name;
        }

        public void setCou_start_time(String cou_start_time) {
            this.cou_start_time = cou_start_time;
        }

        public void setCou_title(String cou_title) {
            this.cou_title = cou_title;
        }

        public void setCou_total(int cou_total) {
            this.cou_total = cou_total;
        }

        public void setCou_user_num(int cou_user_num) {
            this.cou_user_num = cou_user_num;
        }

        public void setIs_coupon(int is_coupon) {
            this.is_coupon = is_coupon;
        }

        public void setSpec_cat(String spec_cat) {
            this.spec_cat = spec_cat;
        }


    }
}
