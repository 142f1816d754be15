/*
 * Presenter that fetches music categories for a ChooseMusicContact.View and reports each outcome
 * through the view's onMusicClassifyResult callback. The view also supplies the lifecycle
 * transformer, which ties requests to the activity's DESTROY event. Work runs on the io scheduler
 * and callbacks arrive on the Android main thread.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.Utils.NetworkTimeUtils;
import com.dalterel.video.api.MusicCategoryService;
import com.dalterel.video.io.ApiException;
import com.dalterel.video.storage.UserSessionStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChooseMusicPresenter {

    private MusicCategoryService musicClassifyApi;

    private ChooseMusicContact.View view;



    @Inject
    public ChooseMusicPresenter(MusicCategoryService musicClassifyApi, ChooseMusicContact.View view, UserSessionStore storeHolder) {
        this.musicClassifyApi = musicClassifyApi;
        this.view = view;
    }


    /**
     * Runs the network time lookup first and then the category request. The time value is not
     * used. Both steps are disposed on DESTROY. ApiException details go to the view,
     * and any other failure becomes code "1".
     */
    public void requestMusicClassify() {
        // The category request is built inside the outer onNext, so it starts only after the time
        // lookup emits. A failed lookup goes to the second outer handler, and the category service
        // is never called.
        Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aLong -> musicClassifyApi.getMusicCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(classifyBean -> {
                    // true marks that a response arrived; the body's own error code and message
                    // are forwarded for the view to judge.
                    view.onMusicClassifyResult(true, classifyBean.getError(), classifyBean, classifyBean.getMsg());
                }, e -> {
                    if (e instanceof ApiException) {
                            view.onMusicClassifyResult(false, ((ApiException) e).getError(), null, ((ApiException) e).getMsg());
                    } else {
                        view.onMusicClassifyResult(false, "1", null, "获取信息失败！");
                    }
                }), e -> view.onMusicClassifyResult(false, "1", null, "获取信息失败！"));

    }

}
