/*
 * RxJava Observer base like CustomObserver but with no failure callback: errors are only printed
 * as stack traces, so subclasses see onSuccess for each item and, optionally, the Disposable
 * through onDisposable.
 */
package com.talvefen.mvphelper.http;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * des:简化的接口回调观察者
 */
public abstract class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        onDisposable(d);
    }


    @Override
    public void onError(@NonNull Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }

    public void onDisposable(Disposable disposable) {
    }

    public abstract void onSuccess(T t);

    @Override
    public void onNext(@NonNull T t) {
        onSuccess(t);
    }
}
