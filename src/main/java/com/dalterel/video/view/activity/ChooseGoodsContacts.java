package com.dalterel.video.view.activity;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.ChooseGoodsBeans;
import com.dalterel.video.beans.UploadBeans;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The screen side of the ChooseGoodsContacts presenter.
 */
public interface ChooseGoodsContacts {

    /**
     * Results from ChooseGoodsPresenter. ChooseGoodsActivity reads result only when ok is true, so a
     * failed call may pass no usable payload.
     */
    interface Views extends BaseView<Object, ActivityEvent> {
        void onFabu(boolean ok, String message, UploadBeans result, String errorCode);

        void onShousuo(boolean ok, String message, ChooseGoodsBeans result, String errorCode);

        void onTuijian(boolean ok, String message, ChooseGoodsBeans result, String errorCode);
    }
}
