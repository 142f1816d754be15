/*
 * Stand-in for AMap's search SDK place (com.amap.api.services.core.PoiItem): a place the search found (its id,
 * point, name as title, street address as snippet, province, city and district), handed between screens as a
 * Parcelable.
 */
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only a place's id, point, name, street address, province, city and district. Unlike AMap's
 * PoiItem, it has no getter for the id or the point, so callers can read neither back.
 */
public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    private String provinceName;
    private String cityName;
    private String adName;

    public PoiItem(String poiId, LatLonPoint point, String title, String snippet) {
        this.poiId = poiId;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeDouble(point.getLatitude());
        dest.writeDouble(point.getLongitude());
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(adName);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            PoiItem item = new PoiItem(in.readString(), new LatLonPoint(in.readDouble(), in.readDouble()), in.readString(), in.readString());
            item.provinceName = in.readString();
            item.cityName = in.readString();
            item.adName = in.readString();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
