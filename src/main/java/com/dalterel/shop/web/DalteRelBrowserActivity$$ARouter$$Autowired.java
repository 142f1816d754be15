/*
 * Injects route arguments into a DalteRelBrowserActivity: inject fetches a SerializationService
 * from ARouter, then copies the launching intent's "url" string extra into the activity's mUrl
 * field.
 */
package com.dalterel.shop.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DalteRelBrowserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than this activity causes a ClassCastException here.
    DalteRelBrowserActivity substitute = (DalteRelBrowserActivity)target;
    substitute.mUrl = substitute.getIntent().getStringExtra("url");
  }
}
