/*
 * OkHttp interceptor that adds the stored session token as a "token" header to outgoing requests,
 * except for sign-in, registration and mobile-code requests. The store is reached through a Lazy
 * that is injected after construction, so intercept must not run before injection.
 */
package com.dalterel.video.io;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalterel.video.storage.UserSessionStore;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求添加 header 的拦截器 通用的token 处理
 * Retrofit(okhttp)  一切请求 都会经过拦截器 在拦截器中查看是否需要添加token 数据
 * **/
public class TokenInterceptor implements Interceptor {
    @Inject
    Lazy<UserSessionStore> storeHolder;
    @Inject public TokenInterceptor() {
        org.slf4j.LoggerFactory.getLogger(TokenInterceptor.class);

    }
    /**
     * 登录、注册、获取验证码的请求不添加 token
     * **/
    private boolean isPassportRequest(Request request) {
        // This is a plain substring match on the full URL, so any path or query that contains one
        // of these fragments skips the token.
        String url = request.url().toString();
        return (url.contains("passport/signin")
                || url.contains("passport/register")
                || url.contains("passport/get_mobile_code")
        );
    }



    @NonNull @Override public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // A null or empty token sends the original request unchanged.
        if (!TextUtils.isEmpty(storeHolder.get().getToken()) && !isPassportRequest(request)) {
           //这里需要新建一个 request
            request = request.newBuilder()
                           .addHeader("token", storeHolder.get().getToken())
                           .build();

        }
        return chain.proceed(request);
    }
}
