/*
 * RxJava Observer base that passes each onNext item to onSuccess and turns any error into a
 * message through ExceptionHandler before calling onFail; completion does nothing. Subclasses
 * override onDisposable to keep the subscription handle for later disposal.
 */
package com.talvefen.mvphelper.http;

import com.talvefen.mvphelper.constans.ExceptionHandler;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * des:简化的接口回调观察者
 */
public abstract class CustomObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        onDisposable(d);
    }


    @Override
    public void onError(@NonNull Throwable e) {
        ExceptionHandler.ResponseThrowable responseThrowable = ExceptionHandler.handleException(e);
        onFail(responseThrowable.message);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onFail(String msg);

    public void onDisposable(Disposable disposable) {
    }

    public abstract void onSuccess(T t);

    @Override
    public void onNext(@NonNull T t) {
        onSuccess(t);
    }
}
