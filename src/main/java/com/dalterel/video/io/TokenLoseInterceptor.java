/*
 * Passes each reply through unchanged after peeking at its body; a JSON object whose error field
 * is 2006 sets the shared session store's token-overdue flag.
 */
package com.dalterel.video.io;

import androidx.annotation.NonNull;

import com.dalterel.video.storage.UserSessionStore;

import org.json.JSONObject;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Marks the session's token as lost when the server answers error 2006 (not logged in).
 */
public class TokenLoseInterceptor implements Interceptor {
    @Inject
    UserSessionStore storeHolder;

    @Inject
    public TokenLoseInterceptor() {
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        try {
            // Peeks at up to 64 KiB and leaves the body for the caller; a longer reply is cut,
            // fails to parse and is ignored like any other parse error.
            String body = response.peekBody(64 * 1024).string();
            if (body.startsWith("{") && new JSONObject(body).optInt("error", 0) == 2006) {
                storeHolder.setTokenOverdue(true);
            }
        } catch (Exception ignored) {
        }
        return response;
    }
}
