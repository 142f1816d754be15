/*
 * Builds the app's HTTP stack: a logging interceptor at body level, an OkHttpClient that chains
 * the logging, header and token interceptors and keeps cookies across runs, and the Retrofit used
 * by every service. Retrofit is obtained from the shared RetrofitManager, and the component asks
 * for it only after the client argument has been resolved.
 */
package com.dalterel.video.dagger;

import android.app.Application;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.talvefen.mvphelper.base.RetrofitManager;
import com.dalterel.video.io.AddHeaderInterceptor;
import com.dalterel.video.io.TimeHttpLoggingInterceptor;
import com.dalterel.video.io.TokenLoseInterceptor;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import com.talvefen.mvphelper.utils.AppLog;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class RetrofitModule {
    /**
     * Static, so the cache and persistor are shared by all module instances and replaced each time
     * a client is built.
     */
    private static SetCookieCache cookieCache;
    private static SharedPrefsCookiePersistor cookiePersistor;

    // The base URL is not used; the shared Retrofit instance carries its own.
    public RetrofitModule(String baseUrl) {
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client) {
        // Returns the Retrofit held by RetrofitManager's single instance; the factory resolves the
        // client argument before calling this, so the client and its cookie store are always set
        // up first.
        return RetrofitManager.getInstance().getRetrofit();
    }

    @Provides
    @Singleton
    StethoInterceptor provideStethoInterceptor() {
        return new StethoInterceptor();
    }

    @Provides
    @Singleton
    OkHttpClient provideOKHttpClient(Application app,
                                     TimeHttpLoggingInterceptor httpLoggingInterceptor,
                                     AddHeaderInterceptor headerInterceptor,
                                     TokenLoseInterceptor loseInterceptor) {
        // The persistor keeps cookies in the app's SharedPreferences so they outlive a restart,
        // while SetCookieCache holds them in memory for the jar.
        cookiePersistor = new SharedPrefsCookiePersistor(app);
        cookieCache = new SetCookieCache();
        PersistentCookieJar cookieJar = new PersistentCookieJar(cookieCache, cookiePersistor);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order added, so the logging one is outermost
        // and the token one sits nearest the network. Connects time out after 5 seconds and reads
        // and writes after 8 seconds each, and retryOnConnectionFailure lets OkHttp retry after a
        // connection problem.
        builder.addInterceptor(httpLoggingInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(loseInterceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .writeTimeout(8, TimeUnit.SECONDS)
                .cookieJar(cookieJar);
        return builder.build();
    }


    /**
     * The anonymous logger's instance initializer logs its own class each
     * time an interceptor is created here.
     */
    @Provides
    @Singleton
    TimeHttpLoggingInterceptor provideHttpLoggingInterceptor() {
        TimeHttpLoggingInterceptor logging =
                new TimeHttpLoggingInterceptor(new TimeHttpLoggingInterceptor.Logger() {
                    {
                        AppLog.debug(getClass());
                    }

                    @Override
                    public void log(String message) {
                    }
                });
        logging.setLevel(TimeHttpLoggingInterceptor.Level.BODY);
        return logging;
    }

}
