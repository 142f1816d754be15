package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.InquireOrderDetailInfo;

/**
 * Order detail contract: the load result, a request to close the page, and toast text.
 */
public interface OrderDetailCallback {
    /**
     * 获取信息派件页面
     *
     * @param inquireOrderDetailInfo 信息
     */
    void getOrderDetailSuccess(InquireOrderDetailInfo inquireOrderDetailInfo);

    /**
     * 关闭页面
     */
    void finishedPage();

    /**
     * toast
     *
     * @param msg msg
     */
    void showToast(String msg);
}
