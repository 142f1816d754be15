/*
 * Paged withdrawal details; success and failure both carry the isLoadMore flag.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.WithdrawDetailInfo;

public interface WithdrawDetailCallback {

    void onSuccess(WithdrawDetailInfo cashIncomeList, boolean isLoadMore);

    void onFail(boolean isLoadMore);
}
