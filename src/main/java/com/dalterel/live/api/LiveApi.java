package com.dalterel.live.api;

import androidx.annotation.NonNull;

import com.talvefen.mvphelper.common.bean.AccessTokenBean;
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo;
import com.talvefen.mvphelper.common.bean.SelfInfo;
import com.talvefen.mvphelper.common.bean.UserInfoBean;
import com.talvefen.mvphelper.common.bean.WxCodeRequest;
import com.dalterel.live.beans.AnchorBean;
import com.dalterel.live.beans.BaseBean;
import com.dalterel.live.beans.CloseRoomBean;
import com.dalterel.live.beans.CreateNoticeBean;
import com.dalterel.live.beans.CreateRoomBean;
import com.dalterel.live.beans.DataPathBean;
import com.dalterel.live.beans.DefaultRoomInfoBean;
import com.dalterel.live.beans.EnterRoomBean;
import com.dalterel.live.beans.GiftListBean;
import com.dalterel.live.beans.GiftRankBean;
import com.dalterel.live.beans.GoodsListBean;
import com.dalterel.live.beans.IMConfigBean;
import com.dalterel.live.beans.LiveAdBean;
import com.dalterel.live.beans.LiveGoodsListBean;
import com.dalterel.live.beans.LiveListBean;
import com.dalterel.live.beans.LiveTypeBean;
import com.dalterel.live.beans.LiveUserBean;
import com.dalterel.live.beans.NoticeListBean;
import com.dalterel.live.beans.ReportListBean;
import com.dalterel.live.beans.RoomDetailBean;
import com.dalterel.live.beans.StartLiveBean;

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

public interface LiveApi {

    /**
     * Single emits one result or an error. Observable endpoints here also emit once per request,
     * but callers treat the two types differently. getLiveList and queryLiveList hit the same
     * path. The map form lets callers send filters beyond page, pageSize and anchor_id.
     */
    @GET("/api/live/live/getCatList")
    Single<LiveTypeBean> getLiveCategories();

    /**
     * 获取直播列表
     *
     * @param page     页数
     * @param pageSize pageSize
     * @param anchorId 主播ID
     * @return LiveListBean
     */
    @GET("/api/live/live/getList")
    Observable<LiveListBean> getLiveList(@Query("page") int page,
                                         @Query("pageSize") int pageSize,
                                         @Query("anchor_id") int anchorId);

    /**
     * 获取直播列表
     *
     * @param params 查询参数
     * @return LiveListBean
     */
    @GET("/api/live/live/getList")
    Observable<LiveListBean> queryLiveList(@QueryMap Map<String, String> params);

    @GET("/api/video/userInfo")
    Observable<UserInfoBean> getUserInfo(@Query("user_id") String userId);

    /**
     * app预约直播
     */
    @FormUrlEncoded
    @POST("/api/live/live/yugaoAdd")
    Observable<CreateNoticeBean> createScheduledLive(@FieldMap Map<String, String> params);

    /**
     * 获取预约直播列表
     *
     * @param page     页数
     * @param pageSize pageSize
     * @return NoticeListBean
     */
    @GET("/api/live/live/yugaoList")
    Observable<NoticeListBean> getScheduledLiveList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 开启/回播预约直播
     *
     * @param liveVideoId 直播ID 必填
     * @return StartLiveBean
     */
    @FormUrlEncoded
    @POST("/api/live/live/yugaoStart")
    Observable<StartLiveBean> startScheduledLive(@Field("live_video_id") int liveVideoId);

    /**
     * 立即创建开启直播间
     */
    @FormUrlEncoded
    @POST("/api/live/live/add")
    Observable<CreateRoomBean> createLiveRoom(@FieldMap Map<String, String> params);

    /**
     * app预约直播订阅
     *
     * @return BaseBean
     */
    @FormUrlEncoded
    @POST("/api/live/live/subscribe")
    Observable<BaseBean> subscribeLive(@Field("live_video_id") int liveVideoId);

    /**
     * 用户进入直播间
     *
     * @param liveVideoId 直播ID
     */
    @FormUrlEncoded
    @POST("/api/live/live/renqiInter")
    Observable<EnterRoomBean> enterRoom(@Field("live_video_id") int liveVideoId);

    /**
     * 开启中的预约直播
     *
     * @param liveVideoId 直播ID 必填
     * @return BaseBean
     */
    @FormUrlEncoded
    @POST("/api/live/live/comeBackStart")
    Observable<BaseBean> resumeLive(@Field("live_video_id") int liveVideoId);

    /**
     * 获取主播信息
     *
     * @param liveVideoId 直播ID 必填
     * @return AnchorBean
     */
    @GET("/api/live/live/anchorInfo")
    Observable<AnchorBean> getAnchorInfo(@Query("live_video_id") int liveVideoId);

    /**
     * 点赞发送
     *
     * @param liveVideoId 直播ID 必填
     * @param clickNum    点赞次数 必填
     */
    @FormUrlEncoded
    @POST("/api/live/live/click")
    Observable<BaseBean> sendLikeClicks(@Field("live_video_id") int liveVideoId, @Field("click_num") int clickNum);

    /**
     * 关闭直播
     *
     * @param liveVideoId 直播ID 必填
     * @return CloseRoomBean
     */
    @FormUrlEncoded
    @POST("/api/live/live/close")
    Observable<CloseRoomBean> closeLive(@Field("live_video_id") int liveVideoId);

    /**
     * 取消预约直播订阅
     *
     * @param liveVideoId 直播ID 必填
     * @return BaseBean
     */
    @FormUrlEncoded
    @POST("/api/live/live/unsubscribe")
    Observable<BaseBean> unsubscribeLive(@Field("live_video_id") int liveVideoId);

    /**
     * 删除预约直播
     *
     * @param liveVideoId 直播ID 必填
     * @return BaseBean
     */
    @FormUrlEncoded
    @POST("/api/live/live/yugaoDel")
    Observable<BaseBean> deleteScheduledLive(@Field("live_video_id") int liveVideoId);

    /**
     * 取消预约直播
     *
     * @param liveVideoId 直播ID
     * @return BaseBean
     */
    @FormUrlEncoded
    @POST("/api/live/live/yugaoCancel")
    Observable<BaseBean> cancelScheduledLive(@Field("live_video_id") int liveVideoId);

    /**
     * 获取上次直播使用信息
     */
    @GET("/api/live/live/last")
    Observable<DefaultRoomInfoBean> getLastRoomInfo();

    /**
     * 赠送礼物
     *
     * @param videoId 直播视频ID
     * @param giftId  礼物ID
     * @param number  数量
     * @return BaseBean
     */
    @GET("/api/live/send_gift")
    Observable<BaseBean> sendGift(@Query("video_id") String videoId, @Query("gift_id") String giftId, @Query("number") String number);

    /**
     * 举报直播
     *
     * @param liveVideoId 直播视频ID
     * @param content     举报内容
     * @param reportId    举报内容ID
     * @return ReportListBean
     */
    @FormUrlEncoded
    @POST("/api/live/live/reportAdd")
    Observable<ReportListBean> reportLive(@Field("live_video_id") int liveVideoId, @Field("content") String content,
                                          @Field("tc_id") int reportId);

    /**
     * 关注主播
     *
     * @param anchorId 主播ID
     */
    @FormUrlEncoded
    @POST("/api/live/anchor/subscribe")
    Observable<BaseBean> subscribeAnchor(@Field("anchor_id") int anchorId);

    /**
     * 取消关注主播
     *
     * @param anchorId 主播ID
     */
    @FormUrlEncoded
    @POST("/api/live/anchor/unsubscribe")
    Observable<BaseBean> unsubscribeAnchor(@Field("anchor_id") int anchorId);

    /**
     * 上报观看人数
     *
     * @param liveVideoId 直播视频ID
     * @param realMember  观看人数
     * @return String
     */
    @FormUrlEncoded
    @POST("/api/live/live/renqi")
    Observable<String> reportViewerCount(@Field("live_video_id") String liveVideoId,
                                         @Field("real_member") int realMember);

    /**
     * 获取举报列表
     *
     * @return ReportListBean
     */
    @GET("/api/live/live/getReportList")
    Observable<ReportListBean> getReportList();

    /**
     * 直播间主播心跳
     *
     * @param anchorId    主播ID
     * @param liveVideoId 直播视频ID
     */
    @FormUrlEncoded
    @POST("/api/live/anchor/heartbeat")
    Observable<String> sendAnchorHeartbeat(@Field("anchor_id") String anchorId,
                                           @Field("live_video_id") int liveVideoId);

    /**
     * 退出直播间
     *
     * @param liveVideoId 直播视频ID
     */
    @FormUrlEncoded
    @POST("/api/live/live/renqiOut")
    Observable<String> leaveRoom(@Field("live_video_id") int liveVideoId);

    /**
     * 获取IM配置
     */
    @GET("/api/live/liveIM/getConfig")
    Observable<IMConfigBean> getImConfig();

    /**
     * 获取礼物列表
     */
    @GET("/api/live/get_gift")
    Observable<GiftListBean> getGiftList();

    /**
     * 获取礼物排行榜
     *
     * @param videoId 直播视频ID
     */
    @GET("/api/live/get_rank")
    Observable<GiftRankBean> getGiftRank(@Query("video_id") String videoId);

    /**
     * 获取房间详情
     *
     * @param liveVideoId 直播视频ID
     */
    @GET("/api/live/live/info")
    Observable<RoomDetailBean> getRoomDetail(@Query("live_video_id") int liveVideoId);


    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * unlike the rooted paths around it. view_user_id and user_id are separate fields, and both
     * must be non-null.
     */
    @FormUrlEncoded
    @POST("app/video/getVideoInfo")
    Observable<LiveUserBean> getLiveUserInfo(@Field("view_user_id") String viewUserId,
                                             @Field("user_id") String userId);

    /**
     * 删除商品接口
     */
    @FormUrlEncoded
    @POST("/api/live/liveGoods/del")
    Observable<BaseBean> deleteLiveGoods(@Field("goods_id") String goods_id,
                                         @Field("live_video_id") String live_video_id);

    /**
     * 添加商品
     */
    @FormUrlEncoded
    @POST("/api/live/liveGoods/add")
    Observable<BaseBean> addLiveGoods(@Field("goods_id") String goods_id,
                                      @Field("live_video_id") String live_video_id);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/app/up/img")
    Observable<DataPathBean> uploadImage(@Part(value = "type") RequestBody type, @Part MultipartBody.Part pic);

    /**
     * 获取个人信息的接口
     */
    @GET("/app/vip/info")
    Observable<SelfInfo> getVipInfo();


    /**
     * 获取商品列表
     */
    @GET("/api/live/liveGoods/getList")
    Single<LiveGoodsListBean> getLiveGoodsList(@Query("pageSize") int goodsPageSize,
                                               @Query("live_video_id") int liveVideoId);


    /************************************** 商品模块开始 *********************************/

    /**
     * 商品搜索列表
     */
    @GET("/app/goods/searchGoods")
    Single<GoodsListBean> searchGoods(@QueryMap Map<String, String> params);

    /**
     * 获取商品详情
     */
    @FormUrlEncoded
    @POST("/app/goods/getProductInfo")
    Observable<String> getProductInfo(
            @FieldMap Map<String, String> params);

    /**
     * Same form-map style as getProductInfo above, but parsed into GoodsDetailInfo instead of
     * returned as a raw string. Build the params with ApiManager.newParams and keep every value
     * non-null.
     */
    @FormUrlEncoded
    @POST("/app/goods/info")
    Observable<GoodsDetailInfo> getGoodsDetail(
            @FieldMap Map<String, String> params);

    /**
     * 增加到购物车
     */
    @FormUrlEncoded
    @POST("/app/cart/goodsAdd")
    Observable<String> addToCart(
            @FieldMap Map<String, String> params);

    /**
     * 商品购买订单
     */
    @FormUrlEncoded
    @POST("/app/order/submitGoods")
    Observable<String> submitOrder(
            @FieldMap Map<String, String> params);


    /**
     * No body parameters are declared, so Retrofit sends an empty POST body. The next method's
     * path is rooted like the others, so it goes to the server setting's host. Its reply comes back
     * as a raw ResponseBody, which the caller must read or close to release the connection.
     */
    @POST("/app/user/getAccessToken")
    Single<AccessTokenBean> getAccessToken();

    /**
     * 获取小程序码
     */
    @POST("/wxa/getwxacodeunlimit")
    Single<ResponseBody> getWxAcodeUnlimit(
            @Query("access_token") @NonNull String accessToken,
            @Body @NonNull WxCodeRequest wxcode);

    /**
     * 获取直播间广告列表
     *
     * @param category 广告位置
     */
    @GET("/api/live/marketing/get_live")
    Observable<LiveAdBean> getLiveAds(@Query("location") int category);

}
