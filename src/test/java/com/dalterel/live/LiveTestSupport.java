package com.dalterel.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.base.RetrofitManager;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.ContextHolder;
import com.talvefen.mvphelper.utils.UserInfoManager;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.Request;

/** What the live tests share: the app's start, a user signed in through the backend, waiting for replies. */
final class LiveTestSupport {
    private LiveTestSupport() {
    }

    static StubServer start(Application app) {
        StubServer server = StubServer.start();
        server.reset();
        CacheUtils.init(app);
        ContextHolder.init(app);
        UserInfoManager.getInstance().initContext(app);
        // the manifest names no version; ARouter's init reads it
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        ARouter.init(app);
        TCUserMgr.getInstance().initContext(app);
        return server;
    }

    /** Signs in with the SMS code the server issued, as the login screen does, and keeps the user. */
    static void signIn(StubServer server, String phone) throws Exception {
        post("/app/user/sendSmsCode", "phone", phone);
        post("/app/login/sms", "phone", phone, "sms", server.smsCode(phone));
        UserInfoManager.getInstance().saveUserInfo(post("/app/user/info"));
        CacheUtils.putBoolean("user_status", true);
    }

    static String post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        String url = RetrofitManager.getInstance().getRetrofit().baseUrl().resolve(path).toString();
        okhttp3.Call call = RetrofitManager.getInstance().getRetrofit().callFactory()
                .newCall(new Request.Builder().url(url).post(form.build()).build());
        try (okhttp3.Response r = call.execute()) {
            return r.body().string();
        }
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(what, done.getAsBoolean());
    }
}
