package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.VideoPlayBean;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Only one callback, carrying the video list as a VideoPlayBean with the outcome flag, code and
 * message.
 */
public interface VideoChildContract$View extends BaseView<Object, FragmentEvent> {
    void onVideoListResult(boolean success, String code, VideoPlayBean result, String msg);
}
