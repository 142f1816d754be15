/*
 * Loads report categories and submits a report on a video through VideoTipService, delivering
 * results to the view on the main thread until the activity is destroyed.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.VideoTipService;
import com.dalterel.video.storage.UserSessionStore;
import com.dalterel.video.io.ApiException;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class JubaoPresenter {
    VideoTipService model;
    JubaoContacts.Views view;

    @Inject
    public JubaoPresenter(VideoTipService model, UserSessionStore storeHolder, JubaoContacts.Views view) {
        this.model = model;
        this.view = view;
    }


    public void loadJubaoList(){
        model.getReportCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(beans -> {
                    // The list callback receives the full response with its own error code and
                    // message; on failure it gets null with the server's code, or "1" for non-API
                    // errors.
                    view.onJubaoList(true, beans.getError(), beans, beans.getMsg());
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        view.onJubaoList(false, apiException.getError(), null, apiException.getMsg());
                    } else {
                        view.onJubaoList(false, "1", null, "获取信息失败！");
                    }
                });
    }


    /**
     * Video id, tid and content go to reportVideo unchanged.
     */
    public void submitJubao(String video_id,String tid,String content) {
        model.reportVideo(video_id,tid,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(beans -> {
                    // Submission reports only a boolean: any response counts as success and any
                    // throwable as failure, so codes and messages do not reach the view.
                    view.onjubaosub(true);
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        view.onjubaosub(false);
                    } else {
                        view.onjubaosub(false);
                    }
                });
    }
}
