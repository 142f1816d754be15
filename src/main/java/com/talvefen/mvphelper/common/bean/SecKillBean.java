/*
 * Plain data holder for one seckill entry: start and end times, a goods id, two counts, a type and
 * a price string, each read and written through getter and setter pairs. Only the price getter
 * does more than return its field.
 */
package com.talvefen.mvphelper.common.bean;

import android.text.TextUtils;

public class SecKillBean {
    private long begin_time;

    public long getBegin_time() {
        return begin_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    private long end_time;

    public int getGoods_id() {
        return goods_id;
    }

    private int goods_id;

    public int getSeckill_num() {
        return seckill_num;
    }

    private int seckill_num;

    public int getSeckill_num_total() {
        return seckill_num_total;
    }

    private int seckill_num_total;

    /**
     * Substitutes "0.00" for a null or empty price and stores it back into the field, so later
     * reads also return "0.00" without the setter being called.
     */
    public String getSeckill_price() {
        if (TextUtils.isEmpty(seckill_price))
            seckill_price = "0.00";
        return seckill_price;
    }

    private String seckill_price;

    public int getType() {
        return type;
    }

    private int type;

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setSeckill_num(int seckill_num) {
        this.seckill_num = seckill_num;
    }

    public void setSeckill_num_total(int seckill_num_total) {
        this.seckill_num_total = seckill_num_total;
    }

    public void setSeckill_price(String seckill_price) {
        this.seckill_price = seckill_price;
    }

    public void setType(int type) {
        this.type = type;
    }

}
