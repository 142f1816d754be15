/*
 * Holds one page of short videos: error and message strings, and a DataBeanX with page numbers,
 * total and a list of DataBean videos. Each video has its poster as a UserBean, its music as the
 * MusicListBean track type, its goods as a GoodsBean, and its counts, flags, place parts and media
 * strings. These types have no logic beyond get/set. VideoEvent wraps a DataBean so that one
 * changed video can be passed on to other screens.
 */
package com.dalterel.video.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A page of short videos: each with its author, its goods and its counts.
 */
public class VideoPlayBean implements Serializable {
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
     * As in MusicListBean, the page numbers and total have getters but no setters, so they read 0
     * unless filled some other way than a setter.
     */
    public static class DataBeanX implements Serializable {
        private int current_page;
        private int last_page;
        private int total;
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

        public static class DataBean implements Serializable {
            /**
             * Primitive ids read 0 when unset. This video's user_id and user.user_id are separate
             * fields, and nothing here keeps them equal.
             */
            private int video_id;

            public int getVideo_id() {
                return video_id;
            }

            public void setVideo_id(int video_id) {
                this.video_id = video_id;
            }

            private UserBean user;

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * The shared track type, so its playing and checked flags travel with the video as
             * well.
             */
            private MusicListBean.DataBeanX.DataBean music;

            public MusicListBean.DataBeanX.DataBean getMusic() {
                return music;
            }

            public void setMusic(MusicListBean.DataBeanX.DataBean music) {
                this.music = music;
            }

            /**
             * An int here, while GoodsBean.goods_id is a nullable Integer; the two are stored
             * apart and can differ.
             */
            private int goods_id;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            /**
             * An Integer, not an int, so it can be null; unboxing a null straight into an int
             * throws NullPointerException, so check for null first.
             */
            private Integer is_follow;

            public Integer getIs_follow() {
                return is_follow;
            }

            public void setIs_follow(Integer is_follow) {
                this.is_follow = is_follow;
            }

            /**
             * The counts are plain ints: a setter replaces the value, so raising a count means a
             * get followed by a set.
             */
            private int collect_num;

            public int getCollect_num() {
                return collect_num;
            }

            public void setCollect_num(int collect_num) {
                this.collect_num = collect_num;
            }

            /**
             * Nullable like is_follow; do a null check before comparing it to a number.
             */
            private Integer is_collect;

            public Integer getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(Integer is_collect) {
                this.is_collect = is_collect;
            }

            private int comment_num;

            public int getComment_num() {
                return comment_num;
            }

            public void setComment_num(int comment_num) {
                this.comment_num = comment_num;
            }

            private String path;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            private int share_num;

            public int getShare_num() {
                return share_num;
            }

            public void setShare_num(int share_num) {
                this.share_num = share_num;
            }

            /**
             * The place is held as four independent strings; any of them may be null, and none is
             * derived from another.
             */
            private String province;

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            private String city;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            private String district;

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            private String address;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            private GoodsBean goods;

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            private int user_id;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            private String cover;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            /**
             * A free-form string; no value is checked or limited here.
             */
            private String stat;

            public String getStat() {
                return stat;
            }

            public void setStat(String stat) {
                this.stat = stat;
            }

            /**
             * The goods shown with a video. shop_price is a String, so it must be parsed before
             * any arithmetic.
             */
            public static class GoodsBean implements Serializable {
                private String goods_thumb;

                public String getGoods_thumb() {
                    return goods_thumb;
                }

                public void setGoods_thumb(String goods_thumb) {
                    this.goods_thumb = goods_thumb;
                }

                private String goods_name;

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                private String shop_price;

                public String getShop_price() {
                    return shop_price;
                }

                public void setShop_price(String shop_price) {
                    this.shop_price = shop_price;
                }

                private String goods_img;

                public String getGoods_img() {
                    return goods_img;
                }

                public void setGoods_img(String goods_img) {
                    this.goods_img = goods_img;
                }

                /**
                 * Nullable, unlike the video's own primitive goods_id.
                 */
                private Integer goods_id;

                public Integer getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(Integer goods_id) {
                    this.goods_id = goods_id;
                }

            }

            /**
             * The poster of a video. is_verify is a String, not a boolean, and has a getter but no
             * setter.
             */
            public static class UserBean implements Serializable {
                private int user_id;

                public int getUser_id() {
                    return user_id;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                private String is_verify;

                public String getIs_verify() {
                    return is_verify;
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

            }
        }
    }
}
