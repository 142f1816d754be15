/*
 * Holds a goods detail response as plain mutable beans: a top-level wrapper with error, result and
 * msg strings, one DataBean payload and a separate attribute list. DataBean carries the item's
 * prices, flags, promotion and reward values. It also nests beans for a timed price, a red
 * envelope, the supplier, gallery images, attributes and per-product variants. All state sits in
 * private fields reached only through getters and setters, and no method calls another, so no call
 * order is needed. Several String getters swap a null or empty value for a zero text and store it
 * back, so the first read can change the object.
 */
package com.talvefen.mvphelper.common.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * Top-level wrapper whose error, result and msg are kept as raw strings with no parsing and no
 * defaults, so any of them reads back as null until its setter runs.
 */
public class GoodsDetailInfo {

    private String error;
    private String result;
    private String msg;
    private DataBean data;
    /**
     * Attribute list held beside data rather than inside it; its elements are
     * GoodsDetailDialogInfo.GoodsTypesBean, a different type from the AttrListBean entries in
     * DataBean.attr_list, so the two lists cannot be swapped for each other.
     */
    private List<GoodsDetailDialogInfo.GoodsTypesBean> attrlsit;

    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this object; the result is null until setAttrlsit has run.
     */
    public List<GoodsDetailDialogInfo.GoodsTypesBean> getAttrlsit() {
        return attrlsit;
    }

    public void setAttrlsit(List<GoodsDetailDialogInfo.GoodsTypesBean> attrlsit) {
        this.attrlsit = attrlsit;
    }

    /**
     * Returns null until setData has run, so any read of a goods field through this wrapper needs
     * a null check on the result first.
     */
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

    /**
     * Goods payload. Money and price values are split between String and double fields, so one
     * amount may need parsing while a similar one does not. Primitive fields start at 0 or false,
     * while String, Double, list and bean fields start at null. Only some String getters apply a
     * default.
     */
    public static class DataBean {
        private String goods_name;
        /**
         * Held as long, while SupplierInfo.suppliers_id is an int; comparing the two widens the
         * int to long, so equal values still compare equal.
         */
        private long suppliers_id;
        private String is_postal;
        /**
         * No default is applied by its getter, so this reads back as null when never set, unlike
         * promote_price or shop_point.
         */
        private String market_price;//市场价
        /**
         * Kept as text, while ProductListBean.product_number is a long, so arithmetic on this
         * count needs a parse step first; its getter returns null when unset.
         */
        private String goods_number;//商品数量
        /**
         * Attribute entries for this item, separate from the outer attrlsit; its getter returns
         * the live list or null.
         */
        private List<AttrListBean> attr_list;
        private long goods_id;
        private int is_terrace;
        private int red_envelope_status;
        /**
         * Nested red envelope block; null until set, so its getter's result must be checked before
         * reading any hb_ field.
         */
        private RedEnvelope red_envelope;
        /**
         * Boxed Double rather than double, so it can hold null; assigning a null result of
         * getMi_money to a double unboxes it and throws NullPointerException.
         */
        private Double mi_money;
        private String shippig_service;
        private double vip_user_money;
        private int give_integral;
        private int is_support;
        /**
         * Text value whose getter fills in "0" when it is null or empty.
         */
        private String min_user_money;
        private String user_group_money;
        private String addition_integral;
        private String promote_price;
        private double profit_tuiguang_money;
        /**
         * Stored as int, while TimingBean keeps its start and end as long; mixing the two in
         * arithmetic promotes the int to long.
         */
        private int promote_start_date;
        private double profit_mitao;
        /**
         * One of several int flags; is_collection below is a boolean and is_postal a String, so
         * the flags do not share one type.
         */
        private int is_combination;
        //是否收藏
        private boolean is_collection;
        private int promote_end_date;
        private String shop_group_price;
        private String shop_point;
        private String shop_price;
        private int is_able;
        private int is_youhuiquan;
        /**
         * Nested supplier block, null until set; its id is an int while this class's suppliers_id
         * is a long.
         */
        private SupplierInfo supplierInfo;
        private int type;
        /**
         * SecKillBean block shared in type with ProductListBean.seckill; null until set.
         */
        private SecKillBean seckill;
        private String goods_brief;
        /**
         * Timed price block for the whole item, separate from the Timing held per product in
         * ProductListBean.
         */
        private TimingBean timing;
        private int user_level;
        private double profit_tuiguang_mitao;
        private double commission;
        private int dikou_limit_num;
        private int activity_type;
        private String type_name;
        private double profit_chengzhang;
        private int is_seckill;
        private String desc_url;
        /**
         * Per-variant entries; each ProductListBean carries its own prices, stock and defaults,
         * which can differ in format from this class's values.
         */
        private List<ProductListBean>product_list;
        private double gift_number;
        private int is_zt;
        private String return_service;
        private int seckill_limit_num;
        /**
         * Image entries; the getter hands back the live list or null, and the order is whatever
         * the list holds.
         */
        private List<GalleryListBean> gallery_list;
        private String user_money;
        private double gift_number_spread;
        private double vip_shop_point;
        private String vip_shop_price;
        private double profit_money;
        private String first_fee;

        public int getActivity_type() {
            return activity_type;
        }

        /**
         * Returns "0.0" when the field is null or empty and writes that back, so a later getter
         * call or a field read by reflection sees "0.0". A value of " " is not empty to
         * TextUtils.isEmpty and is returned unchanged.
         */
        public String getAddition_integral() {
            if (TextUtils.isEmpty(addition_integral))addition_integral = "0.0";
            return addition_integral;
        }

        /**
         * Returns the stored list reference, or null when unset; callers that iterate must guard
         * against null.
         */
        public List<AttrListBean> getAttr_list() {
            return attr_list;
        }

        public double getCommission() {
            return commission;
        }

        public String getDesc_url() {
            return desc_url;
        }

        public int getDikou_limit_num() {
            return dikou_limit_num;
        }

        /**
         * Same fill-in rule as getAddition_integral: null or "" becomes "0.0" and is kept in the
         * field, so after one call setFirst_fee(null) is needed to clear it again.
         */
        public String getFirst_fee() {
            if (TextUtils.isEmpty(first_fee))first_fee = "0.0";
            return first_fee;
        }

        /**
         * Live list or null; nothing here makes a copy.
         */
        public List<GalleryListBean> getGallery_list() {
            return gallery_list;
        }

        public double getGift_number() {
            return gift_number;
        }

        public double getGift_number_spread() {
            return gift_number_spread;
        }

        public int getGive_integral() {
            return give_integral;
        }

        public String getGoods_brief() {
            return goods_brief;
        }

        public long getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        /**
         * Returns the raw text with no default, so parse it only after a null check.
         */
        public String getGoods_number() {
            return goods_number;
        }

        public int getIs_able() {
            return is_able;
        }

        public int getIs_combination() {
            return is_combination;
        }

        /**
         * Returned as text with no default, unlike the int is_ flags beside it.
         */
        public String getIs_postal() {
            return is_postal;
        }

        public int getIs_seckill() {
            return is_seckill;
        }

        public int getIs_support() {
            return is_support;
        }

        public int getIs_terrace() {
            return is_terrace;
        }

        public int getIs_youhuiquan() {
            return is_youhuiquan;
        }

        public int getIs_zt() {
            return is_zt;
        }

        public String getMarket_price() {
            return market_price;
        }

        /**
         * May return null, since the field is a boxed Double that never receives a default; check
         * before unboxing.
         */
        public Double getMi_money() {
            return mi_money;
        }

        /**
         * Fills null or "" with "0" (no decimals) and stores it, so the value later shown differs
         * in format from the "0.0" used by getFirst_fee. Both parse to 0.0 with
         * Double.parseDouble, but only "0" passes Integer.parseInt.
         */
        public String getMin_user_money() {
            if (TextUtils.isEmpty(min_user_money)){
                min_user_money ="0";
            }
            return min_user_money;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public double getProfit_chengzhang() {
            return profit_chengzhang;
        }

        public double getProfit_mitao() {
            return profit_mitao;
        }

        public double getProfit_money() {
            return profit_money;
        }

        public double getProfit_tuiguang_mitao() {
            return profit_tuiguang_mitao;
        }

        public double getProfit_tuiguang_money() {
            return profit_tuiguang_money;
        }

        public int getPromote_end_date() {
            return promote_end_date;
        }

        /**
         * Fills null or "" with "0" and keeps it. For example, a null field returns "0" and the
         * next call finds "0" already in place, so the branch runs only once.
         */
        public String getPromote_price() {
            if (TextUtils.isEmpty(promote_price)){
                promote_price = "0";
            }
            return promote_price;
        }

        public int getPromote_start_date() {
            return promote_start_date;
        }

        public RedEnvelope getRed_envelope() {
            return red_envelope;
        }

        public int getRed_envelope_status() {
            return red_envelope_status;
        }

        public String getReturn_service() {
            return return_service;
        }

        public SecKillBean getSeckill() {
            return seckill;
        }

        public int getSeckill_limit_num() {
            return seckill_limit_num;
        }

        public String getShippig_service() {
            return shippig_service;
        }

        /**
         * Fills null or "" with "0.0" and stores it, matching ProductListBean.getShop_group_price,
         * which uses the same text.
         */
        public String getShop_group_price() {
            if (TextUtils.isEmpty(shop_group_price))shop_group_price = "0.0";
            return shop_group_price;
        }

        /**
         * Fills null or "" with "0.00", two decimals, while ProductListBean.getShop_point uses
         * "0.0"; text built from the two differs even though both parse to 0.0.
         */
        public String getShop_point() {
            if (TextUtils.isEmpty(shop_point)){
                shop_point = "0.00";
            }
            return shop_point;
        }

        /**
         * No default here: a null shop_price comes back as null, unlike vip_shop_price, which is
         * filled with "0.00".
         */
        public String getShop_price() {
            return shop_price;
        }

        public SupplierInfo getSupplierInfo() {
            return supplierInfo;
        }

        public long getSuppliers_id() {
            return suppliers_id;
        }

        public TimingBean getTiming() {
            return timing;
        }

        public int getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        /**
         * Fills null or "" with "0" and writes it back; ProductListBean's getter of the same name
         * uses "0.00" instead.
         */
        public String getUser_group_money() {
            if (TextUtils.isEmpty(user_group_money)) {
                user_group_money="0";
            }
            return user_group_money;
        }

        public int getUser_level() {
            return user_level;
        }

        /**
         * Fills null or "" with "0" and stores it; the variant-level getUser_money uses "0.00", so
         * the two levels show zero differently.
         */
        public String getUser_money() {
            if (TextUtils.isEmpty(user_money)){
                user_money="0";
            }
            return user_money;
        }

        public double getVip_shop_point() {
            return vip_shop_point;
        }

        /**
         * Fills null or "" with "0.00" and stores it, so a missing price always reads back as a
         * parsable number.
         */
        public String getVip_shop_price() {
            if (TextUtils.isEmpty(vip_shop_price))vip_shop_price = "0.00";
            return vip_shop_price;
        }

        public double getVip_user_money() {
            return vip_user_money;
        }

        /**
         * The boolean defaults to false, so an object whose field was never set reads as not
         * marked.
         */
        public boolean isIs_collection() {
            return is_collection;
        }

        public void setActivity_type(int activity_type) {
            this.activity_type = activity_type;
        }

        /**
         * Accepts null or "" without complaint; the next getAddition_integral call turns either
         * into "0.0".
         */
        public void setAddition_integral(String addition_integral) {
            this.addition_integral = addition_integral;
        }

        public void setAttr_list(List<AttrListBean> attr_list) {
            this.attr_list = attr_list;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setDesc_url(String desc_url) {
            this.desc_url = desc_url;
        }

        public void setDikou_limit_num(int dikou_limit_num) {
            this.dikou_limit_num = dikou_limit_num;
        }

        public void setFirst_fee(String first_fee) {
            this.first_fee = first_fee;
        }

        public void setGallery_list(List<GalleryListBean> gallery_list) {
            this.gallery_list = gallery_list;
        }

        public void setGift_number(double gift_number) {
            this.gift_number = gift_number;
        }

        public void setGift_number_spread(double gift_number_spread) {
            this.gift_number_spread = gift_number_spread;
        }

        public void setGive_integral(int give_integral) {
            this.give_integral = give_integral;
        }

        public void setGoods_brief(String goods_brief) {
            this.goods_brief = goods_brief;
        }

        public void setGoods_id(long goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public void setIs_able(int is_able) {
            this.is_able = is_able;
        }

        public void setIs_collection(boolean is_collection) {
            this.is_collection = is_collection;
        }

        public void setIs_combination(int is_combination) {
            this.is_combination = is_combination;
        }

        public void setIs_postal(String is_postal) {
            this.is_postal = is_postal;
        }

        public void setIs_seckill(int is_seckill) {
            this.is_seckill = is_seckill;
        }

        public void setIs_support(int is_support) {
            this.is_support = is_support;
        }

        public void setIs_terrace(int is_terrace) {
            this.is_terrace = is_terrace;
        }

        public void setIs_youhuiquan(int is_youhuiquan) {
            this.is_youhuiquan = is_youhuiquan;
        }

        public void setIs_zt(int is_zt) {
            this.is_zt = is_zt;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        /**
         * Accepts null, which getMi_money later returns unchanged.
         */
        public void setMi_money(Double mi_money) {
            this.mi_money = mi_money;
        }

        /**
         * Storing null or "" here is undone on the next getMin_user_money call, which puts "0"
         * back.
         */
        public void setMin_user_money(String min_user_money) {
            this.min_user_money = min_user_money;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        public void setProfit_chengzhang(double profit_chengzhang) {
            this.profit_chengzhang = profit_chengzhang;
        }

        public void setProfit_mitao(double profit_mitao) {
            this.profit_mitao = profit_mitao;
        }

        public void setProfit_money(double profit_money) {
            this.profit_money = profit_money;
        }

        public void setProfit_tuiguang_mitao(double profit_tuiguang_mitao) {
            this.profit_tuiguang_mitao = profit_tuiguang_mitao;
        }

        public void setProfit_tuiguang_money(double profit_tuiguang_money) {
            this.profit_tuiguang_money = profit_tuiguang_money;
        }

        public void setPromote_end_date(int promote_end_date) {
            this.promote_end_date = promote_end_date;
        }

        /**
         * Null or "" stored here becomes "0" on the next getPromote_price call.
         */
        public void setPromote_price(String promote_price) {
            this.promote_price = promote_price;
        }

        public void setPromote_start_date(int promote_start_date) {
            this.promote_start_date = promote_start_date;
        }

        public void setRed_envelope(RedEnvelope red_envelope) {
            this.red_envelope = red_envelope;
        }

        public void setRed_envelope_status(int red_envelope_status) {
            this.red_envelope_status = red_envelope_status;
        }

        public void setReturn_service(String return_service) {
            this.return_service = return_service;
        }

        public void setSeckill(SecKillBean seckill) {
            this.seckill = seckill;
        }

        public void setSeckill_limit_num(int seckill_limit_num) {
            this.seckill_limit_num = seckill_limit_num;
        }

        public void setShippig_service(String shippig_service) {
            this.shippig_service = shippig_service;
        }

        public void setShop_group_price(String shop_group_price) {
            this.shop_group_price = shop_group_price;
        }

        /**
         * Null or "" stored here becomes "0.00" on the next getShop_point call.
         */
        public void setShop_point(String shop_point) {
            this.shop_point = shop_point;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setSupplierInfo(SupplierInfo supplierInfo) {
            this.supplierInfo = supplierInfo;
        }

        public void setSuppliers_id(long suppliers_id) {
            this.suppliers_id = suppliers_id;
        }

        public void setTiming(TimingBean timing) {
            this.timing = timing;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setUser_group_money(String user_group_money) {
            this.user_group_money = user_group_money;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        /**
         * Null or "" stored here becomes "0" on the next getUser_money call.
         */
        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public void setVip_shop_point(double vip_shop_point) {
            this.vip_shop_point = vip_shop_point;
        }

        /**
         * Null or "" stored here becomes "0.00" on the next getVip_shop_price call.
         */
        public void setVip_shop_price(String vip_shop_price) {
            this.vip_shop_price = vip_shop_price;
        }

        public void setVip_user_money(double vip_user_money) {
            this.vip_user_money = vip_user_money;
        }

        /**
         * Timed price block: start_time and end_time are long and the three prices are Strings
         * with no defaults. Nothing checks that the start comes before the end or that the ids
         * match the enclosing DataBean.
         */
        public static class TimingBean {
            private String cost_price;
            private long id;
            private String market_price;
            /**
             * Held as long, the same type as DataBean.goods_id, so the two compare directly.
             */
            private long goods_id;
            private String shop_price;
            /**
             * Raw long with no unit conversion done here; a never-set value reads as 0.
             */
            private long start_time;
            private long end_time;

            public String getCost_price() {
                return cost_price;
            }

            public long getEnd_time() {
                return end_time;
            }

            public long getGoods_id() {
                return goods_id;
            }

            public long getId() {
                return id;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getShop_price() {
                return shop_price;
            }

            public long getStart_time() {
                return start_time;
            }

            public void setCost_price(String cost_price) {
                this.cost_price = cost_price;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public void setGoods_id(long goods_id) {
                this.goods_id = goods_id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }
        }

        //红包信息
        public static class RedEnvelope {

            /**
             * Start and end here are Strings, while TimingBean uses long times, so the two blocks
             * need different handling before any comparison.
             */
            private String hb_end_time;
            /**
             * Int limit that reads as 0 when never set; nothing here tells 0 apart from an absent
             * value.
             */
            private int hb_limit_num;
            /**
             * Kept as text with no default, so it reads as null when unset.
             */
            private String hb_max;
            private String hb_start_time;
            private String hb_subtitle;
            private String hb_title;

            public String getHb_end_time() {
                return hb_end_time;
            }

            public int getHb_limit_num() {
                return hb_limit_num;
            }

            public String getHb_max() {
                return hb_max;
            }

            public String getHb_start_time() {
                return hb_start_time;
            }

            public String getHb_subtitle() {
                return hb_subtitle;
            }

            public String getHb_title() {
                return hb_title;
            }

            public void setHb_end_time(String hb_end_time) {
                this.hb_end_time = hb_end_time;
            }

            public void setHb_limit_num(int hb_limit_num) {
                this.hb_limit_num = hb_limit_num;
            }

            public void setHb_max(String hb_max) {
                this.hb_max = hb_max;
            }

            public void setHb_start_time(String hb_start_time) {
                this.hb_start_time = hb_start_time;
            }

            public void setHb_subtitle(String hb_subtitle) {
                this.hb_subtitle = hb_subtitle;
            }

            public void setHb_title(String hb_title) {
                this.hb_title = hb_title;
            }

        }

        //商家信息
        public static class SupplierInfo {
            private String shop_logo;
            /**
             * An int here while DataBean.suppliers_id is a long; values above Integer.MAX_VALUE
             * fit the outer field but not this one.
             */
            private int suppliers_id;
            private String suppliers_name;

            public String getShop_logo() {
                return shop_logo;
            }

            public int getSuppliers_id() {
                return suppliers_id;
            }

            public String getSuppliers_name() {
                return suppliers_name;
            }

            public void setShop_logo(String shop_logo) {
                this.shop_logo = shop_logo;
            }

            public void setSuppliers_id(int suppliers_id) {
                this.suppliers_id = suppliers_id;
            }

            public void setSuppliers_name(String suppliers_name) {
                this.suppliers_name = suppliers_name;
            }
        }

        /**
         * Image entry holding URL strings and int ids and flags; all URLs read as null when unset,
         * with no fallback from one URL field to another.
         */
        public static class GalleryListBean {


            private int dis_id;
            private String external_url;
            private int front_cover;
            /**
             * An int here while DataBean.goods_id is a long, so comparing them widens this value
             * to long.
             */
            private int goods_id;
            private int img_desc;
            private int img_id;
            /**
             * One of four URL strings kept separately; none of the getters swaps one in for
             * another when it is null.
             */
            private String img_original;
            private String img_url;
            private int single_id;
            private String thumb_url;

            public int getDis_id() {
                return dis_id;
            }

            public String getExternal_url() {
                return external_url;
            }

            public int getFront_cover() {
                return front_cover;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getImg_desc() {
                return img_desc;
            }

            public int getImg_id() {
                return img_id;
            }

            public String getImg_original() {
                return img_original;
            }

            public String getImg_url() {
                return img_url;
            }

            public int getSingle_id() {
                return single_id;
            }

            public String getThumb_url() {
                return thumb_url;
            }

            public void setDis_id(int dis_id) {
                this.dis_id = dis_id;
            }

            public void setExternal_url(String external_url) {
                this.external_url = external_url;
            }

            public void setFront_cover(int front_cover) {
                this.front_cover = front_cover;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setImg_desc(int img_desc) {
                this.img_desc = img_desc;
            }

            public void setImg_id(int img_id) {
                this.img_id = img_id;
            }

            public void setImg_original(String img_original) {
                this.img_original = img_original;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public void setSingle_id(int single_id) {
                this.single_id = single_id;
            }

            public void setThumb_url(String thumb_url) {
                this.thumb_url = thumb_url;
            }
        }


        /**
         * Attribute entry pairing a value string with a nested AttrBean; the ids are ints and the
         * strings have no defaults.
         */
        public static class AttrListBean {


            /**
             * Nested attribute description, null until set, so getAttr needs a null check before
             * its fields are read.
             */
            private AttrBean attr;
            private String attr_gallery_flie;
            private int attr_id;
            private String attr_img_flie;
            /**
             * Raw value text for this entry, returned as is or null.
             */
            private String attr_value;
            private int goods_attr_id;
            private int goods_id;

            public AttrBean getAttr() {
                return attr;
            }

            public String getAttr_gallery_flie() {
                return attr_gallery_flie;
            }

            public int getAttr_id() {
                return attr_id;
            }

            public String getAttr_img_flie() {
                return attr_img_flie;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public int getGoods_attr_id() {
                return goods_attr_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setAttr(AttrBean attr) {
                this.attr = attr;
            }

            public void setAttr_gallery_flie(String attr_gallery_flie) {
                this.attr_gallery_flie = attr_gallery_flie;
            }

            public void setAttr_id(int attr_id) {
                this.attr_id = attr_id;
            }

            public void setAttr_img_flie(String attr_img_flie) {
                this.attr_img_flie = attr_img_flie;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }

            public void setGoods_attr_id(int goods_attr_id) {
                this.goods_attr_id = goods_attr_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            /**
             * Attribute description made of int codes and strings, all read and written directly
             * with no defaults or checks.
             */
            public static class AttrBean {

                private int attr_cat_type;
                private int attr_group;
                private int attr_id;
                private int attr_index;
                private String attr_input_category;
                private int attr_input_type;
                private String attr_name;
                private int attr_type;
                /**
                 * All values are held in one String and no splitting is done here, so any list
                 * form has to be parsed by the caller.
                 */
                private String attr_values;
                private int cat_id;
                private String color_values;
                private int is_linked;
                /**
                 * Int order key that reads as 0 when unset, so unset entries tie with each other
                 * under any sort on it.
                 */
                private int sort_order;

                public int getAttr_cat_type() {
                    return attr_cat_type;
                }

                public int getAttr_group() {
                    return attr_group;
                }

                public int getAttr_id() {
                    return attr_id;
                }

                public int getAttr_index() {
                    return attr_index;
                }

                public String getAttr_input_category() {
                    return attr_input_category;
                }

                public int getAttr_input_type() {
                    return attr_input_type;
                }

                public String getAttr_name() {
                    return attr_name;
                }

                public int getAttr_type() {
                    return attr_type;
                }

                public String getAttr_values() {
                    return attr_values;
                }

                public int getCat_id() {
                    return cat_id;
                }

                public String getColor_values() {
                    return color_values;
                }

                public int getIs_linked() {
                    return is_linked;
                }

                public int getSort_order() {
                    return sort_order;
                }

                public void setAttr_cat_type(int attr_cat_type) {
                    this.attr_cat_type = attr_cat_type;
                }

                public void setAttr_group(int attr_group) {
                    this.attr_group = attr_group;
                }

                public void setAttr_id(int attr_id) {
                    this.attr_id = attr_id;
                }

                public void setAttr_index(int attr_index) {
                    this.attr_index = attr_index;
                }

                public void setAttr_input_category(String attr_input_category) {
                    this.attr_input_category = attr_input_category;
                }

                public void setAttr_input_type(int attr_input_type) {
                    this.attr_input_type = attr_input_type;
                }

                public void setAttr_name(String attr_name) {
                    this.attr_name = attr_name;
                }

                public void setAttr_type(int attr_type) {
                    this.attr_type = attr_type;
                }

                public void setAttr_values(String attr_values) {
                    this.attr_values = attr_values;
                }

                public void setCat_id(int cat_id) {
                    this.cat_id = cat_id;
                }

                public void setColor_values(String color_values) {
                    this.color_values = color_values;
                }

                public void setIs_linked(int is_linked) {
                    this.is_linked = is_linked;
                }

                public void setSort_order(int sort_order) {
                    this.sort_order = sort_order;
                }
            }
        }


        /**
         * Per-variant entry with its own prices, stock, reward values, SecKillBean and Timing.
         * Four of its String getters fill null or "" with zero text and keep it, using formats
         * that do not always match the same-named getters in DataBean.
         */
        public static class ProductListBean {
            private String addition_integral;
            private double commission;
            /**
             * Typed as Object, so it can hold any value; callers must test its runtime type before
             * casting.
             */
            private Object give_integral;
            private String goods_attr;
            /**
             * Text here while AttrListBean.goods_attr_id is an int, so matching the two needs a
             * conversion.
             */
            private String goods_attr_id;
            private String goods_attr_name;
            private long goods_id;
            private String goods_img;
            /**
             * A String here while DataBean.mi_money is a boxed Double, and no default is applied,
             * so this reads as null when unset.
             */
            private String mi_money;
            private long product_id;
            /**
             * Int values read as 0 when unset, so a 0 here cannot be told apart from a missing
             * value.
             */
            private int product_max_buy_num;
            /**
             * Held as long, while DataBean.goods_number is text, so the two counts differ in type.
             */
            private long product_number;
            private String product_price;
            private int product_stock;
            private double profit_chengzhang;
            private double profit_mitao;
            private double profit_money;
            private double profit_tuiguang;
            private double profit_tuiguang_mitao;
            private double profit_tuiguang_money;
            private SecKillBean seckill;
            private String shop_group_price;
            private String shop_point;
            /**
             * Typed as the nested Timing below, not DataBean.TimingBean; the two share no fields
             * besides cost_price.
             */
            private Timing timing;
            private String user_group_money;
            private String user_money;
            /**
             * Kept as text with no default; its getter returns null when unset, unlike
             * getUser_money.
             */
            private String vip_product_price;
            private double vip_product_shop_point;
            private double vip_product_user_money;

            /**
             * Fills null or "" with "0.00" and stores it, one more decimal than
             * DataBean.getAddition_integral uses; both still parse to 0.0.
             */
            public String getAddition_integral() {
                if (TextUtils.isEmpty(addition_integral))addition_integral = "0.00";
                return addition_integral;
            }

            public double getCommission() {
                return commission;
            }

            /**
             * Returns whatever object was stored, with no conversion; null until set.
             */
            public Object getGive_integral() {
                return give_integral;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public String getGoods_attr_id() {
                return goods_attr_id;
            }

            public String getGoods_attr_name() {
                return goods_attr_name;
            }

            public long getGoods_id() {
                return goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getMi_money() {
                return mi_money;
            }

            public long getProduct_id() {
                return product_id;
            }

            public int getProduct_max_buy_num() {
                return product_max_buy_num;
            }

            public long getProduct_number() {
                return product_number;
            }

            /**
             * No default applied, so a null product_price is returned as null.
             */
            public String getProduct_price() {
                return product_price;
            }

            public int getProduct_stock() {
                return product_stock;
            }

            public double getProfit_chengzhang() {
                return profit_chengzhang;
            }

            public double getProfit_mitao() {
                return profit_mitao;
            }

            public double getProfit_money() {
                return profit_money;
            }

            public double getProfit_tuiguang() {
                return profit_tuiguang;
            }

            public double getProfit_tuiguang_mitao() {
                return profit_tuiguang_mitao;
            }

            public double getProfit_tuiguang_money() {
                return profit_tuiguang_money;
            }

            public SecKillBean getSeckill() {
                return seckill;
            }

            /**
             * Fills null or "" with "0.0" and stores it, the same text as
             * DataBean.getShop_group_price.
             */
            public String getShop_group_price() {
                if (TextUtils.isEmpty(shop_group_price))shop_group_price = "0.0";
                return shop_group_price;
            }

            /**
             * Fills null or "" with "0.0", while DataBean.getShop_point uses "0.00". For example,
             * an empty shop_point here becomes "0.0" on first call and stays so afterwards.
             */
            public String getShop_point() {
                if (TextUtils.isEmpty(shop_point))shop_point = "0.0";
                return shop_point;
            }

            public Timing getTiming() {
                return timing;
            }

            /**
             * Fills null or "" with "0.00" and writes it back, while DataBean uses "0"; the first
             * call on an empty value changes the field.
             */
            public String getUser_group_money() {
                if (TextUtils.isEmpty(user_group_money))user_group_money = "0.00";
                return user_group_money;
            }

            /**
             * Fills null or "" with "0.00" and stores it; a value of " " is not empty to
             * TextUtils.isEmpty and comes back unchanged.
             */
            public String getUser_money() {
                if (TextUtils.isEmpty(user_money))user_money = "0.00";
                return user_money;
            }

            /**
             * Returned as stored with no default, so it can be null even though
             * DataBean.getVip_shop_price fills in "0.00".
             */
            public String getVip_product_price() {
                return vip_product_price;
            }

            public double getVip_product_shop_point() {
                return vip_product_shop_point;
            }

            public double getVip_product_user_money() {
                return vip_product_user_money;
            }

            /**
             * Null or "" stored here becomes "0.00" on the next getAddition_integral call.
             */
            public void setAddition_integral(String addition_integral) {
                this.addition_integral = addition_integral;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            /**
             * Takes any object, including null, with no type check.
             */
            public void setGive_integral(Object give_integral) {
                this.give_integral = give_integral;
            }

            public void setGoods_attr(String goods_attr) {
                this.goods_attr = goods_attr;
            }

            public void setGoods_attr_id(String goods_attr_id) {
                this.goods_attr_id = goods_attr_id;
            }

            public void setGoods_attr_name(String goods_attr_name) {
                this.goods_attr_name = goods_attr_name;
            }

            public void setGoods_id(long goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public void setMi_money(String mi_money) {
                this.mi_money = mi_money;
            }

            public void setProduct_id(long product_id) {
                this.product_id = product_id;
            }

            public void setProduct_max_buy_num(int product_max_buy_num) {
                this.product_max_buy_num = product_max_buy_num;
            }

            public void setProduct_number(long product_number) {
                this.product_number = product_number;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }

            public void setProduct_stock(int product_stock) {
                this.product_stock = product_stock;
            }

            public void setProfit_chengzhang(double profit_chengzhang) {
                this.profit_chengzhang = profit_chengzhang;
            }

            public void setProfit_mitao(double profit_mitao) {
                this.profit_mitao = profit_mitao;
            }

            public void setProfit_money(double profit_money) {
                this.profit_money = profit_money;
            }

            public void setProfit_tuiguang(double profit_tuiguang) {
                this.profit_tuiguang = profit_tuiguang;
            }

            public void setProfit_tuiguang_mitao(double profit_tuiguang_mitao) {
                this.profit_tuiguang_mitao = profit_tuiguang_mitao;
            }

            public void setProfit_tuiguang_money(double profit_tuiguang_money) {
                this.profit_tuiguang_money = profit_tuiguang_money;
            }

            public void setSeckill(SecKillBean seckill) {
                this.seckill = seckill;
            }

            public void setShop_group_price(String shop_group_price) {
                this.shop_group_price = shop_group_price;
            }

            /**
             * Null or "" stored here becomes "0.0" on the next getShop_point call.
             */
            public void setShop_point(String shop_point) {
                this.shop_point = shop_point;
            }

            public void setTiming(Timing timing) {
                this.timing = timing;
            }

            public void setUser_group_money(String user_group_money) {
                this.user_group_money = user_group_money;
            }

            public void setUser_money(String user_money) {
                this.user_money = user_money;
            }

            public void setVip_product_price(String vip_product_price) {
                this.vip_product_price = vip_product_price;
            }

            public void setVip_product_shop_point(double vip_product_shop_point) {
                this.vip_product_shop_point = vip_product_shop_point;
            }

            public void setVip_product_user_money(double vip_product_user_money) {
                this.vip_product_user_money = vip_product_user_money;
            }

            /**
             * Timing block for one variant: an id plus three price strings, with no defaults and
             * no check against the enclosing product_id.
             */
            public static class Timing {
                private String cost_price;
                /**
                 * Held as long, the same type as ProductListBean.product_id, so the two compare
                 * directly.
                 */
                private long product_id;
                private String product_market_price;
                /**
                 * Kept as text with no default, so it reads as null when unset.
                 */
                private String product_price;

                public String getCost_price() {
                    return cost_price;
                }

                public long getProduct_id() {
                    return product_id;
                }

                public String getProduct_market_price() {
                    return product_market_price;
                }

                public String getProduct_price() {
                    return product_price;
                }

                public void setCost_price(String cost_price) {
                    this.cost_price = cost_price;
                }

                public void setProduct_id(long product_id) {
                    this.product_id = product_id;
                }

                public void setProduct_market_price(String product_market_price) {
                    this.product_market_price = product_market_price;
                }

                public void setProduct_price(String product_price) {
                    this.product_price = product_price;
                }
            }
        }

    }
}
