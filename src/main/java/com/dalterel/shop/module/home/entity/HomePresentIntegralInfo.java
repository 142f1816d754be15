/*
 * Holds an error code, a message and a data block with a list of goods entries. Each entry has
 * addition_integral, an id, a name, a thumbnail and a shop price. Unlike the paged replies, this
 * one has no last_page, so nothing here bounds paging.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class HomePresentIntegralInfo {
    private int error;
    private String msg;
    private DataBeanX data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * A string like the prices, so it must be parsed before any arithmetic.
             */
            private String addition_integral;
            public String getAddition_integral() {
                return addition_integral;
            }
            private int goods_id;
            public int getGoods_id() {
                return goods_id;
            }
            private String goods_name;
            public String getGoods_name() {
                return goods_name;
            }
            private String goods_thumb;
            public String getGoods_thumb() {
                return goods_thumb;
            }
            private String shop_price;
            public String getShop_price() {
                return shop_price;
            }
        }
    }
}
