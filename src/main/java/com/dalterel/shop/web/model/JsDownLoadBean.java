package com.dalterel.shop.web.model;

import java.util.List;

/**
 * A page's download request: each entry is a file's url and its type.
 */
public class JsDownLoadBean {
    private List<UrlsBean> urls;

    public List<UrlsBean> getUrls() {
        return urls;
    }

    public static class UrlsBean {
        private String url;
        private String type;

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }
    }
}
