/*
 * A single method delivers history data, with the load-more flag passed first.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.HistoryInfo;

public interface HistoryCallback {

    void getHistory(boolean isLoadMore, HistoryInfo historyInfo);
}
