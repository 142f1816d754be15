/*
 * Copies the groupId, mGoods_id and liveUser string extras of the launching intent onto the
 * activity given to inject. Unlike the default-taking int and boolean reads, a missing string
 * extra overwrites its field with null instead of keeping the current value.
 */
package com.dalterel.shop.module.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailActivity substitute = (GoodsDetailActivity)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.mGoods_id = substitute.getIntent().getStringExtra("mGoods_id");
    substitute.liveUser = substitute.getIntent().getStringExtra("liveUser");
  }
}
