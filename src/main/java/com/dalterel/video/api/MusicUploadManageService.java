package com.dalterel.video.api;

import com.dalterel.video.beans.EmptyBodyBean;
import com.dalterel.video.beans.MusicListBean;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Music upload management API.
 */
public interface MusicUploadManageService {

    /**
     * 我的上传列表
     */
    @GET("/api/music/upload")
    Observable<MusicListBean> getMyMusicUploads(@Query("page") int page);

    /**
     * 删除我上传的音乐
     */
    @DELETE("/api/music/upload")
    Observable<EmptyBodyBean> deleteMusicUpload(@Query("music_id") String music_id);
}
