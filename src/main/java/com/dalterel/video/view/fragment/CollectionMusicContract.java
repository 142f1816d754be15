package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.IntBodyBean;
import com.dalterel.video.beans.MusicListBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * The screen side of the CollectionMusicContract presenter.
 */
public interface CollectionMusicContract {

    /**
     * @Description:收藏音乐
     */
    interface View extends BaseView<Object, FragmentEvent> {
        /**
         * Delivers the collected-music list. The result belongs with the success flag, code and msg
         * passed beside it.
         */
        void onCollectionMusicListResult(boolean success, String code, MusicListBean result, String msg);

        /**
         * Answer to the is-collected query. It uses the same outcome fields as the list callback.
         */
        void onIsCollectionMusicResult(boolean success, String code, IntBodyBean result, String msg);
    }
}
