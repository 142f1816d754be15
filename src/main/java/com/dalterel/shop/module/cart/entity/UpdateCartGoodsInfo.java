/*
 * Holds one cart line's updated values, attribute, quantity, pay type, prices and record id, with
 * the call's error and msg. These are the same fields that CartInfo's cart lines can be set from.
 */
package com.dalterel.shop.module.cart.entity;

import java.util.List;

public class UpdateCartGoodsInfo {
    private DataBean data;
    public DataBean getData() {
        return data;
    }
    private int error;
    private String msg;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private String goods_attr;
        public String getGoods_attr() {
            return goods_attr;
        }
        private String goods_attr_id;
        public String getGoods_attr_id() {
            return goods_attr_id;
        }
        /**
         * goods_number and pay_type are strings here but ints in CartInfo. Copying them across
         * needs Integer.parseInt, which throws on an empty or non-numeric value such as "".
         */
        private String goods_number;
        public String getGoods_number() {
            return goods_number;
        }
        private String pay_type;
        public String getPay_type() {
            return pay_type;
        }
        private int rec_id;
        public int getRec_id() {
            return rec_id;
        }
        private String shop_point;
        public String getShop_point() {
            return shop_point;
        }
        private String shop_price;
        public String getShop_price() {
            return shop_price;
        }
    }
}
