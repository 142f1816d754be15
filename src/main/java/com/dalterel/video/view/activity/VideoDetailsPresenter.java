/*
 * Presenter for a video details screen that turns view actions into calls on five services and
 * routes each outcome back to VideoDetailsContract.View. requestPlayList, collectVideo, attention
 * and postComment first run NetworkTimeUtils.getNetworkTimeSeconds on io, then start the real
 * request from inside that subscriber. blockUser and requestDownload call their service directly.
 * Callbacks arrive on the main thread. The four-argument callbacks receive a success flag, a code,
 * the body or null, and a message: an ApiException supplies its own code and message, and any
 * other error becomes code "1".
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.Utils.NetworkTimeUtils;
import com.dalterel.video.api.FollowService;
import com.dalterel.video.api.UserVideoService;
import com.dalterel.video.api.VideoCollectShareService;
import com.dalterel.video.api.VideoCommentService;
import com.dalterel.video.api.VideoTipService;
import com.dalterel.video.io.ApiException;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class VideoDetailsPresenter {

    /**
     * videoApi serves play-list types 1 and 4 as well as blockVideo.
     */
    private VideoTipService videoApi;
    private FollowService attentionApi;
    /**
     * userVideoApi serves play-list types 2 and 3, which are keyed by kind_id.
     */
    private UserVideoService userVideoApi;


    /**
     * collectApi handles both shareVideo for requestDownload and collectVideo.
     */
    private VideoCollectShareService collectApi;
    private VideoCommentService commentApi;
    private VideoDetailsContract.View view;

    @Inject
    public VideoDetailsPresenter(VideoTipService videoApi, FollowService attentionApi, VideoCollectShareService collectApi, VideoCommentService commentApi, VideoDetailsContract.View view, UserVideoService userVideoApi) {
        this.videoApi = videoApi;
        this.attentionApi = attentionApi;
        this.collectApi = collectApi;
        this.commentApi = commentApi;
        this.view = view;
        this.userVideoApi = userVideoApi;
    }


    /**
     * type selects the source: 1 calls getVideoList(page), 2 getUserWorks(kind_id, page), 3
     * getUserCollectedVideos(kind_id, page) and 4 getGoodsVideos(page, goodsId). kind_id is
     * ignored for types 1 and 4, and goodsId for types 1 to 3. Any other type does nothing and no
     * callback fires. All four branches report through onVidePlayListResult. Example:
     * requestPlayList(2, 3, "42", null) ends in getUserCollectedVideos("42", 2).
     */
    public void requestPlayList(int page, int type, String kind_id, String goodsId) {
        if (type == 1) {
            // The emitted time is discarded; the lookup only controls when the list request
            // starts, and both the outer and inner subscriptions are bound to DESTROY. On success
            // the view gets true with the body's own code and message to judge.
            Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(aLong -> videoApi.getVideoList(page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(playBean -> view.onVidePlayListResult(true, playBean.getError(), playBean, playBean.getMsg()), e -> {
                                // Only ApiException carries a server code and message; any other
                                // throwable yields code "1", a fixed message and a null body.
                                if (e instanceof ApiException) {
                                    view.onVidePlayListResult(false, ((ApiException) e).getError(), null, ((ApiException) e).getMsg());
                                } else {
                                    view.onVidePlayListResult(false, "1", null, "获取信息失败！");
                                }
                            }));
        } else if (type == 2) {
            // Types 2 and 3 differ only in which userVideoApi method they call; both pass kind_id
            // before page.
            Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(aLong -> userVideoApi.getUserWorks(kind_id, page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(playBean -> view.onVidePlayListResult(true, playBean.getError(), playBean, playBean.getMsg()), e -> {
                                if (e instanceof ApiException) {
                                    view.onVidePlayListResult(false, ((ApiException) e).getError(), null, ((ApiException) e).getMsg());
                                } else {
                                    view.onVidePlayListResult(false, "1", null, "获取信息失败！");
                                }
                            }));
        } else if (type == 3) {
            Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(aLong -> userVideoApi.getUserCollectedVideos(kind_id, page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(playBean -> view.onVidePlayListResult(true, playBean.getError(), playBean, playBean.getMsg()), e -> {
                                if (e instanceof ApiException) {
                                    view.onVidePlayListResult(false, ((ApiException) e).getError(), null, ((ApiException) e).getMsg());
                                } else {
                                    view.onVidePlayListResult(false, "1", null, "获取信息失败！");
                                }
                            }));
        } else if (type == 4) {
            Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(aLong -> videoApi.getGoodsVideos(page, goodsId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(playBean -> view.onVidePlayListResult(true, playBean.getError(), playBean, playBean.getMsg()), e -> {
                                if (e instanceof ApiException) {
                                    view.onVidePlayListResult(false, ((ApiException) e).getError(), null, ((ApiException) e).getMsg());
                                } else {
                                    view.onVidePlayListResult(false, "1", null, "获取信息失败！");
                                }
                            }));
        }
    }

    /**
     * Calls blockVideo with the id and reduces the outcome to a boolean through onlahei: true when
     * the service emits, false on any error, with no code or message passed on.
     */
    public void blockUser(String videoId) {
        videoApi.blockVideo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notOpenDetailsBeans -> view.onlahei(true), e -> {
                    if (e instanceof ApiException) {
                        view.onlahei(false);
                    } else {
                        view.onlahei(false);
                    }
                });
    }


    /**
     * A single request with no time lookup first, disposed on DESTROY. shareTo goes to the
     * service unchanged.
     */
    public void requestDownload(String videoId, String shareTo) {
        collectApi.shareVideo(videoId, shareTo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(videoBean -> view.onxiazai(true, videoBean.getError(), videoBean, videoBean.getMsg()), e -> {
                    // onxiazai receives the share response. An ApiException supplies the code and
                    // message; other errors give code "1" with a null body.
                    if (e instanceof ApiException) {
                        view.onxiazai(false, ((ApiException) e).getError(), null, ((ApiException) e).getMsg());
                    } else {
                        view.onxiazai(false, "1", null, "获取信息失败！");
                    }
                });


    }

    /**
     * The time lookup runs first, then collectVideo with the id. The result goes to
     * onCollectResult, and the outer and inner subscriptions are each disposed at DESTROY.
     */
    public void collectVideo(String videoId) {
        Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aLong -> collectApi.collectVideo(videoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(collectionBeans -> {
                            view.onCollectResult(true, collectionBeans.getError(), collectionBeans, collectionBeans.getMsg());
                        }, e -> {
                            if (e instanceof ApiException) {
                                view.onCollectResult(false, ((ApiException) e).getError(), null, ((ApiException) e).getMsg());
                            } else {
                                view.onCollectResult(false, "1", null, "获取信息失败！");
                            }
                        }));
    }

    /**
     * Same time-first shape as collectVideo, sending aid to FollowService.attention and reporting
     * through onAttentionResult.
     */
    public void attention(String aid) {

        Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aLong -> attentionApi.attention(aid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(attentionBeans -> {
                            view.onAttentionResult(true, attentionBeans.getError(), attentionBeans, attentionBeans.getMsg());
                        }, e -> {
                            if (e instanceof ApiException) {
                                view.onAttentionResult(false, ((ApiException) e).getError(), null, ((ApiException) e).getMsg());
                            } else {
                                view.onAttentionResult(false, "1", null, "获取信息失败！");
                            }
                        }));
    }


    /**
     * This posts content as a comment on videoId, and pid and toUserId go to the service
     * unchanged. Unlike the other time-first chains, the inner request has no DESTROY binding.
     */
    public void postComment(String videoId, int pid, int toUserId, String content) {
        // commentApi receives the arguments in the order the caller gave them: videoId, pid,
        // toUserId, content.
        Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(aLong -> commentApi.postComment(videoId, pid, toUserId, content)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(commentResultBean -> view.onCommentResult(true, commentResultBean.getError(), commentResultBean, commentResultBean.getMsg()), e -> {
                            // onCommentResult gets true with the response's own code and message.
                            // On failure it gets a null body with either the ApiException fields
                            // or code "1".
                            if (e instanceof ApiException) {
                                view.onCommentResult(false, ((ApiException) e).getError(), null, ((ApiException) e).getMsg());
                            } else {
                                view.onCommentResult(false, "1", null, "获取信息失败！");
                            }
                        }));
    }


}
