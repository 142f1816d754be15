/*
 * Holds the reply to a music upload: error and message strings, and data typed only as Object, so
 * a caller must check its runtime type and cast it before use.
 */
package com.dalterel.video.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The reply to a music upload.
 */
public class UpdateMusicBean implements Serializable {
    private String error;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
