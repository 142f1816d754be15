package com.dalterel.shop.web.model;

/**
 * A page's dialog request: type (info, success, error, loading), text, autoCloseTime in seconds.
 */
public class JsOpenDialogBean {
    private String type;
    private String text;
    private int autoCloseTime;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getAutoCloseTime() {
        return autoCloseTime;
    }
}
