/*
 * Sends clicks on one or more views to one callback through RxJava, dropping repeat clicks within
 * SPACE milliseconds. Each view is wrapped in an Observable whose subscription installs the click
 * listener, then throttled and subscribed.
 */
package com.talvefen.mvphelper.utils;

import android.annotation.SuppressLint;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

public class RxViewClick {

    //防止按钮连续点击的时间间隔
    public static final int SPACE = 1000;

    /**
     * 设置点击事件
     * @param listener
     * @param view
     */
    @SuppressLint("CheckResult")
    public static void setClickListener(OnViewClickListener listener, @NonNull View... view) {
        // Each view gets its own Observable, so throttling is per view: clicks at 0, 400 and 1200
        // ms deliver 0 and 1200. A null view throws after the earlier views are already wired.
        for (View v : view) {
            onClick(v)
                    .throttleFirst(SPACE, TimeUnit.MILLISECONDS)//加入时间间隔
                    .subscribe(
                            v1 -> listener.onClick(v1)
                    );
        }
    }

    /**
     * 判断是否被点击
     * @param view
     * @return
     */
    private static Observable<View> onClick(View view) {
        checkNotNull(view);
        return Observable.create(new ViewClickOnSubscribe(view));
    }

    private static class ViewClickOnSubscribe implements ObservableOnSubscribe<View> {

        private View mView;

        public ViewClickOnSubscribe(View mView) {
            this.mView = mView;
        }

        @Override
        public void subscribe(ObservableEmitter<View> e) {
            //设置监听
            mView.setOnClickListener((view)->{
                //仅在未取消订阅时发送
                if (!e.isDisposed()) {
                    e.onNext(mView);
                }
            });
        }
    }

    private static void checkNotNull(View view) {
        if (view == null) {
            //判空
            throw new NullPointerException("generic value here is null");
        }
    }

    /**
     * 回调接口
     */
    public interface OnViewClickListener {
        //点击事件回调
        void onClick(View view);
    }
}
