/*
 * Presenter for a music details screen that makes two kinds of request through MusicUseService: a
 * paged list for a music id and a save-to-collection call. Each runs on the io scheduler, delivers
 * on the Android main thread and is disposed on the view's DESTROY event. Each reports through a
 * view callback that takes a success flag, an error code, the body or null, and a message.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.MusicUseService;
import com.dalterel.video.io.ApiException;
import com.dalterel.video.storage.UserSessionStore;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MusicDetailsPresenter {

    private MusicUseService musicApi;

    private MusicDieatisContacts.Views view;

    @Inject
    public MusicDetailsPresenter(UserSessionStore storeHolder, MusicUseService musicApi, MusicDieatisContacts.Views view) {
        this.musicApi = musicApi;
        this.view = view;
    }


    /**
     * Sends musicId and then page to getMusicUsers, with no range check on page. On failure the
     * body argument is null, and any error other than ApiException maps to code "1" with a fixed
     * message.
     */
    public void requestMusicDetails(int page, String musicId) {
        musicApi.getMusicUsers(musicId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(musciDiatlsBeans -> {
                    // true marks that a response was delivered; the body's own error code and
                    // message are passed on for the view to examine.
                    view.onMusicDiatils(true, musciDiatlsBeans.getError(), musciDiatlsBeans, musciDiatlsBeans.getMsg());
                }, e -> {
                    if (e instanceof ApiException) {
                        view.onMusicDiatils(false, ((ApiException) e).getError(), null, ((ApiException) e).getMsg());
                    } else {
                        view.onMusicDiatils(false, "1", null, "获取信息失败！");
                    }
                });
    }

    /**
     * musicId is the only argument sent. The result and any ApiException code reach the view
     * through onCollection, and any other failure arrives as code "1".
     */
    public void requestCollection(String musicId) {
        musicApi.saveMusicToCollection(musicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(collectionBeans -> {
                    view.onCollection(true, collectionBeans.getError(), collectionBeans, collectionBeans.getMsg());
                }, e -> {
                    if (e instanceof ApiException) {
                        view.onCollection(false, ((ApiException) e).getError(), null, ((ApiException) e).getMsg());
                    } else {
                        view.onCollection(false, "1", null, "获取信息失败！");
                    }
                });

    }
}
