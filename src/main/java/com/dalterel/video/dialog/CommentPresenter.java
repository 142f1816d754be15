/*
 * Runs the network calls for the comment panel and reports each outcome to its CommentView on the
 * Android main thread. Both methods first run NetworkTimeUtils.getNetworkTimeSeconds on an io
 * thread and start the API request only after that succeeds. They then map any error into the
 * view's failure callback. A successful HTTP answer still arrives with result true and the
 * server's own error code, so the view decides success by that code.
 */
package com.dalterel.video.dialog;

import android.annotation.SuppressLint;

import com.dalterel.video.Utils.NetworkTimeUtils;
import com.dalterel.video.api.VideoCommentService;
import com.dalterel.video.io.ApiException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CommentPresenter {

    /**
     * Both are fixed at construction; the view receives every answer of this presenter.
     */
    private VideoCommentService api;
    private CommentView view;

    @Inject
    public CommentPresenter(VideoCommentService api, CommentView view) {
        this.api = api;
        this.view = view;
    }

    @SuppressLint("CheckResult")
    public void fetchComments(String videoId, int pid, int page) {
        // If the time lookup fails, no request is made, and the view gets error "1" with a fixed
        // message and a null list.
        Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    api.getComments(videoId, pid, page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(data -> {
                                view.onCommentsLoaded(true, data.getError(), data, data.getMsg());
                            }, error -> {
                                // An ApiException passes its own code and message through; any
                                // other failure becomes code "1" with the fixed message.
                                if (error instanceof ApiException)
                                    view.onCommentsLoaded(false, ((ApiException) error).getError(), null,
                                            ((ApiException) error).getMsg());
                                else
                                    view.onCommentsLoaded(false, "1", null, "获取信息失败！");
                            });
                }, error -> view.onCommentsLoaded(false, "1", null, "获取信息失败！"));
    }

    @SuppressLint("CheckResult")
    public void postComment(String videoId, int pid, int toUserId, String content) {
        // Same two-step chain as fetchComments, ending in onCommentResult with the posted item as
        // resultBean.
        Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    // The argument order is pid, then toUserId, matching the call sites in
                    // CommentDialog.
                    api.postComment(videoId, pid, toUserId, content)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(data -> {
                                view.onCommentResult(true, data.getError(), data, data.getMsg());
                            }, error -> {
                                if (error instanceof ApiException)
                                    view.onCommentResult(false, ((ApiException) error).getError(), null,
                                            ((ApiException) error).getMsg());
                                else
                                    view.onCommentResult(false, "1", null, "获取信息失败！");
                            });
                }, error -> view.onCommentResult(false, "1", null, "获取信息失败！"));
    }

}
