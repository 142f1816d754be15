package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.CashPutForwardInfo;

/**
 * Withdrawal screen contract. Immediate withdrawal and exchange both deliver a CashPutForwardInfo,
 * while plain withdrawal delivers only a string.
 */
public interface CashWithdrawCallback {

    /**
     * 返回授权结果
     *
     * @param authorizationResultUrl
     */
    void resultCertification(String authorizationResultUrl);

    /**
     * 提现
     *
     * @param cashPutForward 提现内容
     */
    void withdrawalSuccess(String cashPutForward);

    void onFail(String msg);

    /**
     * 立即提现
     *
     * @param cashPutForwardInfo
     */
    void cashWithdrawalSuccess(CashPutForwardInfo cashPutForwardInfo);

    /**
     * 立即兑换
     *
     * @param cashPutForwardInfo
     */
    void cashToMitaoSuccess(CashPutForwardInfo cashPutForwardInfo);
}
