/*
 * Delivers a BalanceInfo result, or an error as a plain string.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.BalanceInfo;

public interface ProfitCallback {

    void getMyProfitInfo(BalanceInfo balanceInfo);

    void error(String s);
}
