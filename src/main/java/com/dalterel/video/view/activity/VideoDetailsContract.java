/*
 * Callbacks an activity gets from its presenter. Through BaseView, the screen's ActivityEvent
 * lifecycle ends the presenter's requests when the screen goes away.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.CommResult;
import com.dalterel.video.beans.CommentResultBean;
import com.dalterel.video.beans.IntBodyBean;
import com.dalterel.video.beans.VideoPlayBean;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The screen side of the VideoDetailsContract presenter.
 */
public interface VideoDetailsContract {

    /**
     * VideoDetailsActivity的view层接口
     */
    interface View extends BaseView<Object, ActivityEvent> {

        /**
         * The second argument is named error, but it sits where the other contracts put the server
         * code.
         */
        void onVidePlayListResult(boolean isSuc, String error, VideoPlayBean response, String msg);

        void onAttentionResult(boolean isSuc, String error, IntBodyBean response, String msg);

        void onCollectResult(boolean isSuc, String error, IntBodyBean response, String msg);

        void onCommentResult(boolean isSuc, String error, CommentResultBean response, String msg);

        /**
         * Only the outcome comes back here, with no code, reply or message.
         */
        void onlahei(boolean isSuc);

        void onxiazai(boolean isSuc, String error, CommResult response, String msg);
    }
}
