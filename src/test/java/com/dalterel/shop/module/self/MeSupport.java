package com.dalterel.shop.module.self;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.ContextHolder;
import com.talvefen.mvphelper.utils.UserInfoManager;


/** What the me-tab tests share: the backend, and a user logged in as the login screen keeps them. */
public final class MeSupport {
    private MeSupport() {
    }

    public static StubServer start(Application app) {
        StubServer server = StubServer.start();
        server.reset();
        CacheUtils.init(app);
        ContextHolder.init(app);
        UserInfoManager.getInstance().initContext(app);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        // ButterKnife's click debouncer is one static flag, re-enabled on the main looper of the test that set it
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }
}
