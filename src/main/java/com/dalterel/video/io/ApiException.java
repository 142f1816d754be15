/*
 * Runtime exception for failed server calls: if the message parses as JSON, its msg and error
 * fields are kept, and otherwise the raw text is kept as msg.
 */
package com.dalterel.video.io;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class ApiException extends RuntimeException {
    private String msg;
    private String error;
    public ApiException(String msg, Throwable throwable) {
        super(msg, throwable);
        if (!TextUtils.isEmpty(msg)) {
            try {
                // Missing keys leave msg or error null, and only a parse failure falls back to the
                // raw text.
                JSONObject jsonObject = JSON.parseObject(msg);
                this.msg    = jsonObject.getString("msg");
                this.error  = jsonObject.getString("error");

            } catch (Exception e) {

                this.msg = msg;
            }
        }else {
           // A null or empty message gets a fixed default text and leaves error null.
           this.msg = "未知服务器异常";
        }
    }

    public String getError() {
            return error;
        }

    public String getMsg() {
        return msg;
    }
}
