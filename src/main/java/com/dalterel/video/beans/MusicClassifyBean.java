/*
 * Holds a categories reply: an error string, a message and a list of DataBean entries, each with
 * an icon string and a name string. Each type is Serializable and has only get/set pairs. Fields
 * start null, so getData() returns null until setData is called.
 */
package com.dalterel.video.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The music categories.
 */
public class MusicClassifyBean implements Serializable {
    private String error;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One category entry. Its two strings are set on their own, and either one may stay null.
     */
    public static class DataBean implements Serializable {
        private String cat_icon;

        public String getCat_icon() {
            return cat_icon;
        }

        public void setCat_icon(String cat_icon) {
            this.cat_icon = cat_icon;
        }

        private String cat_name;

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

    }
}
