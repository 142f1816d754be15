package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.EmptyBodyBean;
import com.dalterel.video.beans.MusicListBean;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The screen side of the UpdatedMusicContract presenter.
 */
public interface UpdatedMusicContract {

    /**
     * ## View层接口
     *
     * 用于管理 View 层与对应 Presenter 交互的行为
     */
    interface View extends BaseView<Object, ActivityEvent> {

      /**
       * The activity reads musicListBean only when isSuccess is true and code is "0".
       */
      void onUpdatedMusicListResult(boolean isSuccess, String code, MusicListBean musicListBean, String message);

      void onDeleteMusicResult(boolean isSuccess, String code, EmptyBodyBean emptyBodyBean, String msg);
    }
}
