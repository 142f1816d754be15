package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.MusicListBean;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The screen side of the music search presenter.
 */
public interface SearchMusicActivityContact {

    interface View extends BaseView<Object, ActivityEvent> {
        /** One page of found music, or the failure with its code and message. */
        void ongetMusicList(boolean success, String code, MusicListBean result, String msg);
    }
}
