package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.CommResult;
import com.dalterel.video.beans.VideoPlayBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * The screen side of UserHomeChildPresenter: a user's video grid (works or collected videos).
 */
public interface UserHomeChildFragmentContacts {

    /**
     * Each callback carries the outcome flag, the server code, the reply (null on failure) and the
     * message.
     */
    interface View extends BaseView<Object, FragmentEvent> {
        void onMylist(boolean isSucess, String code, VideoPlayBean data, String msg);

        void onDelVideo(boolean isSucess, String code, CommResult data, String msg);
    }
}
