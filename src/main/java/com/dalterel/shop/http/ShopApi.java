/*
 * Declares the shop's HTTP endpoints as a Retrofit service interface, which ShopApiHolder turns
 * into a working implementation through the shared Retrofit instance. Each method builds its
 * request from its annotations: form posts carry a field map or named fields, GETs carry query
 * values, and several methods take the whole target URL at call time. Calling a method sends
 * nothing; the returned Observable or Single performs the request when subscribed and emits the
 * converted body or an error. Results typed String leave parsing of the raw body text to the
 * caller, while bean-typed results need a converter registered on that Retrofit instance that can
 * build those classes. getAccessToken and getWxAcodeUnlimit return Single, emitting one value or
 * an error; getWxAcodeUnlimit sends its WxCodeRequest as a converted @Body and hands back the raw
 * OkHttp ResponseBody, which the subscriber has to close.
 */
package com.dalterel.shop.http;

import androidx.annotation.NonNull;

import com.talvefen.mvphelper.common.bean.SelfInfo;
import com.talvefen.mvphelper.common.bean.WxCodeRequest;
import com.dalterel.shop.module.cart.entity.TakeAddressInfo;
import com.dalterel.shop.module.enter.entity.BaseBeanInfo;
import com.dalterel.shop.module.enter.entity.InviteCodeInfo;
import com.dalterel.shop.module.find.bean.FindListModel;
import com.dalterel.shop.module.home.entity.CouponRemindInfo;
import com.dalterel.shop.module.home.entity.HomeAdvertisingInfo;
import com.dalterel.shop.module.home.entity.HomeClassesInfo;
import com.dalterel.shop.module.home.entity.HomeGonggaoInfo;
import com.dalterel.shop.module.home.entity.HomePresentIntegralInfo;
import com.dalterel.shop.module.home.entity.KeyWordsInfo;
import com.dalterel.shop.module.home.entity.MaterialInfo;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;
import com.dalterel.shop.module.home.entity.SearchInfo;
import com.dalterel.shop.module.home.entity.ShopInfo;
import com.dalterel.shop.module.home.entity.UpgradeGiftInfo;
import com.dalterel.shop.module.myshop.entity.AccessTokenBean;
import com.dalterel.shop.module.myshop.entity.DirectlyInfo;
import com.dalterel.shop.module.myshop.entity.GroupthInfo;
import com.dalterel.shop.module.myshop.entity.SignInInfo;
import com.dalterel.shop.module.self.entity.BalanceInfo;
import com.dalterel.shop.module.self.entity.BaseUserInfo;
import com.dalterel.shop.module.self.entity.CashIncomeInfo;
import com.dalterel.shop.module.self.entity.CouponRedInfo;
import com.dalterel.shop.module.self.entity.HistoryInfo;
import com.dalterel.shop.module.self.entity.LiveAuthorityInfo;
import com.dalterel.shop.module.self.entity.LiveStatusInfo;
import com.dalterel.shop.module.self.entity.MyCouponInfo;
import com.dalterel.shop.module.self.entity.RedPacketInfo;
import com.dalterel.shop.module.self.entity.RewardRateInfo;
import com.dalterel.shop.module.self.entity.SelfOrderExpressInfo;
import com.dalterel.shop.module.self.entity.SuperiorInfoBean;
import com.dalterel.video.beans.VideoPlayBean;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * description：Https请求的接口
 * <p>
 */
public interface ShopApi {

    /**
     * 我的 -- > 获取当前等级离升级还剩的积分数值
     */
    @GET("/app/userUpgrade/getLevelUpgradeMoney")
    Observable<String> getLevelUpgradeMoney();

    @FormUrlEncoded
    @POST("/app/order/orderDetailV3")
    Observable<String> getOrderDetail(@FieldMap Map<String, String> map);

    @GET("/app/user/inviteUrl_v2")
    Observable<String> getInviteUrl();

    @FormUrlEncoded
    @POST("/app/gongmall/addInfo")
    Observable<String> addGongmallInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/user/infoUpdate")
    Observable<String> updateUserInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/user/collectionDelete")
    Observable<String> deleteCollection(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/cart/goodsList")
    Observable<String> getCartGoods(@FieldMap Map<String, String> map);

    /**
     * bindUser, bindUserInfo and bindUserStatus all post to /app/user/userBind. They differ only
     * in how the fields are supplied and, for bindUserStatus, in the result type, so a server
     * change to that path affects all three.
     */
    @FormUrlEncoded
    @POST("/app/user/userBind")
    Observable<String> bindUser(@FieldMap Map<String, String> stringStringMap);

    @FormUrlEncoded
    @POST("/app/login/wechat")
    Observable<String> loginByWechat(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/salesPromotion/couponList")
    Observable<String> getCouponList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/user/inviteCodeList")
    Observable<String> getInviteCodeList(@FieldMap Map<String, String> map);

    /**
     * 发现
     */
    @GET("/app/detection/getList")
    Observable<FindListModel> getDetectionList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/user/checkIdCard")
    Observable<String> checkIdCard(@FieldMap Map<String, String> stringStringMap);

    @FormUrlEncoded
    @POST("/app/login/sms")
    Observable<String> loginBySms(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/article/adGet")
    Observable<String> getArticleAd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/user/cashToMoney")
    Observable<String> cashToMoney(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/login/bind_wechat")
    Observable<String> bindWechat(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/order/orderCancel")
    Observable<String> cancelOrder(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/user/transferAliPayOut")
    Observable<String> transferToAliPay(@FieldMap Map<String, String> stringMap);

    /**
     * 绑定用户
     */
    @FormUrlEncoded
    @POST("/app/user/userBind")
    Observable<String> bindUserInfo(@FieldMap Map<String, String> stringStringMap);

    @FormUrlEncoded
    @POST("/app/user/collectionList")
    Observable<String> getCollectionList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/cart/goodsDelete")
    Observable<String> deleteCartGoods(@FieldMap Map<String, String> map);

    /**
     * 获取优惠卷信息
     */
    @GET("/app/user/couponList")
    Observable<MyCouponInfo> getMyCoupons(@QueryMap Map<String, String> params);

    /**
     * 获取优惠卷信息
     */
    @POST("/app/user/couponList")
    @FormUrlEncoded
    Observable<MyCouponInfo> getMyCouponsPost(@FieldMap Map<String, String> params);

    /**
     * /app/goods/getList is shared by getGoodsList, getPickGoods, getGiftGoodsList and
     * getGoodsListByParams. The fields sent pick the variant, and the declared return type decides
     * whether the reply stays text or is converted into a bean.
     */
    @FormUrlEncoded
    @POST("/app/goods/getList")
    Observable<String> getGoodsList(@FieldMap Map<String, String> params);

    @GET("/app/user/sendSmsCode")
    Observable<String> sendSmsCode(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/user/bindPhone")
    Observable<String> bindPhone(@FieldMap Map<String, String> stringStringMap);

    @FormUrlEncoded
    @POST("/app/order/returnDelivery")
    Observable<String> returnDelivery(@FieldMap Map<String, String> stringStringMap);

    @GET("/app/vip/info")
    Observable<SelfInfo> getVipInfo();

    /**
     * The page argument is a primitive int, so it is always sent and can never be left out. This
     * path sits under /api rather than /app.
     */
    @GET("/api/video")
    Observable<VideoPlayBean> getVideos(@Query("page") int page);

    @GET("/api/goods/video")
    Observable<VideoPlayBean> getGoodsVideos(@Query("page") int page, @Query("goods_id") String goodsId);

    /**
     * A String query argument that is null is dropped from the URL. Passing null for pageSize or
     * type therefore omits that parameter, while page, being an int, is always present.
     */
    @GET("/app/redEnvelope/getList")
    Observable<RedPacketInfo> getRedPackets(@Query("page") int page, @Query("pageSize") String pageSize, @Query("type") String type);

    @GET("/app/user/infoBase")
    Observable<BaseUserInfo> getBaseUserInfo(@Query("user_no") String userNo);

    /**
     * 小米商品修改
     */
    @FormUrlEncoded
    @POST("/app/mistore/updateGoodsByMi")
    Observable<String> updateMiGoods(@Field("goods_id") String goodsId, @Field("type") int num);

    @FormUrlEncoded
    @POST("/app/payment/orderToRecharge")
    Observable<String> createRechargeOrder(@Field("payProvider") String payProvider, @Field("orderId") String orderId);

    /**
     * Unlike bindUser, this variant names its fields userNo, is_sys and is_pass itself and
     * converts the reply to BaseBeanInfo instead of returning text.
     */
    @FormUrlEncoded
    @POST("/app/user/userBind")
    Observable<BaseBeanInfo> bindUserStatus(@Field("userNo") String userNo, @Field("is_sys") String isSys, @Field("is_pass") String isPass);

    @FormUrlEncoded
    @POST
    Observable<String> postUrl(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/goods/getProductInfo")
    Observable<String> getProductInfo(@FieldMap Map<String, String> stringStringMap);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/app/up/img")
    Observable<String> uploadImage(@Part("type") RequestBody description,
                                   @Part MultipartBody.Part file);

    @POST("/app/user/getVideoInfo")
    Observable<LiveAuthorityInfo> getLiveAuthorityInfo();

    /**
     * Same path as getArticleAd, but this variant sends only the type field and converts the reply
     * to HomeAdvertisingInfo.
     */
    @FormUrlEncoded
    @POST("/app/article/adGet")
    Observable<HomeAdvertisingInfo> getHomeAdvertising(@Field("type") int type);

    @GET("/app/user/historyList")
    Observable<HistoryInfo> getHistoryList(@Query("page") int page,
                                           @Query("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("/app/user/collectionAdd")
    Observable<String> addCollection(@Field("goods_id") String goodsId);

    @FormUrlEncoded
    @POST("/app/goods/commentList")
    Observable<String> getGoodsComments(@Field("goods_id") String goodsId, @Field("page") int page);

    @FormUrlEncoded
    @POST("/app/order/expressQuery")
    Observable<String> queryExpress(@Field("order_id") String orderId, @Field("warehouse_id") String warehouseId);

    @FormUrlEncoded
    @POST
    Observable<String> postUrlAlt(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/order/submitGoods")
    Observable<String> submitGoods(@FieldMap Map<String, String> stringStringMap);

    @GET("/app/growth/log_list")
    Observable<GroupthInfo> getGrowthLog();

    @FormUrlEncoded
    @POST("/app/order/returnOrderList")
    Observable<String> getReturnOrders(@Field("page") int page);

    @FormUrlEncoded
    @POST("/app/goods/getSupplierInfo")
    Observable<ShopInfo> getSupplierInfo(@Field("suppliers_id") String suppliers_id);

    /**
     * Here page is a String, while most paged calls in this interface take an int. A null for
     * either argument leaves that field out of the form.
     */
    @FormUrlEncoded
    @POST("/app/user/getNotifyList")
    Observable<String> getNotifyList(@Field("page") String page, @Field("type") String type);

    @FormUrlEncoded
    @POST
    Observable<String> postUrlForm(@Url String url, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/app/goods/info")
    Observable<String> getGoodsInfo(@FieldMap Map<String, String> map);

    @POST("/app/goods/getSeckillTime")
    Observable<String> getSeckillTime();

    @FormUrlEncoded
    @POST("/app/order/returnFlow")
    Observable<String> getReturnFlow(@Field("ret_id") int retId);

    @FormUrlEncoded
    @POST("/app/goods/getSeckillGoods")
    Observable<String> getSeckillGoods(@Field("begin_time") String begin_time);

    @FormUrlEncoded
    @POST("/app/newVersion")
    Observable<String> checkNewVersion(@Field("version") String versionName, @Field("os") String os);

    /**
     * GET to a caller-chosen URL; Retrofit adds the map's entries to any query string the URL
     * already has instead of replacing it.
     */
    @GET
    Observable<String> getUrl(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/cart/goodsAdd")
    Observable<String> addCartGoods(@FieldMap Map<String, String> stringStringMap);

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path, whereas
     * slash-prefixed paths start again at the host root. With a base URL whose path is /v1/, this
     * call goes to /v1/app/user/addressList, but getIncome still goes to /app/user/income.
     */
    @GET("app/user/addressList")
    Observable<String> getAddressList();

    @GET("/app/detection/get_goods")
    Observable<MaterialInfo> getDetectionGoods(@Query("goods_id") String goodsId);

    /**
     * Sends goods_id and amount as query parameters on a GET, so both values appear in the URL
     * itself; a null argument omits that parameter.
     */
    @GET("/app/redEnvelope/receive")
    Observable<String> receiveRedEnvelope(@Query("goods_id") String currentGoodsId, @Query("amount") String money);

    @FormUrlEncoded
    @POST
    Observable<String> postUrlRaw(@Url String url, @FieldMap Map<String, String> fields);

    /**
     * Posts form fields to the getCoupon path. getCouponById reaches the same path by GET with a
     * single couId query parameter.
     */
    @FormUrlEncoded
    @POST("/app/salesPromotion/getCoupon")
    Observable<String> receiveCoupon(@FieldMap Map<String, String> params);

    @GET("/app/goods/keywordRec")
    Observable<SearchInfo> getKeywordRecommendations();

    @FormUrlEncoded
    @POST("/app/goods/delUserSearch")
    Observable<String> deleteUserSearch(@Field("suppliers_id") String suppliersId);

    @FormUrlEncoded
    @POST("/app/order/getGiftOrderInfoV2")
    Observable<String> getGiftOrderInfo(@Field("order_id") String orderId, @Field("old_gift") String oldGift);

    @FormUrlEncoded
    @POST
    Observable<String> postUrlFields(@Url String url, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("/app/payment/createAppOrder")
    Observable<String> createAppOrder(@FieldMap Map<String, String> map);

    @GET("/app/userUpgrade/getGift")
    Observable<String> getUpgradeGift();

    @FormUrlEncoded
    @POST("/app/article/getList")
    Observable<HomeGonggaoInfo> getArticleList(@Field("catId") String catId);

    @FormUrlEncoded
    @POST("/app/payment/queryOrder")
    Observable<String> queryPaymentOrder(@Field("business") String business, @Field("trade_no") String trade_no);

    @FormUrlEncoded
    @POST
    Observable<String> postUrlMap(@Url String url, @FieldMap Map<String, String> maps);

    @FormUrlEncoded
    @POST("/app/cart/goodsNumber")
    Observable<String> getCartGoodsNumber(@FieldMap Map<String, String> map);

    /**
     * Emits exactly one converted AccessTokenBean or an error. It is the only call in this
     * interface that returns an access-token bean, while getWxAcodeUnlimit needs the caller to
     * pass such a token as its access_token query value.
     */
    @POST("/app/user/getAccessToken")
    Single<AccessTokenBean> getAccessToken();

    /**
     * 获取小程序二维码
     */
    @POST("/wxa/getwxacodeunlimit")
    Single<ResponseBody> getWxAcodeUnlimit(@Query("access_token") @NonNull String accessToken, @Body @NonNull WxCodeRequest wxCodeRequest);

    @GET("/app/user/ShareMidian")
    Observable<String> getShareMidian();

    /**
     * Retrofit percent-encodes the keywords value, so spaces and non-ASCII search text reach the
     * server as encoded query characters.
     */
    @GET("/app/goods/searchSuggest")
    Observable<KeyWordsInfo> searchSuggest(@Query("keywords") String keywords);

    @FormUrlEncoded
    @POST
    Observable<String> postUrlBody(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/app/payment/orderToAppPay")
    Observable<String> createAppPayOrder(@FieldMap Map<String, String> map);

    @GET("/app/user/unreadNotifyCount")
    Observable<String> getUnreadNotifyCount();

    /**
     * The form field is named id even though the argument is called orderId.
     */
    @FormUrlEncoded
    @POST("/app/order/giftExpressQuery")
    Observable<String> queryGiftExpress(@Field("id") String orderId);

    @FormUrlEncoded
    @POST
    Observable<String> postUrlParams(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/app/order/goodsReturn")
    Observable<String> submitGoodsReturn(@FieldMap Map<String, String> params);

    /**
     * Same path as getNotificationSettingByQuery. This variant sends no query parameters, while
     * the other forwards a caller-built map.
     */
    @GET("/app/user/NotificationUserSetting")
    Observable<String> getNotificationSetting();

    @FormUrlEncoded
    @POST("/app/payment/orderToAppPayVipStore?")
    Observable<String> createVipStorePayOrder(@Field("payProvider") String payProvider);

    /**
     * 获取门店列表
     */
    @GET("app/goods/storesLists")
    Observable<TakeAddressInfo> getStoresList(@QueryMap Map<String, String> params);

    @GET("/app/user/getRewardRate")
    Observable<RewardRateInfo> getRewardRate();

    /**
     * 历史收藏
     */
    @FormUrlEncoded
    @POST("/app/user/historyAdd")
    Observable<String> addHistory(@Field("goods_id") String goodsId);

    @FormUrlEncoded
    @POST("/app/order/submitCart")
    Observable<String> submitCart(@FieldMap Map<String, String> map);

    @GET("/app/user/cashincomeV2")
    Observable<CashIncomeInfo> getCashIncome();

    @FormUrlEncoded
    @POST("/app/order/bindParentNo")
    Observable<String> bindParentNo(@Field("parentUserNo") String userNo);

    @FormUrlEncoded
    @POST("/app/user/markAsRead")
    Observable<String> markNotifyAsRead(@FieldMap Map<String, String> params);

    @GET("/app/user/coupon_info")
    Observable<CouponRedInfo> getCouponInfo();

    /**
     * 配送方式-配送地址-删除
     */
    @FormUrlEncoded
    @POST("/app/user/addressDelete")
    Observable<String> deleteAddress(@Field("addressId") String id);

    /**
     * 添加订单
     */
    @FormUrlEncoded
    @POST("/app/order/addOrder")
    Observable<String> addOrder(@FieldMap Map<String, String> map);

    /*解除用户微信绑定*/
    @GET("/app/wechat/UntieUser")
    Observable<String> untieWechatUser();

    @FormUrlEncoded
    @POST("/app/goods/guess_you_like")
    Observable<String> getGuessYouLike(@Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("/app/order/orderReceive")
    Observable<String> confirmOrderReceive(@FieldMap Map<String, String> map);

    /**
     * 检测是否签约
     */
    @POST("/app/gongmall/checkSign")
    Observable<String> checkGongmallSign();

    /**
     * 获取搜索历史
     */
    @FormUrlEncoded
    @POST("/app/goods/getSearchHistory")
    Observable<String> getSearchHistory(@Field("suppliers_id") String suppliersId);

    /**
     * getInviteCodeByUserNo posts to the same path with a single userNo field and converts the
     * reply to InviteCodeInfo. This map variant leaves the reply as text.
     */
    @FormUrlEncoded
    @POST("/app/user/friendInfo")
    Observable<String> getFriendInfo(@FieldMap Map<String, String> map);

    @GET("/app/order/returnCause")
    Observable<String> getReturnCauses();

    /**
     * 领取优惠券
     */
    @GET("/app/salesPromotion/getCoupon")
    Observable<String> getCouponById(@Query("couId") String couId);

    @GET("/app/user/NotificationUserSetting")
    Observable<String> getNotificationSettingByQuery(@QueryMap Map<String, String> params);

    @GET("/app/qiandao/getList")
    Observable<SignInInfo> getSignInList();

    /**
     * 签到
     */
    @POST("/app/qiandao/add")
    Observable<String> addSignIn();

    /**
     * One of the /app/goods/getList variants; it sends only the is_pick field and converts the
     * reply to HomePresentIntegralInfo.
     */
    @FormUrlEncoded
    @POST("/app/goods/getList")
    Observable<HomePresentIntegralInfo> getPickGoods(@Field("is_pick") String is_pick);

    /**
     * 配送方式-配送地址-列表-编辑
     */
    @FormUrlEncoded
    @POST("/app/user/addressUpdate")
    Observable<String> updateAddress(@FieldMap Map<String, String> map);

    @GET("/app/user/income")
    Observable<BalanceInfo> getIncome();

    /**
     * 用户的上级
     */
    @GET("/app/user/superior")
    Observable<SuperiorInfoBean> getSuperiorInfo(@Query("userNo") String userNo);

    /**
     * 获取商品列表
     */
    @FormUrlEncoded
    @POST("/app/goods/getList")
    Observable<String> getGoodsListByParams(@FieldMap Map<String, String> params);

    /**
     * 订单物流列表
     */
    @GET("/app/order/expressQueryList")
    Observable<SelfOrderExpressInfo> getExpressQueryList();

    /**
     * 获取推荐商品接口
     */
    @GET("/app/goods/getSupplierRec")
    Observable<RecommendLikeInfo> getSupplierRecommend(@Query("suppliers_id") String supplierId);

    /**
     * Not the same call as getAddressList: this one posts form fields to /app/address/getList and
     * resolves from the host root because of its leading slash.
     */
    @FormUrlEncoded
    @POST("/app/address/getList")
    Observable<String> getAddressListByParams(@FieldMap Map<String, String> map);

    @GET("/app/user/info")
    Observable<String> getUserInfo();

    /**
     * 升级礼包
     */
    @FormUrlEncoded
    @POST("/app/goods/getList")
    Observable<UpgradeGiftInfo> getGiftGoodsList(@Field("is_gift") String isGift);

    @FormUrlEncoded
    @POST("/app/goods/recommendForYou")
    Observable<String> getRecommendForYou(@FieldMap Map<String, String> params);

    /**
     * 获取直接地推
     */
    @GET("/app/vip/directly")
    Observable<DirectlyInfo> getDirectlyInfo();

    @FormUrlEncoded
    @POST("/app/user/friendInfo")
    Observable<InviteCodeInfo> getInviteCodeByUserNo(@Field("userNo") String userNo);

    @FormUrlEncoded
    @POST("/app/order/getGiftList")
    Observable<String> getGiftList(@FieldMap Map<String, String> stringStringMap);

    @GET("/app/user/CouponRemind")
    Observable<CouponRemindInfo> getCouponRemind();

    @FormUrlEncoded
    @POST("/app/cart/goodsUpdate")
    Observable<String> updateCartGoods(@FieldMap Map<String, String> map);

    /**
     * Converts its reply to the same InviteCodeInfo type that getInviteCodeByUserNo uses, so that
     * class has to fit both responses.
     */
    @POST("/app/user/getRandUserNo")
    Observable<InviteCodeInfo> getRandomUserNo();

    /**
     * 配送方式-配送地址-添加
     */
    @FormUrlEncoded
    @POST("/app/user/addressAdd")
    Observable<String> addAddress(@FieldMap Map<String, String> map);

    /**
     * Lives under /api like the video calls rather than /app, and its leading slash resolves it
     * from the host root of the base URL.
     */
    @GET("/api/live/live/comeBack")
    Observable<LiveStatusInfo> getLiveStatus();

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("/app/payment/withdrawMoneyToAcconut")
    Observable<String> withdrawToAccount(@FieldMap Map<String, String> map);

    @GET("/app/goods/cat_recommend_v2")
    Observable<HomeClassesInfo> getCategoryRecommend();

    @FormUrlEncoded
    @POST("/app/order/comment")
    Observable<String> submitComment(@FieldMap Map<String, String> params);

    @GET("/app/goods/brand_recommend")
    Observable<String> getBrandRecommend();

    /**
     * Builds exactly the same request as deleteCollection, with the same path and the same field
     * map.
     */
    @FormUrlEncoded
    @POST("/app/user/collectionDelete")
    Observable<String> deleteCollections(@FieldMap Map<String, String> map);

}
