/*
 * Runs the following-list, fan-list and follow-toggle requests for the fans screen and reports
 * each outcome to the view. Each request runs on the io scheduler, delivers on the Android main
 * thread and is bound through view.bindUntilEvent to the fragment's DESTROY event. Successes pass
 * the response body with its error code and message; failures pass null data.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.api.FollowFansService;
import com.dalterel.video.io.ApiException;
import com.dalterel.video.storage.UserSessionStore;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FansPresenter {
    private FansfragmentContancts.Views view;
    private FollowFansService model;

    @Inject
    public FansPresenter(UserSessionStore userSessionStore, FansfragmentContancts.Views view, FollowFansService model) {
        this.view = view;
        this.model = model;
    }

    public void loadFans(String uid,int page, String type ){
        // "1" selects the users uid follows through getFollowing; any other type, including null,
        // goes to getFans.
        if("1".equals(type)){
            model.getFollowing(uid,page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(fansBeans -> {
                        // isSucess is true whenever the call emits, whatever the body's error
                        // field says; the view receives that field as the error argument.
                        view.onFans(true, fansBeans.getError(), fansBeans, fansBeans.getMsg());
                    }, throwable -> {
                        // An ApiException forwards its own error code and message; any other
                        // throwable becomes code "1" with a generic failure message.
                        if (throwable instanceof ApiException) {
                            ApiException exception = ((ApiException) throwable);
                            view.onFans(false, exception.getError(), null, exception.getMsg());
                        } else {
                            view.onFans(false, "1", null, "失败！");
                        }
                    });
        }else {
            model.getFans(uid,page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(fansBeans -> {
                        view.onFans(true, fansBeans.getError(), fansBeans, fansBeans.getMsg());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            ApiException exception = ((ApiException) throwable);
                            view.onFans(false, exception.getError(), null, exception.getMsg());
                        } else {
                            view.onFans(false, "1", null, "失败！");
                        }
                    });
        }
    }

    /**
     * uid is the target user's id; the response's data is the follow value that FansFragment
     * stores as the row's is_follow.
     */
    public void follow(String uid){
        model.followUser(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(data->{
                    view.onGuanzhuResult(true, data.getError(), data, data.getMsg());
                },throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException exception = ((ApiException) throwable);
                        view.onGuanzhuResult(false, exception.getError(), null, exception.getMsg());
                    } else {
                        // Same fallback as the list requests: code "1", null data and a generic
                        // message.
                        view.onGuanzhuResult(false, "1", null, "失败！");
                    }
                });
    }
}
