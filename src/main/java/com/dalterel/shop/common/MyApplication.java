/*
 * In onCreate, stores the application context in a static field for getAppContext. It then
 * initialises the shared helpers, registers the WeChat API under the app id from resources, and
 * starts ARouter with the app's route table. Last come push, the X5InitService service, video and
 * the live user manager, so these are ready before any screen opens.
 */
package com.dalterel.shop.common;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.live.TCUserMgr;
import com.dalterel.shop.R;
import com.dalterel.shop.web.service.X5InitService;
import com.dalterel.video.VideoHelper;
import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.ContextHolder;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.jpush.android.api.JPushInterface;

/**
 * The shop app's Application: sets going, once, what the screens expect set going before any of them.
 */
public class MyApplication extends BaseApp {
    private static Context appContext;

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        ContextHolder.init(this);
        CacheUtils.init(this);
        UserInfoManager.Companion.getInstance().initContext(this);
        String wxAppId = getString(R.string.wx_app_id);
        wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
        wxApi.registerApp(wxAppId);
        ARouter.init(this);
        // Must come after ARouter.init, because it adds route groups to the instance that init
        // prepares and then reruns ARouter's after-init step on those groups.
        Routes.addTo(ARouter.getInstance());
        JPushInterface.init(this);
        startService(new Intent(this, X5InitService.class));
        VideoHelper.initialize(this);
        TCUserMgr.getInstance().initContext(this);
    }
}
