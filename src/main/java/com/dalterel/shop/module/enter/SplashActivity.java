/*
 * Shows the splash layout and waits for the home advertising request and a one-second timer
 * together. It then opens either the advertising screen or the main screen and finishes. The
 * merged stream's onNext keeps only the advertising result, onComplete picks the destination from
 * it, and onError goes straight to the main screen. The subscription is bound to the activity
 * lifecycle and is also disposed in onDestroy.
 */
package com.dalterel.shop.module.enter;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.entity.HomeAdvertisingInfo;
import com.dalterel.shop.module.mainact.MainActivity;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends RxActivity {

    /**
     * Captured in onSubscribe so onDestroy can dispose it.
     */
    private Disposable disposable;
    /**
     * The last advertising result seen; it stays null if the request completes without emitting.
     */
    private HomeAdvertisingInfo advertisingInfo;


    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this);

        setContentView(R.layout.activity_splash);
        Observable.timer(500L, TimeUnit.MILLISECONDS);
        // the splash stays for at least one second while the advertising is loaded
        Observable<?> arrayOfObservable = Observable.merge(
                ShopApiHolder.getInstance().getHomeAdvertising(2), Observable.timer(1000L, TimeUnit.MILLISECONDS));

        // merge completes only when both sources complete, so a fast request still waits for the
        // timer. An error from either source ends the stream at once, so a failing request can
        // leave the splash before one second has passed.
        arrayOfObservable
                .compose(BaseActivity.setThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        // The timer emits a Long, which this check drops.
                        if (o instanceof HomeAdvertisingInfo) {
                            advertisingInfo = (HomeAdvertisingInfo) o;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ActivityCollector.startActivity(SplashActivity.this, MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        // A missing or empty data list counts as no advertising, so the main
                        // screen opens instead.
                        if (advertisingInfo != null &&
                                advertisingInfo.getData() != null &&
                                advertisingInfo.getData().size() > 0
                        ) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("mAdvertisingInfo", advertisingInfo);
                            ActivityCollector.startActivity(SplashActivity.this, AdvertisingActivity.class, bundle);
                            finish();
                        } else {
                            ActivityCollector.startActivity(SplashActivity.this, MainActivity.class);
                            finish();
                        }
                    }
                });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips a subscription that was never started or has already been disposed, for instance
        // by bindToLifecycle.
        if (disposable != null && !disposable.isDisposed()) {

            disposable.dispose();
        }

    }
}
