/*
 * Retrofit interface with one paged GET on the video root path, filtered by cat_id;
 * VideoTipService.getVideoList calls the same path without that filter.
 */
package com.dalterel.video.api;

import com.dalterel.video.beans.VideoPlayBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Video category API.
 */
public interface VideoCategoryService {

    @GET("/api/video")
    Observable<VideoPlayBean> getVideosByCategory(@Query("cat_id") String cat_id,
                                                  @Query("page") int page);

}
