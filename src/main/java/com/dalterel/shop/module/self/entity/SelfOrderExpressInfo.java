/*
 * Holds a parsed reply made of error, msg and result strings plus a list of lists of DataBean
 * records. Each DataBean keeps strings for expName, goods_thumb, issign, number, title and type, a
 * numeric order_id, and its own list of ListBean entries. Each ListBean pairs a status string with
 * a time string. Every type is a plain holder of getters and setters with no checks, so lists stay
 * null until a caller or parser sets them.
 */
package com.dalterel.shop.module.self.entity;

import java.util.List;

public class SelfOrderExpressInfo {

    private String error;
    private String msg;
    private String result;
    /**
     * The outer list groups inner lists of DataBean, and nothing here creates either level, so
     * both read null until set.
     */
    private List<List<DataBean>> data;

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<List<DataBean>> getData() {
        return data;
    }

    public void setData(List<List<DataBean>> data) {
        this.data = data;
    }

    public static class DataBean {

        private String expName;
        private String goods_thumb;
        private String issign;
        private String number;
        private String title;
        private String type;
        /**
         * order_id is a primitive long, so it reads 0 when never set, while the String fields read
         * null.
         */
        private long order_id;
        private List<ListBean> list;

        public String getExpName() {
            return expName;
        }

        public void setExpName(String expName) {
            this.expName = expName;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getIssign() {
            return issign;
        }

        public void setIssign(String issign) {
            this.issign = issign;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public long getOrder_id() {
            return order_id;
        }

        public void setOrder_id(long order_id) {
            this.order_id = order_id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Both fields stay as raw text, and nothing parses the time or checks the status.
         */
        public static class ListBean {

            private String status;
            private String time;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
