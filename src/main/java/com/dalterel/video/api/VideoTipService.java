/*
 * Retrofit interface for the main video feed, goods-linked videos, blocking a video and reporting
 * one under a category. getReportCategories and reportVideo both return JuBaoBeans, and
 * reportVideo takes a report category id as tc_id.
 */
package com.dalterel.video.api;

import com.dalterel.video.beans.JuBaoBeans;
import com.dalterel.video.beans.VideoPlayBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Video feed, reporting, and moderation API.
 */
public interface VideoTipService {

    @GET("/api/video/tipCat")
    Observable<JuBaoBeans> getReportCategories();

    @GET("/api/video")
    Observable<VideoPlayBean> getVideoList(@Query("page") int page);

    @GET("/api/goods/video")
    Observable<VideoPlayBean> getGoodsVideos(@Query("page") int page, @Query("goods_id") String goodId);

    /**
     * Because the result type is String, the Retrofit instance needs a converter that can produce
     * a String.
     */
    @POST("/api/video/black")
    Observable<String> blockVideo(@Query("video_id") String video_id);


    /**
     * 举报视频
     *
     * @param video_id 视频id
     * @param tc_id    举报分类id
     * @param content  举报详情
     */
    @POST("/api/video/tip")
    Observable<JuBaoBeans> reportVideo(@Query("video_id") String video_id,
                                       @Query("tc_id") String tc_id,
                                       @Query("content") String content);


}
