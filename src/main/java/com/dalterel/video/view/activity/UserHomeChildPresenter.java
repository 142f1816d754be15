/*
 * Loads a user's video list for a child fragment and deletes videos, sending each request through
 * UserVideoService on an io thread and back to the view on the main thread. Requests are bound to
 * the fragment lifecycle and end at FragmentEvent.DESTROY. Both list kinds report through the same
 * onMylist callback, and every failure that is not an ApiException uses code "1" with a fixed
 * text.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.api.UserVideoService;
import com.dalterel.video.storage.UserSessionStore;
import com.dalterel.video.io.ApiException;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UserHomeChildPresenter {

    private UserVideoService service;
    private UserHomeChildFragmentContacts.View view;

    @Inject
    public UserHomeChildPresenter(UserSessionStore storeHolder, UserVideoService server, UserHomeChildFragmentContacts.View view) {
        this.service = server;
        this.view = view;
    }

    /**
     * typeCode "0" loads the user's works; any other value, e.g. "1", "" or null, loads collected
     * videos, and calling equals on the literal keeps a null typeCode from throwing.
     */
    public void loadMyList(String typeCode, int page, String userId) {
        //作品
        if ("0".equals(typeCode)) {
            service.getUserWorks( userId,  page).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(beans -> {
                        view.onMylist(true, beans.getError(), beans, beans.getMsg());
                    }, throwable -> {
                        // ApiException carries the server's code and message into onMylist; the
                        // response argument is null on failure.
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            view.onMylist(false, apiException.getError(), null, apiException.getMsg());
                        } else {
                            view.onMylist(false, "1", null, "获取信息失败！");
                        }
                    });
        } else {
            service.getUserCollectedVideos( userId,  page).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(beans -> {
                        view.onMylist(true, beans.getError(), beans, beans.getMsg());
                    }, throwable -> {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            view.onMylist(false, apiException.getError(), null, apiException.getMsg());
                        } else {
                            view.onMylist(false, "1", null, "获取信息失败！");
                        }
                    });
        }
    }

    public void deleteVideo(String id) {
        // The id is passed unchanged, and the outcome returns through onDelVideo in the same flag,
        // code, response and message shape.
        service.deleteVideo( id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(beans -> {
                    view.onDelVideo(true, beans.getError(), beans, beans.getMsg());
                }, throwable -> {
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        view.onDelVideo(false, apiException.getError(), null, apiException.getMsg());
                    } else {
                        view.onDelVideo(false, "1", null, "获取信息失败！");
                    }
                });
    }
}
