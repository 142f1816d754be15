/*
 * Loads and deletes the current user's uploaded music for the view. Each public method first runs
 * NetworkTimeUtils.getNetworkTimeSeconds on an IO thread. Once that emits on the main thread, it
 * starts the matching repository request, also on an IO thread. Both stages are bound to the
 * activity's DESTROY event, so if the activity is destroyed before the time lookup finishes, the
 * repository request is never started. Results reach the view's callbacks on the main thread as a
 * success flag, error code, bean and message.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.Utils.NetworkTimeUtils;
import com.dalterel.video.api.MusicUploadManageService;
import com.dalterel.video.io.ApiException;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UpdatedMusicPresenter {
    private UpdatedMusicContract.View view;
    private MusicUploadManageService repository;


    @Inject
    public UpdatedMusicPresenter(MusicUploadManageService repository, UpdatedMusicContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    /**
     * page is forwarded unchanged to getMyMusicUploads.
     */
    public void getMusicList(int page) {
        Observable.fromCallable(()->{
            return NetworkTimeUtils.getNetworkTimeSeconds();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(timestamp -> {
                    // This is a nested subscribe, so the request starts only after the time lookup
                    // has emitted a value.
                    repository.getMyMusicUploads(page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(bean -> {
                                view.onUpdatedMusicListResult(true, bean.getError(), bean, bean.getMsg());
                            }, throwable -> {
                                // An ApiException passes the server's own code and message. Any
                                // other failure is reported with code "1" and a fixed failure
                                // text.
                                if (throwable instanceof ApiException) {
                                    view.onUpdatedMusicListResult(false, ((ApiException) throwable).getError(), null, ((ApiException) throwable).getMsg());
                                } else {
                                    view.onUpdatedMusicListResult(false, "1", null, "获取信息失败！");
                                }
                            });
                });

    }

    public void deleteMusic(String musicId) {
        Observable.fromCallable(()->{
            return NetworkTimeUtils.getNetworkTimeSeconds();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        timestamp -> {
                            // Same two-stage pattern as getMusicList, with musicId passed
                            // unchanged to the delete request.
                            repository.deleteMusicUpload(musicId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                                    .subscribe(bean -> {
                                        view.onDeleteMusicResult(true, bean.getError(), bean, bean.getMsg());
                                    }, throwable -> {
                                        if (throwable instanceof ApiException) {
                                            view.onDeleteMusicResult(false, ((ApiException) throwable).getError(), null, ((ApiException) throwable).getMsg());
                                        } else {
                                            // Uses the same code "1" and the same fixed failure
                                            // text as the list request.
                                            view.onDeleteMusicResult(false, "1", null, "获取信息失败！");
                                        }
                                    });
                        }
                );
    }

}
