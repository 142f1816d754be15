/*
 * Wraps whichever Retrofit call adapter comes next so that errors from the returned Observables
 * are logged and reshaped before subscribers see them. get asks Retrofit for the next adapter
 * after this factory, so this factory must be registered ahead of the RxJava adapter it decorates.
 * The wrapper keeps the response type and, in adapt, sends each error through asRetrofitException.
 * HTTP errors become an ApiException built from the error body, while connection, timeout and
 * other failures are logged and passed on unchanged.
 */
package com.dalterel.video.io;

import org.slf4j.Logger;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okio.BufferedSource;
import okio.Okio;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LeatienRxJavaCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return new RxCallAdapterWrapper(retrofit.nextCallAdapter(this, returnType, annotations));
    }

    final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, Object> wrapped;

        public final Logger logger = org.slf4j.LoggerFactory.getLogger(RxCallAdapterWrapper.class);

        public RxCallAdapterWrapper(CallAdapter<R, Object> wrapped) {
            this.wrapped = wrapped;
        }

        /**
         * 这里是对于网络访问出错时候的一个进一步的封装
         * HTTP 异常封装为 {@link ApiException} 抛出
         * 还有其他的连接异常类型,连接异常，超时异常
         * {@link retrofit2.HttpException}
         * **/
        private Throwable asRetrofitException(Throwable throwable) {
            logger.error("网络访问出错！ ", throwable);
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                Response<?> response = httpException.response();
                // With no error body the method returns null at once, skipping both the body read
                // and the ApiException.
                if (response.errorBody() == null) {
                    return null;
                }
                String msg = "";
                try {
                    BufferedSource bufferedSource =
                            Okio.buffer(response.errorBody().source());
                   // Reads the whole error body as UTF-8. Any read failure is swallowed and leaves
                   // msg empty, which ApiException turns into its default message.
                   msg = bufferedSource.readUtf8();

                   bufferedSource.close();

                } catch (Exception e) {

                }
                String url = httpException.response().raw().request().toString();
                logger.error("HTTP异常！\n url:{} \n msg:{} ", url, msg);

                // The ApiException is thrown from inside the resume function, not returned, so the
                // return below is reached only for errors other than HttpException.
                throw new ApiException(msg, throwable);
            } else if (throwable instanceof ConnectException) {
                logger.error("连接异常!");
            } else if (throwable instanceof SocketTimeoutException) {
                logger.error("超时异常!");
            } else {
                logger.error("IO异常!" + throwable.getMessage());
            }
            return throwable;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        /**
         * 对Call对象进行onErrorResumeNext的封装 遇到error 时转换为封装后的异常再发出
         *
         * **/
        @Override
        public Object adapt(Call<R> call) {
            // The cast needs the wrapped adapter to produce an Observable. Service methods handled
            // by this factory must return Observable, and any other type fails here with
            // ClassCastException.
            return ((Observable) wrapped.adapt(call))
                    .onErrorResumeNext(
                            (Throwable throwable) -> Observable.error(asRetrofitException(throwable)));
        }
    }

}
