/*
 * Holds the paged reply that MessageOrderLogisticsActivity consumes: it reads data.data for the
 * rows and data.last_page to decide whether load-more continues. Each row has a created_at string
 * and an inner data object with the goods name, title, shipping_name, invoice_no and image, all
 * strings.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class HomeMessageLogistics {
    private int error;
    private String msg;
    private DataBeanXX data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanXX getData() {
        return data;
    }

    public static class DataBeanXX {
        /**
         * The screen ends load-more once its page reaches this value. For example, page 3 with
         * last_page 3 shows no more data.
         */
        private int last_page;
        public int getLast_page() {
            return last_page;
        }
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX {
            private String created_at;
            public String getCreated_at() {
                return created_at;
            }
            /**
             * Holds the row's text and image fields. created_at sits one level up, on the row
             * itself.
             */
            private DataBean data;
            public DataBean getData() {
                return data;
            }

            public static class DataBean {
                private String goods_name;
                public String getGoods_name() {
                    return goods_name;
                }
                private String title;
                public String getTitle() {
                    return title;
                }
                private String shipping_name;
                public String getShipping_name() {
                    return shipping_name;
                }
                private String invoice_no;
                public String getInvoice_no() {
                    return invoice_no;
                }
                private String image;
                public String getImage() {
                    return image;
                }
            }
        }
    }
}
