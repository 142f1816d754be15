/*
 * Declares one Retrofit POST that records an uploaded music track by name, category, cover, path
 * and length. Every value, time_len included, is sent as a query string rather than a number.
 */
package com.dalterel.video.api;

import com.dalterel.video.beans.UpdateMusicBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MusicUploadService {

    /**
     * 上传
     */
    @POST("/api/music/upload")
    Observable<UpdateMusicBean> uploadMusic(@Query("music_name") String music_name,
                                            @Query("cat_id") String cat_id,
                                            @Query("cover") String cover,
                                            @Query("path") String path,
                                            @Query("time_len") String time_len);
}
