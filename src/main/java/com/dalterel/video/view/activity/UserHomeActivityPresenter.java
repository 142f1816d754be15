/*
 * Fetches a user's profile and toggles following that user, reporting each result to the view.
 * Both requests run on an IO thread, deliver on the main thread, and are bound to the activity's
 * DESTROY event. Each ends in one view callback, ongetinfp or onGuanzu, with a success flag, error
 * code, response and message.
 */
package com.dalterel.video.view.activity;

import android.annotation.SuppressLint;

import com.dalterel.video.api.UserVideoService;
import com.dalterel.video.io.ApiException;
import com.dalterel.video.storage.UserSessionStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UserHomeActivityPresenter {
    private UserVideoService repository;
    private UserHomeActivityContact.View view;

    //这里利用dagger实现注入
    @Inject
    public UserHomeActivityPresenter(UserSessionStore store, UserVideoService repository,UserHomeActivityContact.View view) {
        this.repository = repository;
        this.view = view;
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is dropped; the
     * DESTROY binding is what ends the stream.
     */
    @SuppressLint("CheckResult")
    public void getUserInfo(String uid) {
        repository.getUserInfo(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(repo->{
                    view.ongetinfp(true,repo.getError(),repo,repo.getMsg());

                },error->{
                    // An ApiException passes the server's code and message. Any other error
                    // becomes code "1" with a fixed failure text.
                    if(error instanceof ApiException){
                        view.ongetinfp(false,((ApiException) error).getError(),null,((ApiException) error).getMsg());
                    }else{
                        view.ongetinfp(false,"1",null,"获取信息失败！");

                    }
                });
    }
public void followUser(String id) {
        // The id is passed unchanged to toggleFollowUser, and the result is reported the same way
        // as getUserInfo.
        repository.toggleFollowUser(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(repo->{
                    view.onGuanzu(true,repo.getError(),repo,repo.getMsg());
                },error->{
                    if(error instanceof ApiException){
                        view.onGuanzu(false,((ApiException) error).getError(),null,((ApiException) error).getMsg());
                    }else{
                        view.onGuanzu(false,"1",null,"获取信息失败！");

                    }
                });
    }
}
