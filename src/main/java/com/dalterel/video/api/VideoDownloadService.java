/*
 * Declares a streaming GET to an absolute URL that returns the raw body, so Retrofit doesn't
 * buffer the whole file in memory.
 */
package com.dalterel.video.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载文件
 */
public interface VideoDownloadService {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
