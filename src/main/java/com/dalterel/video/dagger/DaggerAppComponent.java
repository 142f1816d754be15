/*
 * Implements AppComponent by wiring a provider for every binding, from the Application through the
 * interceptors, the OkHttpClient and Retrofit, up to each service proxy. The static builder
 * collects the modules, then the constructor runs initialize once, which only creates providers
 * and builds no objects. Objects are made lazily: the first service getter call pulls Retrofit,
 * which pulls the OkHttpClient, which pulls the Application, the logging, header and token
 * interceptors and, through the token interceptor, the session store. Most providers are wrapped
 * in DoubleCheck, so that first result is cached and returned on every later call.
 */
package com.dalterel.video.dagger;

import android.app.Application;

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
import com.dalterel.video.io.AddHeaderInterceptor_Factory;
import com.dalterel.video.io.TimeHttpLoggingInterceptor;
import com.dalterel.video.io.TokenLoseInterceptor;
import com.dalterel.video.io.TokenLoseInterceptor_Factory;
import com.dalterel.video.storage.UserSessionStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is written only in initialize and read by the getters afterwards, so none
   * may be used before the constructor returns.
   */
  private Provider<Application> applicationProvider;

  private Provider<TimeHttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<UserSessionStore> storeHolderProvider;

  /**
   * Unlike most of its neighbours this provider is not wrapped in DoubleCheck, so each get builds
   * a new interceptor; it is only read while the cached OkHttpClient is first built.
   */
  private Provider<TokenLoseInterceptor> tokenLoseInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<MusicCategoryService> musicClassifyApiProvider;

  private Provider<LoginService> musicLoginApiProvider;

  private Provider<MusicSearchService> musicListApiProvider;

  private Provider<MusicCollectService> collectionMusicListApiProvider;

  private Provider<MusicUploadManageService> updatedMusicListApiProvider;

  private Provider<MusicUploadService> updateAudioApiProvider;

  private Provider<ApiMarker> videoClassifyApiProvider;

  private Provider<VideoCategoryService> videoListApiProvider;

  private Provider<VideoTipService> videoPlayApiProvider;

  private Provider<FollowService> attentionUserApiProvider;

  private Provider<VideoCollectShareService> collectionVideoApiProvider;

  private Provider<VideoCommentService> commentApiProvider;

  private Provider<MusicUseService> musicDetailsApiProvider;

  private Provider<GoodsUploadService> chooseGoodsApiProvider;

  private Provider<FollowFansService> fansApiProvider;

  private Provider<ApiStub> uploadVideoApiProvider;

  private Provider<UserVideoService> userInfoApiProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked the required
   * modules.
   */
  private DaggerAppComponent(
      ApplicationModule applicationModule, RetrofitModule retrofitModule, ApiModule apiModule) {
    initialize(applicationModule, retrofitModule, apiModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters for the factories that take providers as arguments:
   * TokenLoseInterceptor_Factory.create and the client and Retrofit factories copy the field's
   * current value, so each dependency field must be assigned before the line that passes it, or
   * the factory would hold null. The API lambdas instead read retrofitProvider when they run,
   * after initialize has finished.
   */
  private void initialize(
      final ApplicationModule applicationModule,
      final RetrofitModule retrofitModule,
      final ApiModule apiModule) {
    // DoubleCheck.provider caches the first value the wrapped provider returns, so the module
    // method runs at most once per component even if several threads call get at the same time.
    this.applicationProvider =
        DoubleCheck.provider(
            applicationModule::provideApplication);

    this.httpLoggingInterceptorProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideHttpLoggingInterceptorFactory.create(retrofitModule));

    this.storeHolderProvider =
        DoubleCheck.provider(
            applicationModule::provideStoreHolder);

    this.tokenLoseInterceptorProvider =
        TokenLoseInterceptor_Factory.create(storeHolderProvider);

    // Arguments follow provideOKHttpClient's parameter order: application, logging, header, token;
    // the header interceptor comes from its own unscoped factory and, like the token one, is
    // requested only while this cached client is first built.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideOKHttpClientFactory.create(
                retrofitModule,
                applicationProvider,
                httpLoggingInterceptorProvider,
                AddHeaderInterceptor_Factory.create(),
                tokenLoseInterceptorProvider));

    // Getting Retrofit resolves the client first, so the cookie jar and interceptors are set up on
    // the first service getter call.
    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitFactory.create(
                retrofitModule, okHttpClientProvider));

    // Each lambda calls retrofitProvider.get() only when its own DoubleCheck runs for the first
    // time, so the module's Retrofit.create call happens once per service: calling getCommentApi
    // twice gives one create call and the same proxy both times.
    this.musicClassifyApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideMusicClassifyAPI(retrofitProvider.get()));

    this.musicLoginApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideMusicLoginAPI(retrofitProvider.get()));

    this.musicListApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideMusicListAPI(retrofitProvider.get()));

    this.collectionMusicListApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideCollectionMusicListAPI(retrofitProvider.get()));

    this.updatedMusicListApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideUpdatedMusicListAPI(retrofitProvider.get()));

    this.updateAudioApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideUpdateAudioAPI(retrofitProvider.get()));

    this.videoClassifyApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideVideoClassifyAPI(retrofitProvider.get()));

    this.videoListApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideVideoListAPI(retrofitProvider.get()));

    this.videoPlayApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideVideoPlayAPI(retrofitProvider.get()));

    this.attentionUserApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideAttentionUserAPI(retrofitProvider.get()));

    this.collectionVideoApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideCollectionVideoAPI(retrofitProvider.get()));

    this.commentApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideCommentAPI(retrofitProvider.get()));

    this.musicDetailsApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideMusicDiatilsapi(retrofitProvider.get()));

    this.chooseGoodsApiProvider =
        DoubleCheck.provider(
            () -> apiModule.providechooseGoodsapi(retrofitProvider.get()));

    this.fansApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideFansapi(retrofitProvider.get()));

    this.uploadVideoApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideUploadVedioApi(retrofitProvider.get()));

    this.userInfoApiProvider =
        DoubleCheck.provider(
            () -> apiModule.provideUserInfoapi(retrofitProvider.get()));
  }

  /**
   * The first call to any service getter does the construction work on the calling thread; later
   * calls return the cached proxy.
   */
  @Override
  public MusicCategoryService getMusicClassifyApi() {
    return musicClassifyApiProvider.get();
  }

  @Override
  public LoginService getMusicLoginApi() {
    return musicLoginApiProvider.get();
  }

  @Override
  public MusicSearchService getMusicListApi() {
    return musicListApiProvider.get();
  }

  @Override
  public MusicCollectService getCollectionMusicListApi() {
    return collectionMusicListApiProvider.get();
  }

  @Override
  public MusicUploadManageService getUpdatedMusicListApi() {
    return updatedMusicListApiProvider.get();
  }

  @Override
  public MusicUploadService getUpdateAudioApi() {
    return updateAudioApiProvider.get();
  }

  @Override
  public ApiMarker getVideoClassifyApi() {
    return videoClassifyApiProvider.get();
  }

  @Override
  public VideoCategoryService getVideoListApi() {
    return videoListApiProvider.get();
  }

  @Override
  public VideoTipService getVideoPlayApi() {
    return videoPlayApiProvider.get();
  }

  @Override
  public FollowService getAttentionUserApi() {
    return attentionUserApiProvider.get();
  }

  @Override
  public VideoCollectShareService getCollectionVideoApi() {
    return collectionVideoApiProvider.get();
  }

  @Override
  public VideoCommentService getCommentApi() {
    return commentApiProvider.get();
  }

  /**
   * Returns the same store instance the token interceptor was given, since both come from
   * storeHolderProvider.
   */
  @Override
  public UserSessionStore getStoreHolder() {
    return storeHolderProvider.get();
  }

  @Override
  public MusicUseService getMusicDetailsApi() {
    return musicDetailsApiProvider.get();
  }

  @Override
  public GoodsUploadService getChooseGoodsApi() {
    return chooseGoodsApiProvider.get();
  }

  @Override
  public FollowFansService getFansApi() {
    return fansApiProvider.get();
  }

  @Override
  public ApiStub getUploadVideoApi() {
    return uploadVideoApiProvider.get();
  }

  @Override
  public UserVideoService getUserInfoApi() {
    return userInfoApiProvider.get();
  }

  /**
   * Each build call makes a new component with its own caches, so two builds give two separate
   * sets of singletons.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private RetrofitModule retrofitModule;

    private ApiModule apiModule;

    private Builder() {
      super();
    }

    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a module was never set; these
      // two take constructor arguments, so the builder cannot make them itself.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(retrofitModule, RetrofitModule.class);
      // ApiModule has a no-argument constructor, so a default one is made when the caller did not
      // set it.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(applicationModule, retrofitModule, apiModule);
    }

    public Builder setApplicationModule(ApplicationModule applicationModule) {
      // Passing null fails at once with NullPointerException rather than later in build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder setRetrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder setApiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
