package com.dalterel.video.view.fragment;

import com.dalterel.video.base.BaseView;
import com.dalterel.video.beans.FansBeans;
import com.dalterel.video.beans.GuanZhuBeans;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * The screen side of the FansfragmentContancts presenter.
 */
public interface FansfragmentContancts {

    /**
     * View callbacks for the fans screen. Each passes the outcome flag, code, payload and message
     * together.
     */
    interface Views extends BaseView<Object, FragmentEvent> {
        void onFans(boolean success, String code, FansBeans result, String msg);

        /**
         * Carries a GuanZhuBeans payload, a different type from onFans.
         */
        void onGuanzhuResult(boolean success, String code, GuanZhuBeans result, String msg);
    }
}
