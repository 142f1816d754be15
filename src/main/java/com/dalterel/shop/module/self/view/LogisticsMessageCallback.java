package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.home.entity.HomeMessageLogistics;

/**
 * Logistics messages; failure passes only the flag isMore, with no error text.
 */
public interface LogisticsMessageCallback {
    void getMessageListSuccess(HomeMessageLogistics homeMessageLogistics, boolean isMore);

    void onFail(boolean isMore);
}
