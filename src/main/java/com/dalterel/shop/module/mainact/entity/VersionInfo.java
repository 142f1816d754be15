/*
 * Holds error, msg and a data object with the offered version and the is_force flag as ints, plus
 * title, content and url strings. The getters return the parsed values unchanged; no comparison
 * with the running version happens here.
 */
package com.dalterel.shop.module.mainact.entity;

/**
 * The newest version the server offers: /app/newVersion's reply.
 */
public class VersionInfo {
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
        private int version;
        private int is_force;
        private String title;
        private String content;
        private String url;

        public int getVersion() {
            return version;
        }

        public int getIs_force() {
            return is_force;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
