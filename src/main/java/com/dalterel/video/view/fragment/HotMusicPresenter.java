/*
 * Loads one page of the music list in two steps: it first fetches the network time on the io
 * scheduler, and only when that emits does it request the page from MusicSearchService. Both steps
 * deliver on the main thread. Successes and failures of either step go to view.onMusicListResult,
 * with null data on failure.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.Utils.NetworkTimeUtils;
import com.dalterel.video.api.MusicSearchService;
import com.dalterel.video.io.ApiException;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HotMusicPresenter {

    private MusicSearchService model;
    private HotMusicContract.View view;

    @Inject
    public HotMusicPresenter(MusicSearchService model, HotMusicContract.View view) {
        this.model = model;
        this.view = view;
    }

    /**
     * type selects the list (the fragment passes "hot"); page is the number the fragment tracks,
     * starting at 1.
     */
    public void loadMusicList(String type, int page) {
        // fromCallable runs the time lookup only on subscription; if it throws, the outer error
        // handler reports code "1" and the list request is never made.
        Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(data -> {
                    // Both this inner request and the lookup are bound to the fragment's destroy event.
                    model.getMusicList(type, page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(musicListBean -> {

                                        // isSucess true only means a response arrived; the
                                        // fragment also requires the body's error code to be "0".
                                        view.onMusicListResult(true,
                                                musicListBean.getError(),
                                                musicListBean, musicListBean.getMsg());
                                    },
                                    throwable -> {
                                        // An ApiException passes its own code and message; any
                                        // other error becomes code "1" with the same generic
                                        // message as a failed time lookup.
                                        if (throwable instanceof ApiException) {
                                            ApiException exception = ((ApiException) throwable);
                                            view.onMusicListResult(false,
                                                    exception.getError(),
                                                    null,
                                                    exception.getMsg());
                                        } else {
                                            view.onMusicListResult(false,
                                                    "1",
                                                    null,
                                                    "获取信息失败！");
                                        }
                                    });
                }, throwable -> view.onMusicListResult(false, "1", null, "获取信息失败！"));

    }
}
