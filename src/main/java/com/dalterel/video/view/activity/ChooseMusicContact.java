package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.MusicClassifyBean;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The screen side of the music chooser presenter.
 */
public interface ChooseMusicContact {

    interface View extends BaseView<Object, ActivityEvent> {
        /** The music categories, or the failure with its code and message. */
        void onMusicClassifyResult(boolean success, String code, MusicClassifyBean result, String msg);
    }
}
