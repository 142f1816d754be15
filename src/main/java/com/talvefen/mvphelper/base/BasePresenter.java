/*
 * Presenter base that holds its view only weakly, set by attachView and cleared by detachView.
 */
package com.talvefen.mvphelper.base;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 描述    MVP presenter层 基类
 */

public abstract class BasePresenter<T> {
    //弱引用
    protected Reference<T> mViewRef;

    public void attachView(T view) {
        mViewRef = new WeakReference<>(view);
    }

    protected T getView() {
        // Returns null once the view is collected, and throws while mViewRef is null, before
        // attach or after detach.
        return mViewRef.get();
    }

    //在destroy中执行
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

}
