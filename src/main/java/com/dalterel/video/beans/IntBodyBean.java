/*
 * Wraps an error text, a message and a boxed integer data value.
 */
package com.dalterel.video.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A reply whose data is a number.
 */
public class IntBodyBean implements Serializable {
    private String error;
    private String msg;
    /**
     * An Integer, not an int, so it can be null; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer data;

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

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
