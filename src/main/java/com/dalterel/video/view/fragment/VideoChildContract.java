package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.VideoPlayBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * The screen side of the VideoChildContract presenter.
 */
public interface VideoChildContract {

    /**
     * Only one callback, carrying the video list as a VideoPlayBean with the outcome flag, code and
     * message.
     */
    interface View extends BaseView<Object, FragmentEvent> {
        void onVideoListResult(boolean success, String code, VideoPlayBean result, String msg);
    }
}
