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
        private int total;
        public int getTotal() {
            return total;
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
            private String user;
            public String getUser() {
                return user;
            }
            private String user_name;
            public String getUser_name() {
                return user_name;
            }

            public static class ImgListBean {
            }
        }
    }
}
