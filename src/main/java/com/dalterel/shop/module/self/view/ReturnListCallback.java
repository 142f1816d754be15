package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.ReturnListInfo;

/**
 * Return list paging; failure has only the flag b, with no message.
 */
public interface ReturnListCallback {

    void getReturnListSuccess(ReturnListInfo returnListInfo, boolean b);

    /**
     * 获取退货列表失败
     *
     * @param b b
     */
    void onFail(boolean b);
}
