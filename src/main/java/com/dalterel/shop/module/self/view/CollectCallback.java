/*
 * Collection list contract: success and failure both carry isMore, while deletion reports
 * completion without data.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.MyCollectInfo;

public interface CollectCallback {
    void getCollectSuccess(MyCollectInfo myCollectInfo, boolean isMore);

    void getDeleteCollect();

    void getfail(boolean isMore);
}
