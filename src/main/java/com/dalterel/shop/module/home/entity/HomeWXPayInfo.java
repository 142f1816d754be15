/*
 * Holds a payment reply whose data.pay_code carries the WeChat pay request fields: app id, partner
 * id, prepay id, package, nonce string, timestamp and sign. Gson fills the fields by name, except
 * package, which is renamed through SerializedName. Values come only through getters.
 */
package com.dalterel.shop.module.home.entity;

import com.google.gson.annotations.SerializedName;

public class HomeWXPayInfo {
    private int error;
    private String msg;
    private DataBean data;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null if the reply lacks pay_code, so callers must check before reading the pay fields.
         */
        private PayCodeBean pay_code;

        public PayCodeBean getPay_code() {
            return pay_code;
        }
    }

    /** The WeChat pay request fields, under the names of the reply's data.pay_code. */
    public static class PayCodeBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the JSON key package is mapped to packageX. Renaming
         * packageX keeps the mapping, but dropping the annotation makes Gson look for a packageX
         * key instead.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * A long, so the JSON value must be numeric.
         */
        private long timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
