/*
 * Retrofit interface with one GET, taking no parameters, that fetches the music categories.
 */
package com.dalterel.video.api;

import com.dalterel.video.beans.MusicClassifyBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface MusicCategoryService {
    @GET("/api/music/cats")
    Observable<MusicClassifyBean> getMusicCategories();
}
