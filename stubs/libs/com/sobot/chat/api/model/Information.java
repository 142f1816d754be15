/*
 * Stand-in for the customer-service chat SDK (not served): the user and app details that
 * SobotApi.startSobotChat takes. partnerid is the user's id with the service: it keeps each
 * user's conversation apart.
 */
package com.sobot.chat.api.model;

import java.io.Serializable;

public class Information implements Serializable {

    private String app_key;
    private String partnerid;
    private String uname;
    private String tel;
    private String face;

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }
}
