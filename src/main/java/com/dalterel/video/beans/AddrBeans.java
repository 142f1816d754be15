/*
 * Holds five text parts of a place, each null until its setter is called; no method checks or
 * joins them.
 */
package com.dalterel.video.beans;

import java.io.Serializable;

/**
 * The place a video is published from: province, city, district, address and the place's name.
 */
public class AddrBeans implements Serializable {
    /**
     * All fields are Strings, so the object goes through standard Java serialization as it stands.
     */
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * The place's own name, kept apart from the street address.
     */
    private String address_name;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_name() {
        return address_name;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }
}
