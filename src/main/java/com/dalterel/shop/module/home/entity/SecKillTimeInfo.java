/*
 * Holds a reply listing flash-sale time slots, each with begin and end times as longs and an int
 * state.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class SecKillTimeInfo {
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
        private long begin_time;
        public long getBegin_time() {
            return begin_time;
        }
        private long end_time;
        public long getEnd_time() {
            return end_time;
        }
        private int state;
        public int getState() {
            return state;
        }
        /**
         * Unlike the other fields, check has a setter, so callers can mark an entry locally; it is
         * false unless the reply or a caller sets it.
         */
        private boolean check;
        public boolean isCheck() {
            return check;
        }
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
