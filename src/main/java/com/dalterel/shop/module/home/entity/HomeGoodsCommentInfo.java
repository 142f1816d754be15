/*
 * Holds a paged list of goods comments. The data block gives the total count, last_page and the
 * entries. Each comment has text, a user object holding only a picture, a list of image objects, a
 * separate user_name string, a float rank and an add_time. total and last_page count different
 * things: comments overall and pages.
 */
package com.dalterel.shop.module.home.entity;

import java.util.List;

public class HomeGoodsCommentInfo {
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
         * Count of comments, not of pages. For example, 25 comments can span several pages
         * depending on page size.
         */
        private int total;
        public int getTotal() {
            return total;
        }
        private int last_page;
        public int getLast_page() {
            return last_page;
        }
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String content;
            public String getContent() {
                return content;
            }
            /**
             * The picture comes from this nested object, while the name is read from user_name on
             * the comment itself.
             */
            private UserBean user;
            public UserBean getUser() {
                return user;
            }
            /**
             * Each element wraps one comment_img string. The list may be null or empty for a
             * comment without images.
             */
            private List<ImgListBean> img_list;
            public List<ImgListBean> getImg_list() {
                return img_list;
            }
            private String user_name;
            public String getUser_name() {
                return user_name;
            }

            /**
             * A float, so fractional ranks such as 4.5 are kept.
             */
            private float comment_rank;
            public float getComment_rank() {
                return comment_rank;
            }
            /** Seconds since the epoch. */
            private long add_time;
            /**
             * java.util.Date expects milliseconds, so multiply by 1000 first: a value of 1000
             * becomes 1000000.
             */
            public long getAdd_time() {
                return add_time;
            }

            public static class UserBean {
                private String user_picture;
                public String getUser_picture() {
                    return user_picture;
                }
            }

            public static class ImgListBean {
                private String comment_img;
                public String getComment_img() {
                    return comment_img;
                }
            }
        }
    }
}
