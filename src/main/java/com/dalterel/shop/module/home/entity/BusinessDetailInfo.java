/*
 * Holds a brand detail reply: an error code and message, and a data block that pairs one brand
 * header with a page of goods. The header gives a list of image strings, a name and a description.
 * The page gives last_page, the bound a pager compares its page number against, and the goods
 * entries. All fields are read-only from outside: there are getters and no setters.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class BusinessDetailInfo {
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
        private BrandItemBean brand_item;
        public BrandItemBean getBrand_item() {
            return brand_item;
        }
        /**
         * Highest page number. For example, a pager at page 4 with last_page 4 has nothing further
         * to request.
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
         * Brand header sent with each page. index_img is a list, so it may hold several image
         * strings, or be null if absent.
         */
        public static class BrandItemBean {
            private List<String> index_img;
            private String brand_name;
            private String brand_desc;
            public List<String> getIndex_img() {
                return index_img;
            }
            public String getBrand_name() {
                return brand_name;
            }
            public String getBrand_desc() {
                return brand_desc;
            }
        }

        /**
         * One goods entry. The prices are kept as strings, exactly as received, and is_pick and
         * pay2 are plain ints that are not interpreted here.
         */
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
            private int pay2;
            public int getPay2() {
                return pay2;
            }
            private String shop_price;
            public String getShop_price() {
                return shop_price;
            }
        }
    }
}
