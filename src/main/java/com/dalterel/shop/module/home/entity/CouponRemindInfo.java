/*
 * Holds a response carrying error, msg and result, alongside a single DataBean with an image URL
 * string and an int type; all fields are set and read as given, with no checks.
 */
package com.dalterel.shop.module.home.entity;

public class CouponRemindInfo {

    /**
     * A single object rather than a list, and null until set, so readers must check it before
     * calling getImg_url or getType.
     */
    private DataBean data;
    private int error;
    private String msg;
    private String result;

    public DataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class DataBean {

        private String img_url;
        private int type;

        public String getImg_url() {
            return img_url;
        }

        public int getType() {
            return type;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
