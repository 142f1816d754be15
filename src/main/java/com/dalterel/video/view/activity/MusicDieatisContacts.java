package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.CollectionBeans;
import com.dalterel.video.beans.MusciDiatlsBeans;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The screen side of the music details presenter.
 */
public interface MusicDieatisContacts {

    interface Views extends BaseView<Object, ActivityEvent> {
        /** One page of the music's details and uses, or the failure with its code and message. */
        void onMusicDiatils(boolean success, String code, MusciDiatlsBeans result, String msg);

        /** Whether the music was added to the collection, with the code and message. */
        void onCollection(boolean success, String code, CollectionBeans result, String msg);
    }
}
