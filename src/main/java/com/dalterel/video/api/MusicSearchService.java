/*
 * Retrofit interface for paged music lists. Both methods call the same getList endpoint, and the
 * search variant sends a keyword parameter along with act and page.
 */
package com.dalterel.video.api;

import com.dalterel.video.beans.MusicListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Music list and search API.
 */
public interface MusicSearchService {

    @GET("/api/music/getList")
    Observable<MusicListBean> getMusicList(@Query("act") String act,
                                           @Query("page") int page);

    @GET("/api/music/getList")
    Observable<MusicListBean> searchMusicByKeyword(@Query("keyword") String keyword,
                                                   @Query("page") int page,
                                                   @Query("act") String act);

}
