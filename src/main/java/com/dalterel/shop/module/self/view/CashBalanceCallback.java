/*
 * Receives cash income data and sign-check data separately, each through its own method.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.CashIncomeInfo;
import com.dalterel.shop.module.self.entity.CheckSignInfo;

public interface CashBalanceCallback {

    void getCashBalance(CashIncomeInfo cashIncomeInfo);

    void getCheckSign(CheckSignInfo checkSignInfo);
}
