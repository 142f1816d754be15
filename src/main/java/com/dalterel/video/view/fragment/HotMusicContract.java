package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.MusicListBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * The screen side of the HotMusicContract presenter.
 */
public interface HotMusicContract {

    /**
     * @Description: 热门音乐
     */
    interface View extends BaseView<Object, FragmentEvent> {
        /**
         * Single callback for the hot-music list. Its result belongs with success, code and msg.
         */
        void onMusicListResult(boolean success, String code, MusicListBean result, String msg);
    }
}
