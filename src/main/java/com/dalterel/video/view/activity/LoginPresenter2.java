/*
 * Performs login with a phone number and SMS code: it reads the network time on an io thread and,
 * once that emits, sends phone and code to LoginService. Both steps are bound to the activity
 * lifecycle, and the outcome reaches view.onLoginResult on the main thread with a success flag,
 * error code, response or null, and message.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.Utils.NetworkTimeUtils;
import com.dalterel.video.api.LoginService;
import com.dalterel.video.storage.UserSessionStore;
import com.dalterel.video.io.ApiException;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LoginPresenter2 {

    private LoginService model;

    private LoginContract.View view;

    @Inject
    public LoginPresenter2(LoginService model, LoginContract.View view, UserSessionStore storeHolder) {
        this.model = model;
        this.view = view;
    }

    public void login(String phone, String code) {
        // The login request is sent only after the network time lookup emits. The lookup itself is
        // tied to the activity lifecycle and ends when the activity is destroyed.
        Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((seconds) -> {
                    // 使用传入的 phone 和 code 登录
                    model.loginWithSms(phone, code)
                            .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(beans -> {
                        // Success passes the response together with its own error code and
                        // message, so the view still sees codes the server placed in the body.
                        view.onLoginResult(true, beans.getError(), beans, beans.getMsg());
                    }, throwable -> {
                        // ApiException supplies the server's code and message; any other throwable
                        // becomes code "1" with a fixed text.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            view.onLoginResult(false, apiException.getError(), null, apiException.getMsg());
                        } else {
                            view.onLoginResult(false, "1", null, "获取信息失败！");
                        }
                    });

                });

    }


}
