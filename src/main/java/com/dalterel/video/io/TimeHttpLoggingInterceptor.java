/*
 * Logs outgoing requests and their replies through the given Logger, at a level that can be
 * changed while calls run. NONE passes the call straight on. BASIC writes one line before the call
 * and one after it with status, URL and elapsed milliseconds. BODY also writes the request body as
 * UTF-8 and up to 1 MiB of the reply body.
 */
package com.dalterel.video.io;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request with the time its reply took: the request line (BASIC), and at BODY the
 * request and reply bodies too.
 */
public class TimeHttpLoggingInterceptor implements Interceptor {

    public interface Logger {
        void log(String message);
    }

    public enum Level {
        NONE,
        BASIC,
        BODY
    }

    private final Logger logger;
    /**
     * Volatile so a level set on one thread is seen by intercept on OkHttp's threads; it starts at
     * NONE, so nothing is logged until setLevel is called.
     */
    private volatile Level level = Level.NONE;

    public TimeHttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public TimeHttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + " " + request.url());
        if (level == Level.BODY && request.body() != null) {
            // The body is written into a local buffer only to log it; the request itself goes on
            // unchanged.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            logger.log(buffer.readUtf8());
        }
        long start = System.nanoTime();
        // The timing brackets only chain.proceed, so the figure covers later interceptors and the
        // network but not the body logging above.
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        logger.log("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        if (level == Level.BODY) {
            // peekBody copies at most 1 MiB without consuming the reply, so the caller can still
            // read the whole body.
            logger.log(response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
