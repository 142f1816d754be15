/*
 * Carries a reply listing recommended goods: error and msg as strings, plus a list of goods
 * entries with id, name, thumbnail, market and shop prices, pay2 and type. Prices stay the strings
 * they arrived as, and nothing here parses them. With no setters, values arrive only through
 * reflection-based filling such as a JSON parser, and an absent list stays null.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class RecommendLikeInfo {
    private List<RecommendGoodsBean> data;
    public List<RecommendGoodsBean> getData() {
        return data;
    }
    private String error;
    private String msg;

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public static class RecommendGoodsBean {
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
        private String type;
        public String getType() {
            return type;
        }
    }
}
