/*
 * Retrofit interface for searching and recommending goods and for recording an uploaded video.
 * Both upload methods POST to the same path. uploadVideoWithLocation adds province, city, district
 * and address fields to the four fields of uploadVideo.
 */
package com.dalterel.video.api;

import com.dalterel.video.beans.ChooseGoodsBeans;
import com.dalterel.video.beans.UploadBeans;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Goods lookup and video upload API.
 */
public interface GoodsUploadService {

    /**
     * Every field is sent as a URL query parameter, not as a request body, so cover and path go as
     * strings rather than file content. Retrofit leaves out any query parameter whose value is
     * null.
     */
    @POST("/api/video/upload")
    Observable<UploadBeans> uploadVideoWithLocation(
            @Query("title") String title,
            @Query("goods_id") String goodsId,
            @Query("cover") String cover,
            @Query("path") String path,
            @Query("province") String province,
            @Query("city") String city,
            @Query("district") String district,
            @Query("address") String address,
            @Query("address_name") String addressName
    );

    /**
     * Paged keyword search in which goods_name is sent unchanged as a query value.
     */
    @GET("/api/video/goods/search")
    Observable<ChooseGoodsBeans> searchGoods(@Query("goods_name") String goods_name, @Query("page") int page);

    @GET("/api/video/goods/rec")
    Observable<ChooseGoodsBeans> getGoodsRecommend(@Query("page") int page);

    /**
     * Same endpoint as uploadVideoWithLocation but without the location parameters.
     */
    @POST("/api/video/upload")
    Observable<UploadBeans> uploadVideo(@Query("title") String title,
                                        @Query("goods_id") String goods_id,
                                        @Query("cover") String cover,
                                        @Query("path") String path);
}
