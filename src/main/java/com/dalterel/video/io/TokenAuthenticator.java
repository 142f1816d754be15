package com.dalterel.video.io;

import androidx.annotation.NonNull;

import com.dalterel.video.storage.UserSessionStore;

import dagger.Lazy;

import f.b.b_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/** Http 401
 * 不需要每次拦截请求，只有在返回 401 的时候才需要进行处理
 * **/
public class TokenAuthenticator implements Authenticator {
    /**
     * The Lazy defers fetching the store until it is first used.
     */
    @Inject Lazy<UserSessionStore> storeHolder;

    @Inject public TokenAuthenticator() {

    }

    public final b_2 logger = f.b.c_2.a(TokenAuthenticator.class);
    @Override
    public Request authenticate(Route route, @NonNull Response response) {
        Request.Builder builder = response.request().newBuilder();
        // The session value is masked so it never reaches the log.
        logger.a("Http 401 error,old session:{}", "***");
        Observable.empty().throttleFirst(5, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> storeHolder.get().setTokenOverdue(true));

        return builder.build();
    }
}
