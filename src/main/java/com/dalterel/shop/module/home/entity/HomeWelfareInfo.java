/*
 * Holds a paged reply of entries prefixed cou_. The data block gives last_page and the list. Each
 * entry has start and end times as longs, an int id, cou_man, cou_money and cou_name as strings,
 * and a can_get flag. Everything is read through getters.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class HomeWelfareInfo {
    private int error;
    private String msg;
    private DataBeanX data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Upper bound for paging. A requested page equal to it is the last.
         */
        private int last_page;
        public int getLast_page() {
            return last_page;
        }
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * A long. Its unit is not stated here, so check it before converting to a date.
             */
            private long cou_end_time;
            public long getCou_end_time() {
                return cou_end_time;
            }
            private int cou_id;
            public int getCou_id() {
                return cou_id;
            }
            private String cou_man;
            public String getCou_man() {
                return cou_man;
            }
            /**
             * A string, so comparing amounts needs parsing first.
             */
            private String cou_money;
            public String getCou_money() {
                return cou_money;
            }
            private String cou_name;
            public String getCou_name() {
                return cou_name;
            }
            private long cou_start_time;
            public long getCou_start_time() {
                return cou_start_time;
            }
            /**
             * Read with isCan_get, following the getter convention for booleans. It is false if
             * the reply omits it.
             */
            private boolean can_get;
            public boolean isCan_get() {
                return can_get;
            }
        }
    }
}
