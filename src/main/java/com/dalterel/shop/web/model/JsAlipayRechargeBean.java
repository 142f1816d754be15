/*
 * Models the same reply layout as CallBackPayBean: error, result and msg strings with a nested
 * DataBean of order id, trade number, pay_count_time and a PayCodeBean. Here DataBean carries a
 * payProvider string where CallBackPayBean has business. PayCodeBean keeps only the string form of
 * the code, with no char[] copy. All accessors store and return values unchecked, so unset strings
 * stay null and unset integers stay zero.
 */
package com.dalterel.shop.web.model;

public class JsAlipayRechargeBean {

    private DataBean data;
    private String error;
    private String result;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class DataBean {

        private int pay_count_time;
        private PayCodeBean pay_code;
        private int order_id;
        private String trade_no;
        /**
         * Replaces the business field of CallBackPayBean's DataBean; the other four DataBean
         * fields match it in name and type.
         */
        private String payProvider;

        public int getOrder_id() {
            return order_id;
        }

        public String getPayProvider() {
            return payProvider;
        }

        public PayCodeBean getPay_code() {
            return pay_code;
        }

        public int getPay_count_time() {
            return pay_count_time;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setPayProvider(String payProvider) {
            this.payProvider = payProvider;
        }

        public void setPay_code(PayCodeBean pay_code) {
            this.pay_code = pay_code;
        }

        public void setPay_count_time(int pay_count_time) {
            this.pay_count_time = pay_count_time;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        /**
         * Has no char[] payCode, so a pay code stays in pay_code as a plain string.
         */
        public static class PayCodeBean {

            private String state;
            private String pay_code;

            public String getPay_code() {
                return pay_code;
            }

            public String getState() {
                return state;
            }

            public void setPay_code(String pay_code) {
                this.pay_code = pay_code;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
