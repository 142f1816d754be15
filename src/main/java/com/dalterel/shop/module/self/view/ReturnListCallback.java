package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.ReturnListInfo;

/**
 * Return list paging; failure has only the flag isMore, with no message.
 */
public interface ReturnListCallback {

    void getReturnListSuccess(ReturnListInfo returnListInfo, boolean isMore);

    /**
     * 获取退货列表失败
     *
     * @param isMore isMore
     */
    void onFail(boolean isMore);
}
