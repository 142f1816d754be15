/*
 * Holds a parsed submit-order response: an envelope of error, msg and data. data nests the
 * supplier groups, each with its own item list, beside one address, a coupon summary and the
 * order's money fields. No method computes anything: each getter returns the stored field and each
 * setter replaces it, so a list handed out is the very instance the bean keeps. Fields the source
 * never fills keep Java defaults: null for text, lists and nested beans, 0 for numbers, false for
 * red and yuE.
 */
package com.talvefen.mvphelper.common.bean;

import java.util.List;

/**
 * The order a submit screen shows before paying: the goods by supplier, the address, coupons, the
 * amounts and what may be paid with balance, peaches or red packets. error "0" is success.
 */
public class GoodsSubmitInfo {

    /**
     * Kept as text, so a success test is a string comparison with equals; when the field is absent
     * it stays null and matches no code.
     */
    private String error;
    private String msg;
    /**
     * Null when the response carries no body, so reading getData().getGoodsList() needs a null
     * check on data first.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * The order-level body. Money comes in three types: goodsTotalPrice and totalPrice are
     * doubles, fee is an int, and the rest are strings that must be parsed before any arithmetic.
     * An int fee can't hold a fraction, so a value such as 12.5 fits only in the string fields.
     */
    public static class DataBeanX {

        /**
         * One entry per supplier group; the goods themselves sit a level deeper, in each group's
         * data list.
         */
        private List<GoodsListBean> goodsList;
        private AddressBean address;
        /**
         * address_detail is held apart from the address bean; nothing here builds one from the
         * other or keeps them matching.
         */
        private String address_detail;
        private CouponInfoBean couponInfo;
        /**
         * The element type is left as Object, so elements are whatever the parser produced and
         * callers must cast them; couponInfo is a separate summary, not derived from this list.
         */
        private List<Object> couponList;
        /**
         * Binary doubles: sums show rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004, so format
         * these before display.
         */
        private double goodsTotalPrice;
        private double totalPrice;
        /**
         * An int here, while GoodsListBean.fee is text; the order-level fee and a group's fee
         * can't be added without parsing the group's value.
         */
        private int fee;
        private String postage;
        /**
         * These amounts are kept as text exactly as received. Double.parseDouble throws
         * NumberFormatException for "" and NullPointerException for null, so check both before
         * parsing any of them.
         */
        private String buy_money;
        private String cash_account;
        private String user_money;
        private String red_envelope_max;
        private String red_envelope_amount;
        private String total_price_youhui;
        private String total_point_youhui;
        private String shop_point_total;
        private String min_shop_point_total;
        private String youhui_88_desc;
        /**
         * Stored as ints, not booleans, so tests compare with a number; an absent value reads 0.
         */
        private int is_xt;
        private int is_zt;
        private int promote_type;
        /**
         * A long, so ids beyond the int range fit; uc_id_money beside it is text and is not
         * derived from it here.
         */
        private long uc_id;
        private String uc_id_money;
        /**
         * Plain flags that default to false; the setters only store them, and nothing here ties
         * red to the red-envelope amounts or yuE to user_money.
         */
        private boolean red;
        private boolean yuE;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        public CouponInfoBean getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(CouponInfoBean couponInfo) {
            this.couponInfo = couponInfo;
        }

        public List<Object> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<Object> couponList) {
            this.couponList = couponList;
        }

        public double getGoodsTotalPrice() {
            return goodsTotalPrice;
        }

        public void setGoodsTotalPrice(double goodsTotalPrice) {
            this.goodsTotalPrice = goodsTotalPrice;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public String getBuy_money() {
            return buy_money;
        }

        public void setBuy_money(String buy_money) {
            this.buy_money = buy_money;
        }

        public String getCash_account() {
            return cash_account;
        }

        public void setCash_account(String cash_account) {
            this.cash_account = cash_account;
        }

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getRed_envelope_max() {
            return red_envelope_max;
        }

        public void setRed_envelope_max(String red_envelope_max) {
            this.red_envelope_max = red_envelope_max;
        }

        public String getRed_envelope_amount() {
            return red_envelope_amount;
        }

        public void setRed_envelope_amount(String red_envelope_amount) {
            this.red_envelope_amount = red_envelope_amount;
        }

        public String getTotal_price_youhui() {
            return total_price_youhui;
        }

        public void setTotal_price_youhui(String total_price_youhui) {
            this.total_price_youhui = total_price_youhui;
        }

        public String getTotal_point_youhui() {
            return total_point_youhui;
        }

        public void setTotal_point_youhui(String total_point_youhui) {
            this.total_point_youhui = total_point_youhui;
        }

        public String getShop_point_total() {
            return shop_point_total;
        }

        public void setShop_point_total(String shop_point_total) {
            this.shop_point_total = shop_point_total;
        }

        public String getMin_shop_point_total() {
            return min_shop_point_total;
        }

        public void setMin_shop_point_total(String min_shop_point_total) {
            this.min_shop_point_total = min_shop_point_total;
        }

        public String getYouhui_88_desc() {
            return youhui_88_desc;
        }

        public void setYouhui_88_desc(String youhui_88_desc) {
            this.youhui_88_desc = youhui_88_desc;
        }

        public int getIs_xt() {
            return is_xt;
        }

        public void setIs_xt(int is_xt) {
            this.is_xt = is_xt;
        }

        public int getIs_zt() {
            return is_zt;
        }

        public void setIs_zt(int is_zt) {
            this.is_zt = is_zt;
        }

        public int getPromote_type() {
            return promote_type;
        }

        public void setPromote_type(int promote_type) {
            this.promote_type = promote_type;
        }

        public long getUc_id() {
            return uc_id;
        }

        public void setUc_id(long uc_id) {
            this.uc_id = uc_id;
        }

        public String getUc_id_money() {
            return uc_id_money;
        }

        public void setUc_id_money(String uc_id_money) {
            this.uc_id_money = uc_id_money;
        }

        public boolean isRed() {
            return red;
        }

        public void setRed(boolean red) {
            this.red = red;
        }

        public boolean isYuE() {
            return yuE;
        }

        public void setYuE(boolean yuE) {
            this.yuE = yuE;
        }

        /**
         * One supplier's group: its name, its id and its fee as text, plus the items in data.
         */
        public static class GoodsListBean {

            private String suppliers_name;
            private String suppliers_id;
            private String fee;
            /**
             * The group's items; null until set, and the getter returns the held list, so edits
             * through it change the group.
             */
            private List<DataBean> data;

            public String getSuppliers_id() {
                return suppliers_id;
            }

            public String getSuppliers_name() {
                return suppliers_name;
            }

            public void setSuppliers_name(String suppliers_name) {
                this.suppliers_name = suppliers_name;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * One order line. goods_id is a long while product_id is an int, and the two id types
             * are not interchangeable.
             */
            public static class DataBean {

                private long goods_id;
                private int product_id;
                private String goods_name;
                private String goods_img;
                private String goods_attr_id;
                private String goods_attr_name;
                private int goods_number;
                /**
                 * Both prices are text, while shop_point is a double, so any total built from
                 * price and goods_number must parse the price first.
                 */
                private String goods_price;
                private String market_price;
                private double shop_point;
                private int is_support;
                private int pay_type;
                /**
                 * cart_id is text and is kept exactly as received, including any format it
                 * carries.
                 */
                private String cart_id;
                private int is_combination;

                public long getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(long goods_id) {
                    this.goods_id = goods_id;
                }

                public int getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGoods_img() {
                    return goods_img;
                }

                public void setGoods_img(String goods_img) {
                    this.goods_img = goods_img;
                }

                public String getGoods_attr_id() {
                    return goods_attr_id;
                }

                public void setGoods_attr_id(String goods_attr_id) {
                    this.goods_attr_id = goods_attr_id;
                }

                public String getGoods_attr_name() {
                    return goods_attr_name;
                }

                public void setGoods_attr_name(String goods_attr_name) {
                    this.goods_attr_name = goods_attr_name;
                }

                public int getGoods_number() {
                    return goods_number;
                }

                public void setGoods_number(int goods_number) {
                    this.goods_number = goods_number;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(String market_price) {
                    this.market_price = market_price;
                }

                public double getShop_point() {
                    return shop_point;
                }

                public void setShop_point(double shop_point) {
                    this.shop_point = shop_point;
                }

                public int getIs_support() {
                    return is_support;
                }

                public void setIs_support(int is_support) {
                    this.is_support = is_support;
                }

                public int getPay_type() {
                    return pay_type;
                }

                public void setPay_type(int pay_type) {
                    this.pay_type = pay_type;
                }

                public String getCart_id() {
                    return cart_id;
                }

                public void setCart_id(String cart_id) {
                    this.cart_id = cart_id;
                }

                /**
                 * is_combination reads 0 unless the field is filled, and it is an int, so tests
                 * compare with a number.
                 */
                public int getIs_combination() {
                    return is_combination;
                }
            }
        }

        /**
         * The delivery address as shown: address_all is one ready string.
         */
        public static class AddressBean {

            private int address_id;
            private String consignee;
            /**
             * Kept as text, so leading zeros and a leading plus survive, which a numeric type
             * would drop.
             */
            private String mobile;
            private String address_all;

            public int getAddress_id() {
                return address_id;
            }

            public void setAddress_id(int address_id) {
                this.address_id = address_id;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAddress_all() {
                return address_all;
            }

            public void setAddress_all(String address_all) {
                this.address_all = address_all;
            }
        }

        /**
         * num, total and list are held independently: nothing here checks num against list.size()
         * or total against the coupons in list.
         */
        public static class CouponInfoBean {

            private int num;
            private double total;
            /**
             * Boxed Long values, so an element can be null, and unboxing a null element to long
             * throws NullPointerException.
             */
            private List<Long> list;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public double getTotal() {
                return total;
            }

            public void setTotal(double total) {
                this.total = total;
            }

            public List<Long> getList() {
                return list;
            }

            public void setList(List<Long> list) {
                this.list = list;
            }
        }
    }
}
