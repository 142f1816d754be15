/*
 * Holds a reply listing flash-sale goods: error, msg and a list of entries. Each entry carries an
 * end time as a long, the goods id, name, brief and image URL, the market and sale prices as
 * strings, and two counts, seckill_num and seckill_num_total. The getters only return what was
 * filled in; no count or price is checked, compared or converted here.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class SecKillGoodsInfo {
    private int error;
    private String msg;
    private List<DataBean> data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long end_time;
        public long getEnd_time() {
            return end_time;
        }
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
        private String market_price;
        public String getMarket_price() {
            return market_price;
        }
        private int seckill_num;
        public int getSeckill_num() {
            return seckill_num;
        }
        private int seckill_num_total;
        public int getSeckill_num_total() {
            return seckill_num_total;
        }
        private String seckill_price;
        public String getSeckill_price() {
            return seckill_price;
        }
    }
}
