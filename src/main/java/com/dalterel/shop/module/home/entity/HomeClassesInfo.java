/*
 * Holds a category list reply whose error field is a String here, unlike the int error of most
 * sibling replies. Each category has an int id, a name and a check flag. The flag is false until
 * setCheck changes it, and it is the one field in these classes with a setter.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class HomeClassesInfo {
    private String error;
    private String msg;
    private List<DataBean> data;

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The only mutator here. Callers can flip the flag on an entry in place, for example to
         * track selection while the list is shown.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
        private int cat_id;
        public int getCat_id() {
            return cat_id;
        }
        private String cat_name;
        public String getCat_name() {
            return cat_name;
        }
        private boolean check;
        public boolean isCheck() {
            return check;
        }
    }
}
