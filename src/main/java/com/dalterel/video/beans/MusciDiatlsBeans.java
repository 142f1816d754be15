/*
 * Holds an error text, a message and a data object; the nested classes carry only one field,
 * cover, a String three levels down.
 */
package com.dalterel.video.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A music track with the page of videos made with it.
 */
public class MusciDiatlsBeans implements Serializable {
    private String error;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Has no fields of its own, so a DataBeanX instance carries no data; only its nested classes
     * hold anything.
     */
    public static class DataBeanX implements Serializable {
        public static class ItemsBean implements Serializable {
            /**
             * Static nesting means a DataBean needs no ItemsBean or DataBeanX instance to exist.
             */
            public static class DataBean implements Serializable {
                private String cover;

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

            }
        }
    }
}
