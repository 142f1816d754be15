package com.dalterel.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.UserInfoManager;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

/** Waits in a test for the backend stand-in's replies: idles the main looper until done, five seconds at most. */
public final class Backend {
    private Backend() {
    }

    /** SMS login against the backend, as the login screen asks it: the session the cookie jar keeps. */
    public static void session(StubServer server, String phone) {
        Map<String, String> params = new TreeMap<>();
        params.put("phone", phone);
        ShopApiHolder.getInstance().sendSmsCode(params).blockingFirst();
        params.put("sms", server.smsCode(phone));
        ShopApiHolder.getInstance().loginBySms(params).blockingFirst();
    }

    /** The session, then the profile and the login flag kept as the login screen keeps them. */
    public static void logIn(StubServer server, String phone) {
        session(server, phone);
        UserInfoManager.getInstance().saveUserInfo(ShopApiHolder.getInstance().getUserInfo().blockingFirst());
        CacheUtils.putBoolean("user_status", true);
    }

    /** Screens that earlier tests in this JVM left open stay subscribed to EventBus: a test starts with a fresh one. */
    public static void freshEvents() {
        try {
            java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        // idles at least once: what a tap posted (ButterKnife lets its next click through so) runs before this test ends
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer from the backend");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
