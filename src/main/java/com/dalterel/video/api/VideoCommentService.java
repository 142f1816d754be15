/*
 * Retrofit interface to read and post video comments. Both use one path, GET to list and POST to
 * add, and both send pid along with video_id.
 */
package com.dalterel.video.api;

import com.dalterel.video.beans.CommentListBean;
import com.dalterel.video.beans.CommentResultBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Video comments API.
 */
public interface VideoCommentService {

    /**
     * pid is an int, so every request carries a value for it, while page selects the page of
     * results.
     */
    @GET("/api/video/comment")
    Observable<CommentListBean> getComments(@Query("video_id") String video_id,
                                            @Query("pid") int pid,
                                            @Query("page") int page);

    /**
     * Post a comment
     */
    @POST("/api/video/comment")
    Observable<CommentResultBean> postComment(@Query("video_id") String video_id,
                                              @Query("pid") int pid,
                                              @Query("to_user_id") int toUserId,
                                              @Query("content") String content);


}
