/*
 * Callbacks for loading welfare info, claiming a red envelope, and a failure that carries no
 * details.
 */
package com.dalterel.shop.module.home.view;

import com.dalterel.shop.module.home.entity.HomeWelfareInfo;

public interface WelfareView {

    void getWelfareSuccess(HomeWelfareInfo info, boolean isSuccess);  //获取普通惠民信息

    void getRedEnvelopeSuccess();   //领取红包成功

    void fail();
}
