/*
 * Declares the object graph the app reads from: one getter per HTTP service plus the user session
 * store, assembled from ApplicationModule, RetrofitModule and ApiModule. Because the component is
 * singleton scoped, each singleton binding it returns is created once per component instance, so
 * callers that keep one component get the same object on every call.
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
import com.dalterel.video.storage.UserSessionStore;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class, RetrofitModule.class, ApiModule.class})
public interface AppComponent {

    MusicCategoryService getMusicClassifyApi();

    LoginService getMusicLoginApi();

    MusicSearchService getMusicListApi();

    MusicCollectService getCollectionMusicListApi();

    MusicUploadManageService getUpdatedMusicListApi();

    MusicUploadService getUpdateAudioApi();

    ApiMarker getVideoClassifyApi();

    VideoCategoryService getVideoListApi();

    VideoTipService getVideoPlayApi();

    FollowService getAttentionUserApi();

    VideoCollectShareService getCollectionVideoApi();

    VideoCommentService getCommentApi();

    // Returns the store built by ApplicationModule from the Application; the token interceptor
    // inside the HTTP client is given this same instance.
    UserSessionStore getStoreHolder();
    MusicUseService getMusicDetailsApi();

    GoodsUploadService getChooseGoodsApi();

    FollowFansService getFansApi();

    ApiStub getUploadVideoApi();

    UserVideoService getUserInfoApi();

}
