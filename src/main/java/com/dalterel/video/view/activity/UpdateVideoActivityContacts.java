/*
 * Callbacks an activity gets from its presenter, each with the outcome flag, server code,
 * UploadBeans reply and message, in that order.
 */
package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.UploadBeans;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The screen side of the UpdateVideoActivityContacts presenter.
 */
public interface UpdateVideoActivityContacts {

    interface Views extends BaseView<Object, ActivityEvent> {
        void onFabu(boolean success, String code, UploadBeans result, String msg);

        /**
         * Takes the same four arguments as onFabu, in the same order.
         */
        void onUploadResult(boolean success, String code, UploadBeans result, String msg);
    }
}
