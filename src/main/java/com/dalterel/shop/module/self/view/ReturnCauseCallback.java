/*
 * Return contract: the submit result and failures arrive as strings, and the cause list arrives as
 * one ReturnCauseInfo object.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.ReturnCauseInfo;

public interface ReturnCauseCallback {

    /**
     * 上报退货
     */
    void submitSuccess(String s);

    /**
     * 网络错误
     *
     * @param msg 错误
     */
    void onFail(String msg);

    void getReturnCauseListSuccess(ReturnCauseInfo returnCauseInfoList);
}
