package com.dalterel.shop.module.home.entity;

import java.util.ArrayList;
import java.util.List;

public class HomeAdvertisingInfo {
    /**
     * The banner's images: one img_url per ad, in the order of data.
     */
    public List<String> getList() {
        List<String> list = new ArrayList<>();
        if (data != null) {
            for (DataBean bean : data) {
                list.add(bean.getImg_url());
            }
        }
        return list;
    }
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
        private String ad_link;
        public String getAd_link() {
            return ad_link;
        }
        private int goods_id;
        public int getGoods_id() {
            return goods_id;
        }
        private String img_url;
        public String getImg_url() {
            return img_url;
        }
        private String title;
        public String getTitle() {
            return title;
        }
    }
}
