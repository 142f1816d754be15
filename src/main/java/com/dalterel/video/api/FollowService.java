/*
 * Declares one Retrofit call that POSTs a user id as a query parameter to the follow endpoint and
 * emits an IntBodyBean.
 */
package com.dalterel.video.api;

import com.dalterel.video.beans.IntBodyBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 类的功能描述:关注
 */
public interface FollowService {
    @POST("/api/video/follow")
    Observable<IntBodyBean> attention(@Query("user_id") String userId);
}
