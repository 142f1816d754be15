package com.dalterel.shop.module.home.entity;

public class MessageSetInfo {
    private int error;
    private String msg;
    private DataBean data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /** The balance and points arrival notices: on (1) or off, and the amounts below which they stay quiet. */
    public static class DataBean {
        private int is_money;
        private int is_point;
        private double money_value;
        private double point_value;

        public int getIs_money() {
            return is_money;
        }

        public int getIs_point() {
            return is_point;
        }

        public double getMoney_value() {
            return money_value;
        }

        public double getPoint_value() {
            return point_value;
        }
    }
}
