/*
 * Runs a keyword music search through MusicSearchService and reports every outcome to the view's
 * ongetMusicList callback, where the first argument tells which branch ran.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.MusicSearchService;
import com.dalterel.video.io.ApiException;
import com.dalterel.video.storage.UserSessionStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * @Package com.dalterel.video.view.activity
 * @Description: 搜索音乐
 */
public class SearchMusicPresenter {
    private SearchMusicActivityContact.View view;
    private MusicSearchService api;



    @Inject
    public SearchMusicPresenter(UserSessionStore store, MusicSearchService api, SearchMusicActivityContact.View view) {
        this.api = api;
        this.view = view;
    }

    /**
     * The request runs on an io thread and delivers on the main thread. bindUntilEvent(DESTROY)
     * ends the stream once the activity is destroyed. An ApiException supplies its own code and
     * message; any other error reports code "1" with a fixed message and a null result.
     */
    public void searchMusic(String key, int page) {
        api.searchMusicByKeyword(key, page, "search")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(baseBean -> {
                    view.ongetMusicList(true, baseBean.getError(), baseBean, baseBean.getMsg());

                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException ex = (ApiException) throwable;
                        view.ongetMusicList(false, ex.getError(), null, ex.getMsg());
                    } else {
                        view.ongetMusicList(false, "1", null, "获取信息失败！");
                    }
                });
    }

}
