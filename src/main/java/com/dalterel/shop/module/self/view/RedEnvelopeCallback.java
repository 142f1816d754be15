/*
 * Paged red envelope results; both success and failure carry the isLoadMore flag.
 */
package com.dalterel.shop.module.self.view;

import com.dalterel.shop.module.self.entity.MyRedEnvelopeInfo;

public interface RedEnvelopeCallback {

    void getFail(boolean isLoadMore);

    void getMitaoSuccess(MyRedEnvelopeInfo redEnvelopeInfo, boolean isLoadMore);
}
