/*
 * Holds a category detail reply: an error code and message, and a data block with one category
 * header plus a page of goods. The header carries a picture string, a description and a
 * touch_banner list of strings. The page carries last_page for paging and the goods entries, which
 * add market_price and type to the fields the brand detail goods also have. Everything is exposed
 * through getters only.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class ClassesDetailInfo {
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
        private CateItemBean cate_item;
        public CateItemBean getCate_item() {
            return cate_item;
        }
        /**
         * Paging bound. A pager whose page number equals last_page has reached the end.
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
         * Category header: cat_pic is a single string, while touch_banner is a list that may
         * contain several strings.
         */
        public static class CateItemBean {
            private String cat_pic;
            public String getCat_pic() {
                return cat_pic;
            }
            private String cat_desc;
            public String getCat_desc() {
                return cat_desc;
            }
            private List<String> touch_banner;
            public List<String> getTouch_banner() {
                return touch_banner;
            }
        }

        public static class DataBean {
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
            private int is_pick;
            public int getIs_pick() {
                return is_pick;
            }
            /**
             * Prices stay strings, so any arithmetic or comparison needs parsing first, and the
             * text may not be a valid number.
             */
            private String market_price;
            public String getMarket_price() {
                return market_price;
            }
            private int pay2;
            public int getPay2() {
                return pay2;
            }
            private String shop_price;
            public String getShop_price() {
                return shop_price;
            }
            /**
             * An int with no interpretation in this class.
             */
            private int type;
            public int getType() {
                return type;
            }
        }
    }
}
