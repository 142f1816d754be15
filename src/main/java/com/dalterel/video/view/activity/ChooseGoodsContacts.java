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
     * Results from ChooseGoodsPresenter. ChooseGoodsActivity reads result only when success is
     * true, so a failed call may pass no usable payload.
     */
    interface Views extends BaseView<Object, ActivityEvent> {
        void onFabu(boolean success, String code, UploadBeans result, String msg);

        void onShousuo(boolean success, String code, ChooseGoodsBeans result, String msg);

        void onTuijian(boolean success, String code, ChooseGoodsBeans result, String msg);
    }
}
