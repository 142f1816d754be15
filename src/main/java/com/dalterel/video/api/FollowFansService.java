package com.dalterel.video.api;

import com.dalterel.video.beans.FansBeans;
import com.dalterel.video.beans.GuanZhuBeans;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Following and follower API.
 */
public interface FollowFansService {
    /**
     * Follow a user
     */
    @POST("/api/video/follow")
    Observable<GuanZhuBeans> followUser(@Query("user_id") String localUserId);
    /**
     * Get followings
     */
    @GET("/api/video/follow")
    Observable<FansBeans> getFollowing(@Query("user_id") String UserId, @Query("page") int pageNo);

    /**
     * Get followers
     */
    @GET("/api/video/fans")
    Observable<FansBeans> getFans(@Query("user_id") String UserId, @Query("page") int pageNo);
}
