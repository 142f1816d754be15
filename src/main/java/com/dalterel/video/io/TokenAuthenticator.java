/*
 * Handles HTTP 401 responses by pushing each one into a throttled stream that marks the stored
 * token as overdue. It never retries the request.
 */
package com.dalterel.video.io;

import androidx.annotation.NonNull;

import com.dalterel.video.storage.UserSessionStore;

import dagger.Lazy;

import org.slf4j.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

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
    @Inject Lazy<UserSessionStore> storeHolder;

    private final Subject<Object> overdueEvents = PublishSubject.create().toSerialized();

    @Inject public TokenAuthenticator() {
        // The store is read inside the subscriber, not here, because storeHolder is injected after
        // the constructor returns. Example: 401s at 0:00, 0:02 and 0:06 set the flag at 0:00 and
        // at 0:06 only.
        overdueEvents.throttleFirst(5, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> storeHolder.get().setTokenOverdue(true));
    }

    public final Logger logger = org.slf4j.LoggerFactory.getLogger(TokenAuthenticator.class);
    @Override
    public Request authenticate(Route route, @NonNull Response response) {
        logger.error("Http 401 error,old session:{}", "***");
        overdueEvents.onNext(response);

        // Returning null tells OkHttp not to retry, so the 401 response reaches the caller.
        return null;
    }
}
