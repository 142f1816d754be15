package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.JuBaoBeans;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The screen side of the report presenter.
 */
public interface JubaoContacts {

    interface Views extends BaseView<Object, ActivityEvent> {
        /** The report reasons, or the failure with its code and message. */
        void onJubaoList(boolean success, String code, JuBaoBeans result, String msg);

        /** Whether the report was taken. */
        void onjubaosub(boolean success);
    }
}
