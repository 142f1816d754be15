/*
 * Turns each HTTP service interface of the app into a working client by passing it to
 * Retrofit.create, so one shared Retrofit backs every service. Each method takes the Retrofit that
 * RetrofitModule supplies and is marked singleton, so the component builds each proxy at most once
 * and returns that object afterwards. The module keeps no state of its own: it only says how each
 * interface is obtained, and DaggerAppComponent decides when each method is called.
 */
package com.dalterel.video.dagger;

import com.dalterel.video.api.ApiMarker;
import com.dalterel.video.api.ApiStub;
import com.dalterel.video.api.FollowFansService;
import com.dalterel.video.api.FollowService;
import com.dalterel.video.api.GoodsUploadService;
import com.dalterel.video.api.LoginService;
import com.dalterel.video.api.MusicCategoryService;
import com.dalterel.video.api.MusicCollectService;
import com.dalterel.video.api.MusicSearchService;
import com.dalterel.video.api.MusicUploadManageService;
import com.dalterel.video.api.MusicUploadService;
import com.dalterel.video.api.MusicUseService;
import com.dalterel.video.api.UserVideoService;
import com.dalterel.video.api.VideoCategoryService;
import com.dalterel.video.api.VideoCollectShareService;
import com.dalterel.video.api.VideoCommentService;
import com.dalterel.video.api.VideoTipService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Has no fields and no constructor arguments, which is why DaggerAppComponent's builder can create
 * one itself when none is set.
 */
@Module
public class ApiModule {

    @Provides
    @Singleton
    MusicCategoryService provideMusicClassifyAPI(Retrofit retrofit) {
        // Retrofit.create returns a dynamic proxy whose method calls become HTTP requests built
        // from the interface's annotations; it throws IllegalArgumentException for a class that is
        // not an interface, so every type provided here must stay an interface.
        return retrofit.create(MusicCategoryService.class);
    }

    @Provides
    @Singleton
    LoginService provideMusicLoginAPI(Retrofit retrofit) {
        return retrofit.create(LoginService.class);
    }

    @Provides
    @Singleton
    MusicSearchService provideMusicListAPI(Retrofit retrofit) {
        return retrofit.create(MusicSearchService.class);
    }

    @Provides
    @Singleton
    MusicCollectService provideCollectionMusicListAPI(Retrofit retrofit) {
        return retrofit.create(MusicCollectService.class);
    }

    @Provides
    @Singleton
    MusicUploadManageService provideUpdatedMusicListAPI(Retrofit retrofit) {
        return retrofit.create(MusicUploadManageService.class);
    }

    @Provides
    @Singleton
    MusicUploadService provideUpdateAudioAPI(Retrofit retrofit) {
        return retrofit.create(MusicUploadService.class);
    }

    @Provides
    @Singleton
    ApiMarker provideVideoClassifyAPI(Retrofit retrofit) {
        // Dagger matches bindings by return type only, so the method name plays no part in lookup;
        // getVideoClassifyApi in AppComponent is served by this method because both use ApiMarker.
        return retrofit.create(ApiMarker.class);
    }

    @Provides
    @Singleton
    VideoCategoryService provideVideoListAPI(Retrofit retrofit) {
        return retrofit.create(VideoCategoryService.class);
    }

    @Provides
    @Singleton
    VideoTipService provideVideoPlayAPI(Retrofit retrofit) {
        return retrofit.create(VideoTipService.class);
    }

    @Provides
    @Singleton
    FollowService provideAttentionUserAPI(Retrofit retrofit) {
        return retrofit.create(FollowService.class);
    }

    @Provides
    @Singleton
    VideoCollectShareService provideCollectionVideoAPI(Retrofit retrofit) {
        return retrofit.create(VideoCollectShareService.class);
    }

    @Provides
    @Singleton
    VideoCommentService provideCommentAPI(Retrofit retrofit) {
        return retrofit.create(VideoCommentService.class);
    }


    /**
     * Adding a service takes a method like these, a getter in AppComponent, and a matching
     * provider field, initialize entry and getter in DaggerAppComponent; two methods returning the
     * same type in one component would be rejected as a duplicate binding.
     */
    @Provides
    @Singleton
    MusicUseService provideMusicDiatilsapi(Retrofit retrofit) {
        return retrofit.create(MusicUseService.class);
    }
    @Provides
    @Singleton
    GoodsUploadService providechooseGoodsapi(Retrofit retrofit) {
        return retrofit.create(GoodsUploadService.class);
    }

    @Provides
    @Singleton
    FollowFansService provideFansapi(Retrofit retrofit) {
        return retrofit.create(FollowFansService.class);
    }

    @Provides
    @Singleton
    ApiStub provideUploadVedioApi(Retrofit retrofit) {
        return retrofit.create(ApiStub.class);
    }

    @Provides
    @Singleton
    UserVideoService provideUserInfoapi(Retrofit retrofit) {
        return retrofit.create(UserVideoService.class);
    }
}
