/*
 * Carries one goods line of an order from a list screen to the comment or refund screen through an
 * Android Parcel. writeToParcel writes the thirteen server fields, order_id through comment_list,
 * in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR is the
 * hook Android uses to call that constructor. The pictures, cause, quantity, rating and text are
 * set on the rebuilt object by the receiving screen and are not written to the parcel.
 */
package com.dalterel.shop.module.self.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One goods line of an order, as the order lists give it. Handed to the comment and refund screens
 * (a Parcelable under "data"), which fill in the rating, text, cause, quantity and pictures they
 * send: url holds the adapter's entries (the last one is the add button), urlList the picked
 * pictures.
 */
public class GoodsBean implements Parcelable {
    private int order_id;
    private int rec_id;
    private int goods_id;
    private String goods_name;
    private String goods_attr;
    private String goods_thumb;
    private String goods_price;
    private String market_price;
    private int goods_number;
    private String return_number;
    private double shop_point;
    private int is_zt;
    /**
     * Starts as an empty list, so a bean built with the no-arg constructor has a non-null list to
     * hand to writeList.
     */
    private List<Object> comment_list = new ArrayList<>();
    /**
     * Neither url nor urlList is parcelled, so both are null on an object rebuilt from a Parcel
     * until the receiving screen sets them.
     */
    private List<String> url;
    private List<Uri> urlList;
    private String return_cause;
    private String return_num;
    private String cause_id;
    private int star_num;
    private String comments_content;

    public GoodsBean() {
    }

    /**
     * Reads must match writeToParcel field for field and type for type. Swapping two lines, or
     * adding a field on only one side, shifts every later value; for example, reading shop_point
     * before return_number would take the string's bytes as a double.
     */
    protected GoodsBean(Parcel in) {
        order_id = in.readInt();
        rec_id = in.readInt();
        goods_id = in.readInt();
        goods_name = in.readString();
        goods_attr = in.readString();
        goods_thumb = in.readString();
        goods_price = in.readString();
        market_price = in.readString();
        goods_number = in.readInt();
        return_number = in.readString();
        shop_point = in.readDouble();
        is_zt = in.readInt();
        // readList appends into the list it is given, so a fresh list is made first.
        comment_list = new ArrayList<>();
        in.readList(comment_list, getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order_id);
        dest.writeInt(rec_id);
        dest.writeInt(goods_id);
        dest.writeString(goods_name);
        dest.writeString(goods_attr);
        dest.writeString(goods_thumb);
        dest.writeString(goods_price);
        dest.writeString(market_price);
        dest.writeInt(goods_number);
        dest.writeString(return_number);
        dest.writeDouble(shop_point);
        dest.writeInt(is_zt);
        // The list's elements must be types Parcel.writeList accepts, and the reader loads them
        // with this class's class loader.
        dest.writeList(comment_list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild the bean; newArray only makes an empty
     * array of the given size.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    public int getOrder_id() { return order_id; }
    public int getRec_id() { return rec_id; }
    public int getGoods_id() { return goods_id; }
    public String getGoods_name() { return goods_name; }
    public String getGoods_attr() { return goods_attr; }
    public String getGoods_thumb() { return goods_thumb; }
    public String getGoods_price() { return goods_price; }
    public String getMarket_price() { return market_price; }
    public int getGoods_number() { return goods_number; }
    public String getReturn_number() { return return_number; }
    public double getShop_point() { return shop_point; }
    public int getIs_zt() { return is_zt; }
    public List<Object> getComment_list() { return comment_list; }
    public List<String> getUrl() { return url; }
    public void setUrl(List<String> url) { this.url = url; }
    public List<Uri> getUrlList() { return urlList; }
    public void setUrlList(List<Uri> urlList) { this.urlList = urlList; }
    public String getReturn_cause() { return return_cause; }
    public void setReturn_cause(String return_cause) { this.return_cause = return_cause; }
    public String getReturn_num() { return return_num; }
    public void setReturn_num(String return_num) { this.return_num = return_num; }
    public String getCause_id() { return cause_id; }
    public void setCause_id(String cause_id) { this.cause_id = cause_id; }
    public int getStar_num() { return star_num; }
    public void setStar_num(int star_num) { this.star_num = star_num; }
    public String getComments_content() { return comments_content; }
    public void setComments_content(String comments_content) { this.comments_content = comments_content; }
}
