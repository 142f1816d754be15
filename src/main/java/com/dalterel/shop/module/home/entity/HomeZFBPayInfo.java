package com.dalterel.shop.module.home.entity;

import java.util.List;

public class HomeZFBPayInfo {
    private int error;
    private String msg;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
