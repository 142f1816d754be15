/*
 * Wraps a reply holding one page of users: an error text, a message and data. Data holds page
 * numbers, a total and a list of users, each with a follow flag, an id, an avatar, a nick name and
 * a user number.
 */
package com.dalterel.video.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A page of users one follows, or of one's fans.
 */
public class FansBeans implements Serializable {
    private String error;
    private String msg;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Page numbers and total can be read but not set from outside, as they have no setters.
     */
    public static class DataBeanX implements Serializable {
        private int current_page;
        private int last_page;
        private int total;
        /**
         * Null until set, so callers need a null check before iterating.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Serializable like its outer classes, so the whole page can pass through Java
         * serialization.
         */
        public static class DataBean implements Serializable {
            /**
             * An int flag with no meaning given here; it reads 0 when never set.
             */
            private int is_follow;

            public int getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(int is_follow) {
                this.is_follow = is_follow;
            }

            private int user_id;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            private String nick_name;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            /**
             * Text, unlike the int user_id, so the two are separate values with separate types.
             */
            private String user_no;

            public String getUser_no() {
                return user_no;
            }

            public void setUser_no(String user_no) {
                this.user_no = user_no;
            }

        }
    }
}
