/*
 * Maps a Throwable from a network call onto a ResponseThrowable holding an ERROR code and a
 * user-facing message. handleException tests the type branch by branch and wraps the original as
 * cause; anything unmatched gets UNKNOWN and the exception's own message. CustomObserver uses it
 * to turn onError into a message string.
 */
package com.talvefen.mvphelper.constans;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * des:处理异常信息
 */
public class ExceptionHandler {

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            httpException.code();
            ex.message = "网络错误";
        } else if (e instanceof ApiException) {
            // The code and message are copied as-is, so the resulting code need not be one of the
            // ERROR values.
            ApiException resultException = (ApiException) e;
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.message = resultException.message;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // Types JsonParseException, JSONException and ParseException all share PARSE_ERROR and one message.
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SSLHandshakeException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        } else if (e instanceof TimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof SocketTimeoutException) {
            // SocketTimeoutException is an IOException, not a
            // java.util.concurrent.TimeoutException, so it needs its own branch to reach the same
            // code and text.
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, ERROR.UNKNOWNHOST_ERROR);
            ex.message = "当前网络不可用";
        } else {
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            // Can be null when the exception was created without a message.
            ex.message = e.getMessage();
        }
        return ex;
    }

    /**
     * The message field is separate from Throwable's own: super(throwable) makes getMessage return
     * the cause's toString, not the text set in handleException.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }

    /**
     * 约定异常
     */
    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;
        /**
         *  无法解析主机
         */
        public static final int UNKNOWNHOST_ERROR = 1007;
    }

    /**
     * An inner, non-static class, so creating one needs an enclosing ExceptionHandler instance.
     */
    public class ApiException extends RuntimeException {

        public int code;
        public String message;

    }
}
