/*
 * Holds the cart reply three levels deep: error and msg carry the call's status, and data.data is
 * a list of supplier groups. Each group has the supplier's name and its own data list of cart
 * lines. Cart lines are mostly read-only. Their setters cover goods_attr, goods_attr_id,
 * goods_number, pay_type, rec_id, shop_point and shop_price, exactly the fields
 * UpdateCartGoodsInfo.DataBean carries, plus is_checked. This lets a line be changed in place
 * after an edit.
 */
package com.dalterel.shop.module.cart.entity;

import com.talvefen.mvphelper.common.bean.SecKillBean;

import java.util.List;

public class CartInfo {
    private int error;
    private String msg;
    private DataBeanXX data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanXX getData() {
        return data;
    }

    /**
     * A wrapper whose only content is the supplier list, so one cart line is reached as
     * getData().getData().get(i).getData().get(j).
     */
    public static class DataBeanXX {
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        /**
         * One supplier group: suppliers_name labels it and data holds its cart lines. The
         * group-level check flag has only a setter in this class.
         */
        public static class DataBeanX {
            private String suppliers_name;
            public String getSuppliers_name() {
                return suppliers_name;
            }
            private boolean check;
            public void setCheck(boolean check) {
                this.check = check;
            }
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            /**
             * One cart line. Counts, ids and flags are ints, while prices and points are strings
             * as sent. Any sum, for example 2 × "9.90", needs parsing first, and parsing fails on
             * an empty or non-numeric value.
             */
            public static class DataBean {
                public void setGoods_attr(String goods_attr) {
                    this.goods_attr = goods_attr;
                }
                private String goods_attr_id;
                public void setGoods_attr_id(String goods_attr_id) {
                    this.goods_attr_id = goods_attr_id;
                }
                public void setPay_type(int pay_type) {
                    this.pay_type = pay_type;
                }
                public void setRec_id(int rec_id) {
                    this.rec_id = rec_id;
                }
                public void setShop_point(String shop_point) {
                    this.shop_point = shop_point;
                }
                public void setShop_price(String shop_price) {
                    this.shop_price = shop_price;
                }
                public void setGoods_number(int goods_number) {
                    this.goods_number = goods_number;
                }
                private String goods_attr;
                public String getGoods_attr() {
                    return goods_attr;
                }
                private int goods_id;
                public int getGoods_id() {
                    return goods_id;
                }
                private String goods_name;
                public String getGoods_name() {
                    return goods_name;
                }
                private int goods_number;
                public int getGoods_number() {
                    return goods_number;
                }
                private String goods_thumb;
                public String getGoods_thumb() {
                    return goods_thumb;
                }
                private int is_able;
                public int getIs_able() {
                    return is_able;
                }
                /**
                 * is_checked is a number, not a boolean, and has a setter, so a selection change
                 * is written back as an int and must be compared as one.
                 */
                private int is_checked;
                public int getIs_checked() {
                    return is_checked;
                }
                private int is_seckill;
                public int getIs_seckill() {
                    return is_seckill;
                }
                private String market_price;
                public String getMarket_price() {
                    return market_price;
                }
                private int pay_type;
                public int getPay_type() {
                    return pay_type;
                }
                private int rec_id;
                public int getRec_id() {
                    return rec_id;
                }
                private SecKillBean seckill;
                public SecKillBean getSeckill() {
                    return seckill;
                }
                private int seckill_limit_num;
                public int getSeckill_limit_num() {
                    return seckill_limit_num;
                }
                private String shop_point;
                public String getShop_point() {
                    return shop_point;
                }
                /**
                 * shop_price, market_price and shop_point are all strings, so ordering or summing
                 * them as text gives wrong results: "10.00" sorts before "9.90".
                 */
                private String shop_price;
                public String getShop_price() {
                    return shop_price;
                }
                public void setIs_checked(int is_checked) {
                    this.is_checked = is_checked;
                }
            }
        }
    }
}
