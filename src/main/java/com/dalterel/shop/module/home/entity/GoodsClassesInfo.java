/*
 * Holds an error code and message. ClassesBean is a separate nested type carrying a category name
 * and a touch_icon string, both with getters only.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class GoodsClassesInfo {
    private int error;
    private String msg;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public static class ClassesBean {
        private String cat_name;
        public String getCat_name() {
            return cat_name;
        }
        private String touch_icon;
        public String getTouch_icon() {
            return touch_icon;
        }
    }
}
