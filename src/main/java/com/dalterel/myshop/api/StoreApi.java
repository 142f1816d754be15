/*
 * Declares the store's HTTP endpoints as a Retrofit service interface, which StoreApiHolder turns
 * into a working client. Each method returns an RxJava Observable that runs the request when
 * subscribed and emits the response parsed into the named bean. Read calls send their arguments as
 * URL query parameters. The two POST calls send form-encoded bodies instead.
 */
package com.dalterel.myshop.api;

import com.dalterel.live.beans.BaseBean;
import com.dalterel.myshop.bean.AddStoreGoodsInfo;
import com.dalterel.myshop.bean.MyStoreGoodInfo;
import com.dalterel.myshop.bean.RuleInfo;
import com.dalterel.myshop.bean.StoreDataInfo;
import com.dalterel.myshop.bean.StoreInfo;
import com.dalterel.myshop.bean.StoreOrderListInfo;
import com.dalterel.myshop.bean.StoreRecommend;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StoreApi {
    /**
     * 获取店铺信息
     */
    @GET("/app/mistore/getInfo")
    Observable<StoreInfo> getStoreInfo(@Query("user_id") Long user_id);

    /**
     * 获取规则说明
     */
    @GET("/app/mistore/getExplanation")
    Observable<RuleInfo> getExplanation();

    /**
     * 更新个人店铺信息接口
     */
    @GET("/app/mistore/updateInfo")
    Observable<StoreInfo> updateStoreInfo(@QueryMap Map<String, String> map);

    /**
     * 获取我的店铺商品
     */
    @GET("/app/mistore/goodsList")
    Observable<MyStoreGoodInfo> getMyGoodsList(@QueryMap Map<String, String> map);

    /**
     * 获取店铺推荐
     */
    @GET("/app/mistore/getRecommend")
    Observable<StoreRecommend> getRecommend();

    /**
     * 按状态分页获取订单
     */
    @GET("/app/mistore/getOrderList")
    Observable<StoreOrderListInfo> getOrderList(@Query("status") int status, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取订单统计数据
     */
    @GET("/app/mistore/getOrderToday")
    Observable<StoreDataInfo> getTodayOrder();

    /**
     * 更新商品排序
     */
    @FormUrlEncoded
    @POST("/app/mistore/updateGoodsBySort")
    Observable<BaseBean> updateGoodsSort(@FieldMap Map<String, String> map);

    /**
     * 分页获取可添加的商品
     */
    @GET("/app/goods/mi_list")
    Observable<AddStoreGoodsInfo> getMiGoods(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 按类型更新店铺商品
     */
    @FormUrlEncoded
    @POST("/app/mistore/updateGoodsByMi")
    Observable<BaseBean> updateMiGoods(@Field("goods_id") String goods_id, @Field("type") int type);

    /**
     * 搜索商品
     */
    @GET("/app/goods/searchGoods")
    Observable<AddStoreGoodsInfo> searchGoods(@QueryMap Map<String, String> map);
}
