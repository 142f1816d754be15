/*
 * Retrofit interface for a user's profile: it fetches profile info, pages through the user's works
 * and collected videos, deletes a video and sends a follow request. Works and collected videos
 * both arrive as VideoPlayBean. The follow call POSTs to the same path as FollowService and
 * FollowFansService, but its reply is parsed as GuanZuBean.
 */
package com.dalterel.video.api;

import com.talvefen.mvphelper.common.bean.UserInfoBean;
import com.dalterel.video.beans.CommResult;
import com.dalterel.video.beans.GuanZuBean;
import com.dalterel.video.beans.VideoPlayBean;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * User profile and video API.
 */
public interface UserVideoService {

    /**
     * Returns UserInfoBean from the mvphelper library rather than a bean from this package.
     */
    @GET("/api/video/userInfo")
    Observable<UserInfoBean> getUserInfo(@Query("user_id") String user_id);

    /**
     * Get a user's work videos
     */
    @GET("/api/video/works")
    Observable<VideoPlayBean> getUserWorks(@Query("user_id") String user_id,
                                           @Query("page") int page);

    /**
     * Delete a video
     */
    @DELETE("/api/video")
    Observable<CommResult> deleteVideo(@Query("video_id") String video_id);

    /**
     * Get a user's collected videos
     */
    @GET("/api/video/collect")
    Observable<VideoPlayBean> getUserCollectedVideos(@Query("user_id") String user_id,
                                                     @Query("page") int page);

    /**
     * Follow a user
     */
    @POST("/api/video/follow")
    Observable<GuanZuBean> toggleFollowUser(@Query("user_id") String user_id);
}
