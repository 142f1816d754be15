/*
 * Presenter that runs keyword music searches through MusicSearchService and reports each result or
 * failure to MusicRocksContacts.Views through ongetMusicList. Work runs on io, callbacks arrive on
 * the main thread, and the request is disposed at DESTROY.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.MusicSearchService;
import com.dalterel.video.io.ApiException;
import com.dalterel.video.storage.UserSessionStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MusicRocksPresenter {

    private MusicSearchService musicListApi;


    private MusicRocksContacts.Views view;

    @Inject
    public MusicRocksPresenter(MusicSearchService musicListApi, UserSessionStore storeHolder, MusicRocksContacts.Views view) {
        this.musicListApi = musicListApi;
        this.view = view;
    }


    public void requestMusicList(int page, String keyword) {
        // Arguments go in the order keyword, page, then the fixed string "search", which callers
        // cannot change. An ApiException supplies the code and message; any other error becomes
        // code "1" with a null body.
        musicListApi.searchMusicByKeyword(keyword, page, "search")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(musicListBeans -> {
                    view.ongetMusicList(true, musicListBeans.getError(), musicListBeans, musicListBeans.getMsg());
                }, e -> {
                    if (e instanceof ApiException) {
                        view.ongetMusicList(false, ((ApiException) e).getError(), null, ((ApiException) e).getMsg());
                    } else {
                        view.ongetMusicList(false, "1", null, "获取信息失败！");
                    }
                });

    }
}
