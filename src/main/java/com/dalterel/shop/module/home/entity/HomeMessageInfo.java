/*
 * Holds a paged message list in three levels: the page, with last_page and entries; each entry,
 * with created_at, url and an inner data object; and that inner object, with type, title and
 * message. MessageCallback's getMessageListSuccess receives this type.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class HomeMessageInfo {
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
         * Paging bound compared against the requested page number.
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
            private String url;
            public String getUrl() {
                return url;
            }
            /**
             * The message content is nested one level below the entry, so reading a title needs
             * getData() twice from the entry.
             */
            private DataBean data;
            public DataBean getData() {
                return data;
            }

            public static class DataBean {
                private int type;
                public int getType() {
                    return type;
                }
                private String title;
                public String getTitle() {
                    return title;
                }
                private String message;
                public String getMessage() {
                    return message;
                }
            }
        }
    }
}
