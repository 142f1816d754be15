/*
 * Wraps a goods reply: an error text, a message and a data page. The page holds page numbers, a
 * total and a list of goods, each with a picture, a name, two prices and an id.
 */
package com.dalterel.video.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A page of goods a video can be published with.
 */
public class ChooseGoodsBeans implements Serializable {
    /**
     * Kept as text, so a success check compares strings, not numbers.
     */
    private String error;
    private String msg;
    private DataBeanX data;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Page numbers and total have getters but no setters here, so callers can read them but not
     * change them.
     */
    public static class DataBeanX implements Serializable {
        private int current_page;
        private int last_page;
        private int total;
        /**
         * Null until set, so callers must check it before iterating.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * The nested classes are Serializable too, because serializing the outer object serializes
         * every list element, and a non-Serializable element would throw NotSerializableException.
         */
        public static class DataBean implements Serializable {
            private String goods_img;

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            private String goods_name;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            /**
             * Prices are text, so any sum or comparison needs parsing first.
             */
            private String shop_price;

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            private String market_price;

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            /**
             * An int that reads 0 when never set, so 0 cannot be told apart from a missing id.
             */
            private int goods_id;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

        }
    }
}
