/*
 * Holds a material-list response: error, msg and result, plus a list of DataBean entries. Each
 * entry has two long ids, a text string and a nested list of PicBean pictures. Values pass through
 * the setters and getters unchanged, and the getters hand back the stored lists themselves.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class MaterialInfo {

    private int error;
    private String msg;
    private String result;
    private List<DataBean> data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These ids are longs, unlike the int detection_id in PicBean, so they hold values beyond
         * the int range.
         */
        private long goods_id;
        private long id;
        private String text;
        /**
         * Null until set; because setPic takes any list, readers should handle both null and an
         * empty list.
         */
        private List<PicBean> pic;

        public long getGoods_id() {
            return goods_id;
        }

        public long getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public List<PicBean> getPic() {
            return pic;
        }

        public void setGoods_id(long goods_id) {
            this.goods_id = goods_id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setPic(List<PicBean> pic) {
            this.pic = pic;
        }

        public static class PicBean {

            /**
             * detection_id is an int and pic a String, both stored without validation.
             */
            private int detection_id;
            private String pic;

            public int getDetection_id() {
                return detection_id;
            }

            public String getPic() {
                return pic;
            }

            public void setDetection_id(int detection_id) {
                this.detection_id = detection_id;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }
    }
}
