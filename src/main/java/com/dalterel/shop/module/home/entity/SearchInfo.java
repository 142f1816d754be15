/*
 * Models the search page's reply, read by Gson: error and msg, plus data holding a default keyword
 * and the hot and user search lists. Each hot entry has content, keyword and an int type. Each
 * user search entry has only a keyword.
 */
package com.dalterel.shop.module.home.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchInfo {
    private int error;
    private String msg;
    private DataBean data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The JSON key is default, a Java keyword, so the field takes another name and Gson maps
         * it back through this annotation.
         */
        @SerializedName("default")
        private String defaultX;
        public String getDefaultX() {
            return defaultX;
        }
        private List<HotBean> hot;
        public List<HotBean> getHot() {
            return hot;
        }
        private List<UserSearchBean> user_search;
        public List<UserSearchBean> getUser_search() {
            return user_search;
        }

        public static class HotBean {
            public HotBean() {
            }

            /**
             * Builds an entry locally from a keyword alone; content stays null and type stays 0.
             */
            public HotBean(String keyword) {
                this.keyword = keyword;
            }

            private String content;
            public String getContent() {
                return content;
            }
            private String keyword;
            public String getKeyword() {
                return keyword;
            }
            private int type;
            public int getType() {
                return type;
            }
        }

        public static class UserSearchBean {
            private String keyword;
            public String getKeyword() {
                return keyword;
            }
        }
    }
}
