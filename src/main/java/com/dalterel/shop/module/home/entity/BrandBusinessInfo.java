/*
 * Holds a reply with an int error code, a message and a list of brands, each with an int id, a
 * logo string and a name. The private fields have only getters, so they keep their defaults unless
 * something fills them by reflection.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class BrandBusinessInfo {
    private List<BusinessBean> data;
    public List<BusinessBean> getData() {
        return data;
    }
    private int error;
    private String msg;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public static class BusinessBean {
        /**
         * Defaults to 0 if nothing fills it.
         */
        private int brand_id;
        public int getBrand_id() {
            return brand_id;
        }
        private String brand_logo;
        public String getBrand_logo() {
            return brand_logo;
        }
        private String brand_name;
        public String getBrand_name() {
            return brand_name;
        }
    }
}
