package com.dalterel.shop.web.model;

/**
 * The answer to a page's API call: posted on the EventBus, and handed back to the page under
 * callName (status "ok" with data on success, "error" otherwise).
 */
public class JsApiEven {
    private boolean success;
    private String data;
    private String callName;

    public JsApiEven(boolean success, String data, String callName) {
        this.success = success;
        this.data = data;
        this.callName = callName;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }

    public String getCallName() {
        return callName;
    }
}
