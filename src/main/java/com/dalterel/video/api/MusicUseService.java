/*
 * Retrofit interface that collects a track, POSTing to the same path as
 * MusicCollectService.collectMusic but parsing the reply as CollectionBeans, and that pages
 * through the uses of a track.
 */
package com.dalterel.video.api;

import com.dalterel.video.beans.CollectionBeans;
import com.dalterel.video.beans.MusciDiatlsBeans;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MusicUseService {
    @POST("/api/music/collect")
    Observable<CollectionBeans> saveMusicToCollection(@Query("music_id")String musicId);
    @GET("/api/music/use")
    Observable<MusciDiatlsBeans>getMusicUsers(@Query("music_id")String musicId, @Query("page")int pageNo);

}
