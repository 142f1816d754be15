package com.dalterel.shop.module.self.view;

/**
 * Logistics fill contract that reports either submission success text or a failure message.
 */
public interface LogisticsFillCallback {

    /**
     * 上报物流
     *
     * @param msg 信息
     */
    void keepFillLogisticsSuccess(String msg);

    /**
     * 网络错误
     *
     * @param msg onFail message
     */
    void onFail(String msg);
}
