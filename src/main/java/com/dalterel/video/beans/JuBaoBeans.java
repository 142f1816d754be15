/*
 * Wraps an error text, a message and a list of groups. Each group is a name with its items, and
 * each item is a name and a tc_id.
 */
package com.dalterel.video.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The report reasons, in groups.
 */
public class JuBaoBeans implements Serializable {
    private String error;
    private String msg;
    /**
     * The list sits directly under data, with no page numbers around it.
     */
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

    public static class DataBean implements Serializable {
        private String group_name;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        /**
         * Null until set, so a group can exist with no item list.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Nested Serializable classes let the whole group tree pass through Java serialization.
         */
        public static class ItemsBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * An int that reads 0 when never set.
             */
            private int tc_id;

            public int getTc_id() {
                return tc_id;
            }

            public void setTc_id(int tc_id) {
                this.tc_id = tc_id;
            }

        }
    }
}
