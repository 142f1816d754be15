/*
 * Holds a paged goods reply with a String error and a message. The data block gives last_page and
 * a list of goods entries. Each entry carries a brief, an id, two image strings (goods_img_url and
 * goods_thumb), is_pick, a market and a shop price, promote_type and a type. Values are exposed
 * through getters only.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class HomeDirectOptimizationInfo {
    private String error;
    private String msg;
    private DataBeanX data;

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Upper bound for paging. Loading stops once the requested page reaches this number.
         */
        private int last_page;
        public int getLast_page() {
            return last_page;
        }
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One goods entry. type is a String here, while the category detail goods use an int type.
         * Prices are strings as received.
         */
        public static class DataBean {
            private String goods_brief;
            public String getGoods_brief() {
                return goods_brief;
            }
            private int goods_id;
            public int getGoods_id() {
                return goods_id;
            }
            private String goods_img_url;
            public String getGoods_img_url() {
                return goods_img_url;
            }
            private String goods_name;
            public String getGoods_name() {
                return goods_name;
            }
            private String goods_thumb;
            public String getGoods_thumb() {
                return goods_thumb;
            }
            private int is_pick;
            public int getIs_pick() {
                return is_pick;
            }
            private String market_price;
            public String getMarket_price() {
                return market_price;
            }
            /**
             * An int code with no interpretation in this class.
             */
            private int promote_type;
            public int getPromote_type() {
                return promote_type;
            }
            private String shop_price;
            public String getShop_price() {
                return shop_price;
            }
            private String type;
            public String getType() {
                return type;
            }
        }
    }
}
