/*
 * Carries one share request: a type string plus one ShareDataBean whose fields cover several kinds
 * of share side by side. Which fields matter depends on the kind, and nothing here checks that the
 * right ones are set. Getters and setters only store and return their fields.
 */
package com.talvefen.mvphelper.common.bean;

/**
 * A share as the web pages hand it over (shareType "wechat") and as the screens build it: a web page
 * (title, picture, link, text), a mini program path, or, with data set, a goods QR card.
 */
public class JsShareBean {

    private String shareType;
    private ShareDataBean shareData;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public ShareDataBean getShareData() {
        return shareData;
    }

    public void setShareData(ShareDataBean shareData) {
        this.shareData = shareData;
    }

    /**
     * The fields for all share kinds live together; unused ones stay null, or 0 for isMini and
     * room.
     */
    public static class ShareDataBean {
        private String title;
        private String imageUrl;
        private String webpageUrl;
        private String description;
        private String path;
        /**
         * An int rather than a boolean, so tests compare with a number; an absent value reads 0.
         */
        private int isMini;
        private String goods_type;
        /**
         * setData stores the caller's GoodsDetailInfo.DataBean itself, not a copy, so later
         * changes to that object show in this share.
         */
        private GoodsDetailInfo.DataBean data;
        private String videoId;
        /**
         * An int that defaults to 0 when it is not set.
         */
        private int room;
        private String userName;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getWebpageUrl() {
            return webpageUrl;
        }

        public void setWebpageUrl(String webpageUrl) {
            this.webpageUrl = webpageUrl;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getIsMini() {
            return isMini;
        }

        public void setIsMini(int isMini) {
            this.isMini = isMini;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public GoodsDetailInfo.DataBean getData() {
            return data;
        }

        public void setData(GoodsDetailInfo.DataBean data) {
            this.data = data;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public int getRoom() {
            return room;
        }

        public void setRoom(int room) {
            this.room = room;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
