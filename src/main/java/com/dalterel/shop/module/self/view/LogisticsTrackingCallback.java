/*
 * Hands the screen the tracking entries as a list of LogisticsTrackingInfo.DataBean items.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.LogisticsTrackingInfo;

import java.util.List;

public interface LogisticsTrackingCallback {

    void getLogistucsSuccess(List<LogisticsTrackingInfo.DataBean> data);
}
