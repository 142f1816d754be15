/*
 * Holds an error code and message. Nested GoodsTypesBean contains AttrListBean, where each entry
 * pairs an attr_value string with an int status.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class HomeGoodsDetailDialogInfo {
    private int error;
    private String msg;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public static class GoodsTypesBean {

        public static class AttrListBean {
            private int status;
            public int getStatus() {
                return status;
            }
            private String attr_value;
            public String getAttr_value() {
                return attr_value;
            }
        }
    }
}
