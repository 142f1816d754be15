/*
 * Runs the two server calls of the audio-info screen, uploading a track and fetching music
 * categories, and reports each outcome to the view on the main thread. Each method first reads the
 * network time on an io thread and starts the real request only after that lookup emits, so the
 * two steps run in sequence. The inner request is bound to the activity lifecycle and ends when
 * the activity is destroyed. Success and failure both go through one view callback carrying a
 * success flag, an error code, the response or null, and a message.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.Utils.NetworkTimeUtils;
import com.dalterel.video.api.MusicCategoryService;
import com.dalterel.video.api.MusicUploadService;
import com.dalterel.video.io.ApiException;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AudioInfoPresenter {

    private MusicUploadService model;
    private AudioInfoContract.View view;
    private MusicCategoryService classifyModel;

    @Inject
    public AudioInfoPresenter(MusicUploadService model, MusicCategoryService classifyModel, AudioInfoContract.View view) {
        this.model = model;
        this.classifyModel = classifyModel;
        this.view = view;
    }

    //上传音乐
    public void updateMusic(String musicName, String catId, String cover, String path, String timeLen) {
        Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((seconds) -> {
                    // All five arguments go to the service as given; empty or null values are not
                    // checked here.
                    model.uploadMusic(musicName, catId, cover, path, timeLen)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(beans -> {
                                // Even on success the error code and message are read from the
                                // response itself, so the view still receives any code the server
                                // put in the body.
                                view.onUpdateMusicResult(true, beans.getError(), beans, beans.getMsg());
                            }, throwable -> {
                                // An ApiException carries the server's own code and message; any
                                // other throwable, such as a network error, is reported with code
                                // "1" and a fixed message.
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    view.onUpdateMusicResult(false, apiException.getError(), null, apiException.getMsg());
                                } else {
                                    view.onUpdateMusicResult(false, "1", null, "失败！");
                                }
                            });
                });
    }

    //获取音乐分类
    public void loadMusicClassify() {
        Observable.fromCallable(NetworkTimeUtils::getNetworkTimeSeconds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((seconds) -> {
                    // Same two-step order as updateMusic: the time lookup must emit before the
                    // category request starts.
                    classifyModel.getMusicCategories()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(view.bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(beans -> {
                                view.onMusicClassifyResult(true, beans.getError(), beans, beans.getMsg());
                            }, throwable -> {
                                if (throwable instanceof ApiException) {
                                    ApiException apiException = (ApiException) throwable;
                                    view.onMusicClassifyResult(false, apiException.getError(), null, apiException.getMsg());
                                } else {
                                    view.onMusicClassifyResult(false, "1", null, "获取信息失败！");
                                }
                            });
                });
    }
}
