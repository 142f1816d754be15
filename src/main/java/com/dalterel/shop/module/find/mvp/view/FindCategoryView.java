/*
 * Callback contract for the category list request: one method for data and one for failure, both
 * carrying the isMore flag of the request.
 */
package com.dalterel.shop.module.find.mvp.view;

import com.dalterel.shop.module.find.bean.FindListModel;

import java.util.List;

public interface FindCategoryView {
    /**
     * 发现选项列表
     */
    void getFindList(List<FindListModel.DataBean> data, boolean isMore);

    /**
     * 请求失败
     */
    void onFail(String errorMsg, boolean isMore);
}
