/*
 * Retrofit interface for music collection: a paged GET lists the collected music, and a POST to
 * the same path collects one track by its id.
 */
package com.dalterel.video.api;

import com.dalterel.video.beans.IntBodyBean;
import com.dalterel.video.beans.MusicListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Music collection API.
 */
public interface MusicCollectService {

    @GET("/api/music/collect")
    Observable<MusicListBean> getCollectedMusicList(@Query("page") int page);

    @POST("/api/music/collect")
    Observable<IntBodyBean> collectMusic(@Query("music_id") String music_id);

}
