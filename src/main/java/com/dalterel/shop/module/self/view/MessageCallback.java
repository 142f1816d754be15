package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.home.entity.HomeMessageInfo;
import com.dalterel.shop.module.home.entity.HomeMessageShopsInfo;

/**
 * The message list and shop messages share one failure method that receives only the flag isMore.
 */
public interface MessageCallback {

    void getMessageListSuccess(HomeMessageInfo homeMessageInfo, boolean isMore);

    void onFail(boolean isMore);

    void getMessageShopsSuccess(HomeMessageShopsInfo homeMessageShopsInfo, boolean isMore);


}
