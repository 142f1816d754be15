package com.dalterel.shop.module.self.entity;

/**
 * One region of the area picker: its id (key) and its name (value).
 */
public class MyAddressDialogInfo {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
