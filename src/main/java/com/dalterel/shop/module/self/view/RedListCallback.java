/*
 * Paged red list log results; success and failure both receive isLoadMore.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.MyRedEnvelopeInfo;

public interface RedListCallback {
    void getFail(boolean isLoadMore);

    void getRedListLogSuccess(MyRedEnvelopeInfo redEnvelopeInfo, boolean isLoadMore);
}
