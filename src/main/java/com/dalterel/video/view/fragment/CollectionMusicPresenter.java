/*
 * Requests the user's collected-music list and collects a single track, reporting each outcome
 * back to the fragment view. Both public methods follow the same two-stage chain: a network-time
 * lookup runs on an IO thread, and once it emits on the main thread the service call starts, again
 * on IO with delivery on the main thread. Each stage is bound to the view's DESTROY event, so a
 * destroyed fragment receives no callback. Each method reports through one view callback carrying
 * a success flag, an error code, the body or null, and a message.
 */
package com.dalterel.video.view.fragment;

import com.dalterel.video.Utils.NetworkTimeUtils;
import com.dalterel.video.api.MusicCollectService;
import com.dalterel.video.beans.IntBodyBean;
import com.dalterel.video.beans.MusicListBean;
import com.dalterel.video.io.ApiException;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CollectionMusicPresenter {

    /**
     * Service whose Observables the two methods subscribe to.
     */
    private MusicCollectService api;

    /**
     * Receives every result callback and supplies the lifecycle transformer that both stages are
     * composed with.
     */
    private CollectionMusicContract.View view;

    @Inject
    public CollectionMusicPresenter(MusicCollectService api, CollectionMusicContract.View view) {
        this.api = api;
        this.view = view;
    }

    /**
     * 请求，收藏的音乐列表
     *
     * @param page
     */
    public void loadCollectionMusic(int page) {
        // The service request starts only after this lookup emits, so if the lookup fails no
        // request is made and the view gets no callback.
        Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(time -> {
                    api.getCollectedMusicList(page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                            .subscribe(new Consumer<MusicListBean>() {
                                @Override
                                public void accept(MusicListBean result) {
                                    // The success flag is true, but the body's own error code and
                                    // message are still forwarded, so the view still sees
                                    // server-side codes carried in a successful response.
                                    view.onCollectionMusicListResult(true, result.getError(), result, result.getMsg());
                                }

                            }, throwable -> {
                                // An ApiException carries the server's error code and message,
                                // which are passed on with a null body.
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    view.onCollectionMusicListResult(false, apiException.getError(), null, apiException.getMsg());
                                } else {
                                    // Any other throwable is reported with code "1" and a fixed
                                    // failure message.
                                    view.onCollectionMusicListResult(false, "1", null, "获取信息失败！");
                                }
                            });
                });
    }


    /**
     * 请求，收藏音乐
     */
    public void checkCollectionMusic(String musicId) {
        Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(time -> {
                    // Same flow as the list request, with the collect call's IntBodyBean delivered
                    // to onIsCollectionMusicResult instead.
                    api.collectMusic(musicId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(view.bindUntilEvent(FragmentEvent.DESTROY))//网络请求逻辑，同一个rx事件一起结束
                            .subscribe(new Consumer<IntBodyBean>() {
                                @Override
                                public void accept(IntBodyBean result) {
                                    view.onIsCollectionMusicResult(true, result.getError(), result, result.getMsg());
                                }

                            }, throwable -> {
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    view.onIsCollectionMusicResult(false, apiException.getError(), null, apiException.getMsg());
                                } else {
                                    view.onIsCollectionMusicResult(false, "1", null, "获取信息失败！");
                                }
                            });
                });
    }
}
