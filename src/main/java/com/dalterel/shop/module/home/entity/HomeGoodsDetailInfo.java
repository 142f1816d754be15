/*
 * Holds a goods detail response as plain data: an outer object with error, msg and result strings
 * wraps one DataBean. DataBean nests lists of ProductListBean, AttrListBean (each carrying an
 * AttrBean) and GalleryListBean. Callers fill the tree through setters and read it back in any
 * order, since no method depends on another having run first. Several String getters turn a null
 * or empty value into a zero string and store that default back into the field, so reading a value
 * can change the object's state.
 */
package com.dalterel.shop.module.home.entity;

import android.text.TextUtils;

import com.talvefen.mvphelper.common.bean.SecKillBean;

import java.util.List;

/**
 * Top-level holder. attrlsit does not appear in the sample payload below and reuses the element
 * type declared in HomeGoodsDetailDialogInfo, so this response shares that class's data shape.
 */
public class HomeGoodsDetailInfo {

    /**
     * data : {"shop_price":"3999.00","first_fee":"0.00","return_service":"支持7天无理由退货","promote_start_date":1509984000,"promote_end_date":1511193600,"goods_brief":"顶配N70  八核2.5Ghz  运行内存RAM6G  硬盘64G  摄像头500万  (后500万 +前1200万)  屏幕4.5寸  屏幕分辨率854*480 +WVGA","goods_number":1,"goods_name":"诺基亚 (NOKIA) N70 移动电信联通4G手机双卡双待老人机直板按键功能机 黑色 官方标配","shop_point":"0.00","is_postal":0,"goods_id":182,"promote_price":"2399.00","min_user_money":"0.00","user_money":"0.00","is_support":1,"is_collection":false,"is_terrace":0,"addition_integral":"0.00","gift_number":0,"shippig_service":"仅限国内,不支持上门自提","user_group_money":"0.00","give_integral":0,"market_price":"0.00","attr_list":[]}
     * error : 0
     * msg : 宝贝不好意思，包邮问题写上去！..!
     * result : 1
     */

    private DataBean data;
    /**
     * error and result are held as String even though the sample shows the numbers 0 and 1, so
     * callers compare text such as "0" or parse it before treating it as a number.
     */
    private String error;
    private String msg;
    private String result;

    /**
     * Nothing in this class fills this field, so it stays null until setAttrlsit is called. The
     * getter hands back the stored list itself, so any change a caller makes to it is seen by
     * every later reader.
     */
    private List<HomeGoodsDetailDialogInfo.GoodsTypesBean> attrlsit;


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

    public List<HomeGoodsDetailDialogInfo.GoodsTypesBean> getAttrlsit() {
        return attrlsit;
    }

    public void setAttrlsit(List<HomeGoodsDetailDialogInfo.GoodsTypesBean> attrlsit) {
        this.attrlsit = attrlsit;
    }

    /**
     * Body of the detail response. Money-like amounts are Strings. The getters for vip_shop_price,
     * user_group_money, min_user_money, shop_group_price, addition_integral, first_fee,
     * user_money, shop_point and promote_price fall back to a zero string when the field is null
     * or empty. shop_price, market_price and the numeric fields are returned exactly as stored.
     */
    public static class DataBean {
        /**
         * shop_price : 3999.00
         * first_fee : 0.00
         * return_service : 支持7天无理由退货
         * desc_url : 商品详情
         * promote_start_date : 1509984000
         * promote_end_date : 1511193600
         * goods_brief : 顶配N70  八核2.5Ghz  运行内存RAM6G  硬盘64G  摄像头500万  (后500万 +前1200万)  屏幕4.5寸  屏幕分辨率854*480 +WVGA
         * goods_number : 1   商品数量
         * goods_name : 诺基亚 (NOKIA) N70 移动电信联通4G手机双卡双待老人机直板按键功能机 黑色 官方标配
         * shop_point : 0.00  消费积分价格
         * is_postal : 0     是否包邮
         * goods_id : 182       商品ID
         * promote_price : 2399.00  促销活动价格
         * min_user_money : 0.00       促销活动AA支付价格
         * user_money : 0.00          普通切副价格
         * is_support : 1
         * is_collection : false        是否被收藏
         * is_terrace : 0               0 自营，1 供货商
         * addition_integral : 0.00     每次红包交易默认奖励赠送给买家的积分数量
         * gift_number : 0           赠送点位
         * shippig_service : 仅限国内,不支持上门自提
         * user_group_money : 0.00    总供货商金额
         * give_integral : 0            赠送积分
         * market_price : 0.00          价格
         * attr_list : []                属性数组
         */

        private String shop_price;
        private String first_fee;
        private String return_service;
        private String desc_url;
        /**
         * Both promote dates are plain ints, read and written with no conversion. Nothing checks
         * that the start value is below the end value.
         */
        private int promote_start_date;
        private int promote_end_date;
        private String goods_brief;
        private int goods_number;
        private String goods_name;
        private String shop_point;
        /**
         * is_postal is a String here although the sample shows the number 0, so code testing it
         * must compare text rather than an int.
         */
        private String is_postal;
        /**
         * goods_id is a long here but an int in GalleryListBean and AttrListBean, so copying it
         * into those nested beans needs a narrowing cast that can lose high bits.
         */
        private long goods_id;
        private String promote_price;
        private String min_user_money;
        private String user_money;
        private int is_support;
        /**
         * Because the field is named is_collection, the bean-style boolean getter becomes
         * isIs_collection. The value is false until something sets it.
         */
        private boolean is_collection;
        private int is_terrace;
        private String addition_integral;
        /**
         * gift_number and gift_number_spread are doubles and keep fractional values, unlike the
         * int give_integral.
         */
        private double gift_number;
        private String shippig_service;
        private String user_group_money;
        private int give_integral;
        private String market_price;
        private int is_combination; // 是否拼团
        private List<AttrListBean> attr_list;
        private List<ProductListBean> product_list;
        private List<GalleryListBean> gallery_list;
        /**
         * seckill comes from the shared helper library and is null unless set. The int flags
         * is_seckill and is_able below are separate values, and nothing in this class ties them to
         * seckill.
         */
        private SecKillBean seckill;
        private int is_seckill;// 是否推荐参加秒杀
        private int is_able; // 是否可参加秒杀
        private double commission;
        private int dikou_limit_num;
        private  double gift_number_spread;
        private String shop_group_price;
        /**
         * The vip amounts mix types: vip_shop_point and vip_user_money are doubles that start at
         * 0.0, while vip_shop_price is a String with a fallback in its getter.
         */
        private double vip_shop_point;
        private double vip_user_money;
        private String vip_shop_price;
        private int seckill_limit_num;
        /**
         * Plain int, 0 when unset, so a limit of zero cannot be told apart from a missing value.
         */
        public int getSeckill_limit_num() {
            return seckill_limit_num;
        }

        public void setSeckill_limit_num(int seckill_limit_num) {
            this.seckill_limit_num = seckill_limit_num;
        }

        /**
         * Replaces a null or empty price with "0.00" and writes it back, so a second call finds
         * the field already set. For example, a payload without vip_shop_price reads as "0.00". A
         * blank " " has length 1, so TextUtils.isEmpty does not count it as empty and it is
         * returned unchanged.
         */
        public String getVip_shop_price() {
            if(TextUtils.isEmpty(vip_shop_price)){
                vip_shop_price="0.00";
            }
            return vip_shop_price;
        }

        public void setVip_shop_price(String vip_shop_price) {
            this.vip_shop_price = vip_shop_price;
        }

        public double getVip_shop_point() {
            return vip_shop_point;
        }

        public void setVip_shop_point(double vip_shop_point) {
            this.vip_shop_point = vip_shop_point;
        }

        public double getVip_user_money() {
            return vip_user_money;
        }

        public void setVip_user_money(double vip_user_money) {
            this.vip_user_money = vip_user_money;
        }

        public int getDikou_limit_num() {
            return dikou_limit_num;
        }

        public void setDikou_limit_num(int dikou_limit_num) {
            this.dikou_limit_num = dikou_limit_num;
        }

        /**
         * Falls back to "0", not the "0.00" used by getVip_shop_price. The ProductListBean getter
         * of the same name yields "0.00" for the same missing value, so compare these values as
         * numbers, not as text.
         */
        public String getUser_group_money() {
            if (TextUtils.isEmpty(user_group_money)){
                user_group_money="0";
            }
            return user_group_money;
        }

        public void setUser_group_money(String user_group_money) {
            this.user_group_money = user_group_money;
        }

        /**
         * Same lazy default as getUser_group_money: a null or empty min_user_money becomes "0" and
         * is stored before being returned.
         */
        public String getMin_user_money() {
            if (TextUtils.isEmpty(min_user_money)){
                min_user_money="0";
            }
            return min_user_money;
        }

        public void setMin_user_money(String min_user_money) {
            this.min_user_money = min_user_money;
        }

        /**
         * Returned as stored, 0.0 when unset.
         */
        public double getGift_number_spread() {
            return gift_number_spread;
        }

        public void setGift_number_spread(double gift_number_spread) {
            this.gift_number_spread = gift_number_spread;
        }

        public double getGift_number() {
            return gift_number;
        }

        public void setGift_number(double gift_number) {
            this.gift_number = gift_number;
        }

        /**
         * Defaults to "0.0", a third spelling of zero beside "0" and "0.00". Double.parseDouble
         * turns all three into 0.0, but String.equals between any two of them is false.
         */
        public String getShop_group_price() {
            if (TextUtils.isEmpty(shop_group_price)){
                shop_group_price="0.0";
            }
            return shop_group_price;
        }

        public void setShop_group_price(String shop_group_price) {
            this.shop_group_price = shop_group_price;
        }

        public int getIs_terrace() {
            return is_terrace;
        }

        public void setIs_terrace(int is_terrace) {
            this.is_terrace = is_terrace;
        }

        /**
         * A null or empty addition_integral is replaced by "0.0" and kept, whereas the
         * ProductListBean getter of the same name uses "0.00".
         */
        public String getAddition_integral() {
            if (TextUtils.isEmpty(addition_integral)){
                addition_integral="0.0";
            }
            return addition_integral;
        }

        public void setAddition_integral(String addition_integral) {
            this.addition_integral = addition_integral;
        }

        /**
         * first_fee falls back to "0.0" and is written back, so after this call the field is
         * non-empty even if the setter was never used.
         */
        public String getFirst_fee() {
            if (TextUtils.isEmpty(first_fee)){
                first_fee="0.0";
            }
            return first_fee;
        }

        public void setFirst_fee(String first_fee) {
            this.first_fee = first_fee;
        }

        /**
         * No default here, so this returns null when nothing has set is_postal.
         */
        public String getIs_postal() {
            return is_postal;
        }

        public void setIs_postal(String is_postal) {
            this.is_postal = is_postal;
        }

        public int getIs_support() {
            return is_support;
        }

        public void setIs_support(int is_support) {
            this.is_support = is_support;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }

        public String getShippig_service() {
            return shippig_service;
        }

        public void setShippig_service(String shippig_service) {
            this.shippig_service = shippig_service;
        }

        public String getReturn_service() {
            return return_service;
        }

        public void setReturn_service(String return_service) {
            this.return_service = return_service;
        }

        /**
         * market_price has no fallback, unlike most other amounts here, so a null reaches the
         * caller unchanged.
         */
        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        /**
         * Returns "0" for a null or empty user_money and stores it, while
         * ProductListBean.getUser_money gives "0.00" for the same input.
         */
        public String getUser_money() {
            if (TextUtils.isEmpty(user_money)){
                user_money = "0";
            }
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public int getIs_combination() {
            return is_combination;
        }

        public void setIs_combination(int is_combination) {
            this.is_combination = is_combination;
        }

        /**
         * Falls back to "0.00", while ProductListBean.getShop_point uses "0.0", so the same
         * missing value reads differently depending on which level is asked.
         */
        public String getShop_point() {
            if (TextUtils.isEmpty(shop_point)){
                shop_point="0.00";
            }
            return shop_point;
        }

        public void setShop_point(String shop_point) {
            this.shop_point = shop_point;
        }

        public SecKillBean getSeckill() {
            return seckill;
        }

        public void setSeckill(SecKillBean seckill) {
            this.seckill = seckill;
        }

        public int getIs_able() {
            return is_able;
        }

        public void setIs_able(int is_able) {
            this.is_able = is_able;
        }

        public int getIs_seckill() {
            return is_seckill;
        }

        public void setIs_seckill(int is_seckill) {
            this.is_seckill = is_seckill;
        }

        /**
         * Returns the stored list reference, or null when unset. Nothing in this class creates an
         * empty list, so callers that iterate product_list must check for null first.
         */
        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public String getDesc_url() {
            return desc_url;
        }

        public void setDesc_url(String desc_url) {
            this.desc_url = desc_url;
        }

        public int getGive_integral() {
            return give_integral;
        }

        public void setGive_integral(int give_integral) {
            this.give_integral = give_integral;
        }

        public String getGoods_brief() {
            return goods_brief;
        }

        public void setGoods_brief(String goods_brief) {
            this.goods_brief = goods_brief;
        }

        /**
         * A long, unlike the int goods_id getters in the nested beans.
         */
        public long getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(long goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public boolean isIs_collection() {
            return is_collection;
        }

        public void setIs_collection(boolean is_collection) {
            this.is_collection = is_collection;
        }

        public int getPromote_end_date() {
            return promote_end_date;
        }

        public void setPromote_end_date(int promote_end_date) {
            this.promote_end_date = promote_end_date;
        }

        /**
         * An empty promote_price becomes "0" and is saved. getShop_price, by contrast, returns its
         * field without any fallback.
         */
        public String getPromote_price() {
            if (TextUtils.isEmpty(promote_price)){
                promote_price="0";
            }
            return promote_price;
        }

        public void setPromote_price(String promote_price) {
            this.promote_price = promote_price;
        }

        public int getPromote_start_date() {
            return promote_start_date;
        }

        public void setPromote_start_date(int promote_start_date) {
            this.promote_start_date = promote_start_date;
        }

        /**
         * No fallback, so a missing shop_price comes back as null, and passing it to
         * Double.parseDouble without a check throws a NullPointerException.
         */
        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        /**
         * Like getProduct_list, this may return null, and the returned list is the stored one, not
         * a copy.
         */
        public List<AttrListBean> getAttr_list() {
            return attr_list;
        }

        public void setAttr_list(List<AttrListBean> attr_list) {
            this.attr_list = attr_list;
        }

        /**
         * Same as getAttr_list: either null or the stored list itself.
         */
        public List<GalleryListBean> getGallery_list() {
            return gallery_list;
        }

        public void setGallery_list(List<GalleryListBean> gallery_list) {
            this.gallery_list = gallery_list;
        }

        /**
         * One image of the goods. Every field is returned exactly as stored, with ints 0 and
         * Strings null when nothing has set them.
         */
        public static class GalleryListBean {
            /**
             * img_desc : 10
             * img_id : 31
             * goods_id : 1
             * front_cover : 10
             * external_url :
             * dis_id : 107
             * single_id : 142
             */

            private int img_desc; //商品图片顺序
            private int img_id;   //商品图片ID
            private String img_url; //商品图片
            /**
             * thumb_url and img_original do not appear in the sample above and are kept as
             * separate Strings from img_url. Nothing here derives one from another.
             */
            private String thumb_url;
            private String img_original;
            private int goods_id;
            private int front_cover;
            private String external_url;
            private int dis_id;
            private int single_id;

            public int getDis_id() {
                return dis_id;
            }

            public void setDis_id(int dis_id) {
                this.dis_id = dis_id;
            }

            public String getExternal_url() {
                return external_url;
            }

            public void setExternal_url(String external_url) {
                this.external_url = external_url;
            }

            public int getFront_cover() {
                return front_cover;
            }

            public void setFront_cover(int front_cover) {
                this.front_cover = front_cover;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public int getImg_desc() {
                return img_desc;
            }

            public void setImg_desc(int img_desc) {
                this.img_desc = img_desc;
            }

            public int getImg_id() {
                return img_id;
            }

            public void setImg_id(int img_id) {
                this.img_id = img_id;
            }

            public String getImg_original() {
                return img_original;
            }

            public void setImg_original(String img_original) {
                this.img_original = img_original;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public int getSingle_id() {
                return single_id;
            }

            public void setSingle_id(int single_id) {
                this.single_id = single_id;
            }

            public String getThumb_url() {
                return thumb_url;
            }

            public void setThumb_url(String thumb_url) {
                this.thumb_url = thumb_url;
            }
        }

        /**
         * One purchasable variant of the goods with its own price, stock and amounts. Its String
         * getters use "0.00" as the default for user_group_money, user_money and
         * addition_integral, and "0.0" for shop_point and shop_group_price, which differs from
         * DataBean in several places.
         */
        public static class ProductListBean {
            /**
             * product_number is a long, while product_stock, declared further down, is an int. The
             * class keeps both and does not relate one to the other.
             */
            private long product_number;// 属性库存数
            private long product_id;  // 属性ID
            private long goods_id; //商品ID
            private String goods_img; //商品图片
            private String goods_attr_name; // 规格拼接
            private String goods_attr_id; // 属性拼接
            private String goods_attr; // 全规格值
            private String product_price; // 商品单价
            private String addition_integral;
            private String user_money; // 消费余额
            private String shop_group_price; // 消费供货商余额
            private String shop_point; // 消费积分
            private String user_group_money; // 消费消费总供货商积分
            /**
             * A per-variant SecKillBean, separate from DataBean.seckill; either one can be null.
             */
            private SecKillBean seckill;
            private double commission;//佣金
            private String vip_product_price;
            private double vip_product_shop_point;
            private double vip_product_user_money;

            /**
             * Unlike DataBean.getVip_shop_price, this has no fallback and can return null.
             */
            public String getVip_product_price() {
                return vip_product_price;
            }

            public void setVip_product_price(String vip_product_price) {
                this.vip_product_price = vip_product_price;
            }

            public double getVip_product_shop_point() {
                return vip_product_shop_point;
            }

            public void setVip_product_shop_point(double vip_product_shop_point) {
                this.vip_product_shop_point = vip_product_shop_point;
            }

            public double getVip_product_user_money() {
                return vip_product_user_money;
            }

            public void setVip_product_user_money(double vip_product_user_money) {
                this.vip_product_user_money = vip_product_user_money;
            }

            /**
             * Replaces a null or empty value with "0.00" and stores it before returning.
             */
            public String getUser_group_money() {
                if (TextUtils.isEmpty(user_group_money)){
                    user_group_money="0.00";
                }
                return user_group_money;
            }

            public void setUser_group_money(String user_group_money) {
                this.user_group_money = user_group_money;
            }


            /**
             * Declared among the methods but behaves like any other field: it starts at 0 and is
             * independent of product_number.
             */
            private int product_stock;  //商品属性的库存量
            /**
             * Typed Object, unlike the int give_integral in DataBean, so it holds whatever value
             * is assigned.
             */
            private Object give_integral;
            /**
             * 0 when unset, so an unset limit and an explicit zero look the same to callers.
             */
            private int product_max_buy_num; // 多规格限购量

            /**
             * Defaults to "0.0" rather than the "0.00" used by DataBean.getShop_point, and writes
             * the default back.
             */
            public String getShop_point() {
                if (TextUtils.isEmpty(shop_point)){
                    shop_point="0.0";
                }
                return shop_point;
            }

            public void setShop_point(String shop_point) {
                this.shop_point = shop_point;
            }

            /**
             * Same "0.0" fallback as DataBean.getShop_group_price, stored in the field before
             * returning.
             */
            public String getShop_group_price() {
                if (TextUtils.isEmpty(shop_group_price)){
                    shop_group_price="0.0";
                }
                return shop_group_price;
            }

            public void setShop_group_price(String shop_group_price) {
                this.shop_group_price = shop_group_price;
            }

            /**
             * Gives "0.00" for null or empty, where DataBean.getUser_money gives "0".
             */
            public String getUser_money() {
                if (TextUtils.isEmpty(user_money)){
                    user_money="0.00";
                }
                return user_money;
            }

            public void setUser_money(String user_money) {
                this.user_money = user_money;
            }

            /**
             * Defaults to "0.00" and stores it, where DataBean.getAddition_integral uses "0.0".
             */
            public String getAddition_integral() {
                if (TextUtils.isEmpty(addition_integral)){
                    addition_integral="0.00";
                }
                return addition_integral;
            }

            public void setAddition_integral(String addition_integral) {
                this.addition_integral = addition_integral;
            }

            /**
             * product_price has no fallback and may be null.
             */
            public String getProduct_price() {
                return product_price;
            }

            public void setProduct_price(String product_price) {
                this.product_price = product_price;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public void setGoods_attr(String goods_attr) {
                this.goods_attr = goods_attr;
            }

            public long getProduct_number() {
                return product_number;
            }

            public void setProduct_number(long product_number) {
                this.product_number = product_number;
            }

            public long getProduct_id() {
                return product_id;
            }

            public void setProduct_id(long product_id) {
                this.product_id = product_id;
            }

            public long getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(long goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_attr_name() {
                return goods_attr_name;
            }

            public void setGoods_attr_name(String goods_attr_name) {
                this.goods_attr_name = goods_attr_name;
            }

            public String getGoods_attr_id() {
                return goods_attr_id;
            }

            public void setGoods_attr_id(String goods_attr_id) {
                this.goods_attr_id = goods_attr_id;
            }

            /**
             * Plain int read, 0 when unset.
             */
            public int getProduct_stock() {
                return product_stock;
            }

            public void setProduct_stock(int product_stock) {
                this.product_stock = product_stock;
            }

            public int getProduct_max_buy_num() {
                return product_max_buy_num;
            }

            public void setProduct_max_buy_num(int product_max_buy_num) {
                this.product_max_buy_num = product_max_buy_num;
            }

            public SecKillBean getSeckill() {
                return seckill;
            }

            public void setSeckill(SecKillBean seckill) {
                this.seckill = seckill;
            }

            public double getCommission() {
                return commission;
            }

            public void setCommission(double commission) {
                this.commission = commission;
            }

            /**
             * Returns the raw Object with no conversion, so a caller expecting a number must check
             * instanceof Number before casting.
             */
            public Object getGive_integral() {
                return give_integral;
            }

            public void setGive_integral(Object give_integral) {
                this.give_integral = give_integral;
            }
        }

        /**
         * One attribute value attached to the goods, pairing the value itself with the AttrBean
         * that describes the attribute.
         */
        public static class AttrListBean {
            /**
             * attr : {"attr_cat_type":0,"attr_group":1,"attr_id":501,"attr_index":0,"attr_input_category":"NORMAL","attr_input_type":1,"attr_name":"电池容量(毫安)(mAh)","attr_type":1,"attr_values":"1600","cat_id":1,"color_values":"","is_linked":1,"sort_order":0}
             * attr_id : 501
             * attr_img_flie :
             * attr_value : 1600
             * goods_attr_id : 402
             * goods_id : 7
             */

            private AttrBean attr;// 属性
            /**
             * attr_id repeats the id held inside attr. In the sample both are 501, but the class
             * does not enforce that they agree.
             */
            private int attr_id;  // 属性ID
            private String attr_img_flie; // 属性图片
            private String attr_value;  // 属性值
            /**
             * attr_gallery_flie does not appear in the sample payload and, like attr_img_flie, is
             * a plain String returned as stored.
             */
            private String attr_gallery_flie; // 属性图片
            private int goods_attr_id;  //商品属性ID
            private int goods_id;  //商品id


            public String getAttr_gallery_flie() {
                return attr_gallery_flie;
            }

            public void setAttr_gallery_flie(String attr_gallery_flie) {
                this.attr_gallery_flie = attr_gallery_flie;
            }

            /**
             * Returns the nested AttrBean, which is null unless set, so check it before reading
             * attr_name or attr_values.
             */
            public AttrBean getAttr() {
                return attr;
            }

            public void setAttr(AttrBean attr) {
                this.attr = attr;
            }

            public int getAttr_id() {
                return attr_id;
            }

            public void setAttr_id(int attr_id) {
                this.attr_id = attr_id;
            }

            public String getAttr_img_flie() {
                return attr_img_flie;
            }

            public void setAttr_img_flie(String attr_img_flie) {
                this.attr_img_flie = attr_img_flie;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }

            public int getGoods_attr_id() {
                return goods_attr_id;
            }

            public void setGoods_attr_id(int goods_attr_id) {
                this.goods_attr_id = goods_attr_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            /**
             * Describes the attribute definition itself. Every field is returned as stored, with
             * ints 0 and Strings null when absent.
             */
            public static class AttrBean {
                /**
                 * attr_cat_type : 0
                 * attr_group : 1
                 * attr_id : 501
                 * attr_index : 0
                 * attr_input_category : NORMAL
                 * attr_input_type : 1
                 * attr_name : 电池容量(毫安)(mAh)
                 * attr_type : 1
                 * attr_values : 1600
                 * cat_id : 1
                 * color_values :
                 * is_linked : 1
                 * sort_order : 0
                 */

                private int attr_cat_type; // 属性活动标识，如团购、秒杀
                private int attr_group; //属性组
                private int attr_id; //属性ID
                private int attr_index; //是否可以搜索
                /**
                 * attr_input_category is a String, NORMAL in the sample, while attr_input_type is
                 * an int code, and nothing here maps one to the other.
                 */
                private String attr_input_category; //属性可选择项
                private int attr_input_type; //属性录入方式
                private String attr_name; //属性名称
                private int attr_type;//属性类型
                /**
                 * All options are packed into one String that callers split themselves. The sample
                 * holds a single value, 1600.
                 */
                private String attr_values;//属性可选值。多个用回车分隔。
                private int cat_id;//商品分类
                private String color_values; //属性颜色
                private int is_linked; //是否关联
                private int sort_order; //属性排序

                public int getAttr_cat_type() {
                    return attr_cat_type;
                }

                public void setAttr_cat_type(int attr_cat_type) {
                    this.attr_cat_type = attr_cat_type;
                }

                public int getAttr_group() {
                    return attr_group;
                }

                public void setAttr_group(int attr_group) {
                    this.attr_group = attr_group;
                }

                public int getAttr_id() {
                    return attr_id;
                }

                public void setAttr_id(int attr_id) {
                    this.attr_id = attr_id;
                }

                public int getAttr_index() {
                    return attr_index;
                }

                public void setAttr_index(int attr_index) {
                    this.attr_index = attr_index;
                }

                public String getAttr_input_category() {
                    return attr_input_category;
                }

                public void setAttr_input_category(String attr_input_category) {
                    this.attr_input_category = attr_input_category;
                }

                public int getAttr_input_type() {
                    return attr_input_type;
                }

                public void setAttr_input_type(int attr_input_type) {
                    this.attr_input_type = attr_input_type;
                }

                public String getAttr_name() {
                    return attr_name;
                }

                public void setAttr_name(String attr_name) {
                    this.attr_name = attr_name;
                }

                public int getAttr_type() {
                    return attr_type;
                }

                public void setAttr_type(int attr_type) {
                    this.attr_type = attr_type;
                }

                public String getAttr_values() {
                    return attr_values;
                }

                public void setAttr_values(String attr_values) {
                    this.attr_values = attr_values;
                }

                public int getCat_id() {
                    return cat_id;
                }

                public void setCat_id(int cat_id) {
                    this.cat_id = cat_id;
                }

                public String getColor_values() {
                    return color_values;
                }

                public void setColor_values(String color_values) {
                    this.color_values = color_values;
                }

                public int getIs_linked() {
                    return is_linked;
                }

                public void setIs_linked(int is_linked) {
                    this.is_linked = is_linked;
                }

                /**
                 * Stored only; this class does not sort anything by it.
                 */
                public int getSort_order() {
                    return sort_order;
                }

                public void setSort_order(int sort_order) {
                    this.sort_order = sort_order;
                }
            }
        }

    }
}
