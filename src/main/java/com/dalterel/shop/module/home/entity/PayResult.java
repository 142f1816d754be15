package com.dalterel.shop.module.home.entity;

import java.util.Map;

/**
 * Alipay's answer to PayTask.payV2, read from its result map (keys resultStatus, result, memo).
 * resultStatus "9000" is a success; every other status is a failure or a cancel.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
