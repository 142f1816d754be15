package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.GuanZuBean;
import com.talvefen.mvphelper.common.bean.UserInfoBean;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The screen side of the user home presenter.
 */
public interface UserHomeActivityContact {

    interface View extends BaseView<Object, ActivityEvent> {
        /** The user's profile and counts, or the failure with its code and message. */
        void ongetinfp(boolean success, String code, UserInfoBean result, String msg);

        /** The follow toggle's answer. */
        void onGuanzu(boolean success, String code, GuanZuBean result, String msg);
    }
}
