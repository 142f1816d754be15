package com.dalterel.video.api;

import com.dalterel.video.beans.CommResult;
import com.dalterel.video.beans.IntBodyBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Video collection and sharing API.
 */
public interface VideoCollectShareService {

    /**
     * Both calls here send their values as URL query parameters on a POST, with no body.
     */
    @POST("/api/video/collect")
    Observable<IntBodyBean> collectVideo(@Query("video_id") String video_id);

    /**
     * Share video
     *
     * @param video_id video id
     * @param to       share target
     */
    @POST("/api/video/share")
    Observable<CommResult> shareVideo(@Query("video_id") String video_id,
                                      @Query("share_to") String to);
}
