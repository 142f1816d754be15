/*
 * Holds a user-info response: three strings (error, msg, result) around a DataBean with profile,
 * balance, referral and order-status fields. Every member is a plain field with a getter and
 * setter. None of them checks or converts values, so a caller reads exactly what was last stored.
 */
package com.dalterel.shop.module.self.entity;

public class UserInfo {


    /**
     * Null until setData is called, so callers must check getData before reading any profile
     * field.
     */
    private DataBean data;

    /**
     * error, msg and result are kept as raw strings, and nothing here parses them or decides which
     * value means success.
     */
    private String error;
    private String msg;
    private String result;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * A static nested class, so it can be created and filled without an enclosing UserInfo.
     */
    public static class DataBean {

        private String parent_mobile;
        private String mobile_phone;
        private String nick_name;
        /**
         * sex is an int, and unset numeric fields read as 0 by Java's defaults, so a 0 cannot be
         * told apart from a missing value.
         */
        private int sex;
        /**
         * user_no is a long while referrer_user_no is a String, so comparing them needs a
         * conversion such as String.valueOf(user_no).
         */
        private long user_no;
        private int level;
        /**
         * The balance fields are doubles, so binary rounding applies: 0.1 plus 0.2 gives
         * 0.30000000000000004. Format them before display.
         */
        private double user_money;
        private int pay_points;
        private String referrer_user_no;
        /**
         * birthday stays a String, and no date parsing or format check happens here.
         */
        private String birthday;
        private String user_picture;
        /**
         * buy_money and gain_money_total are Strings, unlike the double balances. Arithmetic on
         * them needs parsing, which throws NumberFormatException on non-numeric text.
         */
        private String buy_money;
        private String gain_money_total;
        /**
         * The six order_status_ fields are plain ints and each reads 0 until set.
         */
        private int order_status_unpay;
        private int order_status_undelivering;
        private int order_status_deliveried;
        private int order_status_wait_receive;
        private int order_status_uncomment;
        private int order_status_return;
        private int coupons;
        private String bind_nick_name;
        private double drz_user_money;
        private double drz_cash_account;
        private double cash_account;
        /**
         * is_vip_store, parent_is_store and is_old_user are ints, not booleans. The class does not
         * fix which values mean yes, so callers compare against the values the data carries.
         */
        private int is_vip_store;
        private int parent_is_store;
        /**
         * levelName is the only camelCase field, and its accessors follow that spelling, unlike
         * getLevel for the int level.
         */
        private String levelName;
        private int is_old_user;

        public String getParent_mobile() {
            return parent_mobile;
        }

        /**
         * Setters store the value as given, with no range or null check. Passing null to a String
         * setter simply clears the field.
         */
        public void setParent_mobile(String parent_mobile) {
            this.parent_mobile = parent_mobile;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getParent_is_store() {
            return parent_is_store;
        }

        public void setParent_is_store(int parent_is_store) {
            this.parent_is_store = parent_is_store;
        }

        public int getIs_vip_store() {
            return is_vip_store;
        }

        public void setIs_vip_store(int is_vip_store) {
            this.is_vip_store = is_vip_store;
        }

        /**
         * drz_user_money and drz_cash_account are held apart from user_money and cash_account, and
         * nothing here keeps any of them in step.
         */
        public double getDrz_user_money() {
            return drz_user_money;
        }

        public void setDrz_user_money(double drz_user_money) {
            this.drz_user_money = drz_user_money;
        }

        public double getDrz_cash_account() {
            return drz_cash_account;
        }

        public void setDrz_cash_account(double drz_cash_account) {
            this.drz_cash_account = drz_cash_account;
        }

        public double getCash_account() {
            return cash_account;
        }

        public void setCash_account(double cash_account) {
            this.cash_account = cash_account;
        }

        public String getBind_nick_name() {
            return bind_nick_name;
        }

        public void setBind_nick_name(String bind_nick_name) {
            this.bind_nick_name = bind_nick_name;
        }

        public int getIs_old_user() {
            return is_old_user;
        }

        public void setIs_old_user(int is_old_user) {
            this.is_old_user = is_old_user;
        }

        public int getOrder_status_return() {
            return order_status_return;
        }

        public void setOrder_status_return(int order_status_return) {
            this.order_status_return = order_status_return;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getBuy_money() {
            return buy_money;
        }

        public void setBuy_money(String buy_money) {
            this.buy_money = buy_money;
        }

        public int getCoupons() {
            return coupons;
        }

        public void setCoupons(int coupons) {
            this.coupons = coupons;
        }

        public String getGain_money_total() {
            return gain_money_total;
        }

        public void setGain_money_total(String gain_money_total) {
            this.gain_money_total = gain_money_total;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public int getOrder_status_deliveried() {
            return order_status_deliveried;
        }

        public void setOrder_status_deliveried(int order_status_deliveried) {
            this.order_status_deliveried = order_status_deliveried;
        }

        public int getOrder_status_uncomment() {
            return order_status_uncomment;
        }

        public void setOrder_status_uncomment(int order_status_uncomment) {
            this.order_status_uncomment = order_status_uncomment;
        }

        public int getOrder_status_undelivering() {
            return order_status_undelivering;
        }

        public void setOrder_status_undelivering(int order_status_undelivering) {
            this.order_status_undelivering = order_status_undelivering;
        }

        public int getOrder_status_unpay() {
            return order_status_unpay;
        }

        public void setOrder_status_unpay(int order_status_unpay) {
            this.order_status_unpay = order_status_unpay;
        }

        public int getOrder_status_wait_receive() {
            return order_status_wait_receive;
        }

        public void setOrder_status_wait_receive(int order_status_wait_receive) {
            this.order_status_wait_receive = order_status_wait_receive;
        }

        public int getPay_points() {
            return pay_points;
        }

        public void setPay_points(int pay_points) {
            this.pay_points = pay_points;
        }

        public String getReferrer_user_no() {
            return referrer_user_no;
        }

        public void setReferrer_user_no(String referrer_user_no) {
            this.referrer_user_no = referrer_user_no;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public double getUser_money() {
            return user_money;
        }

        public void setUser_money(double user_money) {
            this.user_money = user_money;
        }

        /**
         * Returned as a long, so narrowing it to int would cut values above 2147483647.
         */
        public long getUser_no() {
            return user_no;
        }

        public void setUser_no(long user_no) {
            this.user_no = user_no;
        }

        public String getUser_picture() {
            return user_picture;
        }

        public void setUser_picture(String user_picture) {
            this.user_picture = user_picture;
        }
    }


}
