/*
 * Holds the find feed reply: error and msg with a list of posts. Each post has the poster's avatar
 * and nickname, the text, a list of picture wrappers, the proposal_time and time strings, a
 * short_url, and goods_id with the is_goods flag. Every field is read-only, so the model only
 * carries parsed data to the screen. An unset int field reads 0 and an unset string or list reads
 * null.
 */
package com.dalterel.shop.module.find.bean;

import java.util.List;

public class FindListModel {
    private int error;
    private String msg;
    private List<DataBean> data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        public String getAvatar() {
            return avatar;
        }
        private int goods_id;
        public int getGoods_id() {
            return goods_id;
        }
        /**
         * is_goods is an int flag kept beside goods_id. Both read 0 when the reply leaves them
         * unset, so a 0 goods_id cannot be told apart from a missing one.
         */
        private int is_goods;
        public int getIs_goods() {
            return is_goods;
        }
        private String nickname;
        public String getNickname() {
            return nickname;
        }
        /**
         * Each picture is a PicBean wrapping one pic string, so the n-th picture is
         * getPic().get(n).getPic(). The list is null, not empty, when the reply omits it.
         */
        private List<PicBean> pic;
        public List<PicBean> getPic() {
            return pic;
        }
        private String proposal_time;
        public String getProposal_time() {
            return proposal_time;
        }
        private String short_url;
        public String getShort_url() {
            return short_url;
        }
        private String text;
        public String getText() {
            return text;
        }
        private String time;
        public String getTime() {
            return time;
        }

        public static class PicBean {
            private String pic;
            public String getPic() {
                return pic;
            }
        }
    }
}
