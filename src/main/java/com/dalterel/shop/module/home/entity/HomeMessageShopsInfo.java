/*
 * Holds the paged reply that MessageShopsActivity consumes. data.data fills the rows and
 * data.last_page stops load-more. Each row carries img, intro, push_time and title as strings.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class HomeMessageShopsInfo {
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
         * Compared with the screen's page after each load-more. When page reaches it, no further
         * pages are offered.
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
            private String img;
            public String getImg() {
                return img;
            }
            private String intro;
            public String getIntro() {
                return intro;
            }
            /**
             * A string, shown or parsed as received, not a number.
             */
            private String push_time;
            public String getPush_time() {
                return push_time;
            }
            private String title;
            public String getTitle() {
                return title;
            }
        }
    }
}
