/*
 * Loads one page of a video category for VideoChildContract.View. It first reads network time on
 * an IO thread and only then, on the main thread, starts the category request. Both streams are
 * bound to the view until its DESTROY event, so no result is delivered to a destroyed fragment.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.Utils.NetworkTimeUtils;
import com.dalterel.video.api.VideoCategoryService;
import com.dalterel.video.beans.VideoPlayBean;
import com.dalterel.video.io.ApiException;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class VideoChildPresenter {
    private VideoCategoryService repository;
    private VideoChildContract.View view;

    @Inject
    public VideoChildPresenter(VideoCategoryService repository, VideoChildContract.View view) {
        this.repository = repository;
        this.view = view;
    }


    public void loadVideoList(String classify, int page) {
        Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(netTime -> {
                    repository.getVideosByCategory(classify, page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(response -> {
                                        // On success the view receives the response's own error
                                        // code and message, and it decides by the code whether the
                                        // page is usable.
                                        view.onVideoListResult(true, response.getError(), response, response.getMsg());
                                    },
                                    e -> {
                                        // An ApiException keeps its error code and message; any
                                        // other failure is reported as code "1" with a fixed
                                        // message. In both cases the response is null.
                                        if (e instanceof ApiException) {
                                            ApiException ex = (ApiException) e;
                                            view.onVideoListResult(false, ex.getError(), null, ex.getMsg());
                                        } else {
                                            view.onVideoListResult(false, "1", null, "获取信息失败！");
                                        }
                                    });
                });
    }


}
