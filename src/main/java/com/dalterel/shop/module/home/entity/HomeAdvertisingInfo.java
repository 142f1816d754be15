/*
 * Carries an advertising reply (error code, message and a list of ads) and can be written to a
 * Parcel and rebuilt from one. Each ad entry is itself Parcelable, so the list travels as a typed
 * list. getList derives a list of image URLs from the entries. In both classes the write method
 * and the Parcel constructor must handle the same fields in the same order and with the same
 * types, because a Parcel is read back by position.
 */
package com.dalterel.shop.module.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Parcelable: the splash hands it to the advertising screen in a Bundle. */
public class HomeAdvertisingInfo implements Parcelable {
    /**
     * The banner's images: one img_url per ad, in the order of data.
     */
    public List<String> getList() {
        // A new list is built on each call. When data is null it is empty, not null, and an entry
        // whose img_url is null adds a null element.
        List<String> list = new ArrayList<>();
        if (data != null) {
            for (DataBean bean : data) {
                list.add(bean.getImg_url());
            }
        }
        return list;
    }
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

    public HomeAdvertisingInfo() {
    }

    /**
     * Reads in the order writeToParcel writes: error, msg, then the ads through DataBean.CREATOR.
     * Reordering either side shifts every later value.
     */
    protected HomeAdvertisingInfo(Parcel in) {
        error = in.readInt();
        msg = in.readString();
        data = in.createTypedArrayList(DataBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(error);
        dest.writeString(msg);
        // Each DataBean is written through its own writeToParcel. A null list is written as a
        // marker, and createTypedArrayList then reads it back as null.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcel readers look up this public static CREATOR to rebuild instances. Without it,
     * unparcelling fails.
     */
    public static final Creator<HomeAdvertisingInfo> CREATOR = new Creator<HomeAdvertisingInfo>() {
        @Override
        public HomeAdvertisingInfo createFromParcel(Parcel in) {
            return new HomeAdvertisingInfo(in);
        }

        @Override
        public HomeAdvertisingInfo[] newArray(int size) {
            return new HomeAdvertisingInfo[size];
        }
    };

    public static class DataBean implements Parcelable {
        /** Seconds the advertising screen counts down before it goes on. */
        private int show_time;
        public int getShow_time() {
            return show_time;
        }
        private String ad_link;
        public String getAd_link() {
            return ad_link;
        }
        private int goods_id;
        public int getGoods_id() {
            return goods_id;
        }
        private String img_url;
        public String getImg_url() {
            return img_url;
        }
        private String title;
        public String getTitle() {
            return title;
        }

        public DataBean() {
        }

        /**
         * Reads the fields in the order show_time, ad_link, goods_id, img_url, title, matching
         * writeToParcel below, with ints and strings at the same positions.
         */
        protected DataBean(Parcel in) {
            show_time = in.readInt();
            ad_link = in.readString();
            goods_id = in.readInt();
            img_url = in.readString();
            title = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(show_time);
            dest.writeString(ad_link);
            dest.writeInt(goods_id);
            dest.writeString(img_url);
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
