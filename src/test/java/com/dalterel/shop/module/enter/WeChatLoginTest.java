/*
 * Logs a new user in through WeChat on the login screen and then binds a phone number, all against
 * a stub backend. Since no WeChat app is present, tapping the WeChat button only shows a toast.
 * The test then builds the WXEntryActivity with an intent shaped like WeChat's answer, produced by
 * fromWeChat. That answer makes the login screen start the phone-binding screen, where an SMS code
 * from the stub completes the binding. Finally, the stub's record, the login flag and the cached
 * profile are checked against the new user.
 */
package com.dalterel.shop.module.enter;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dalterel.shop.R;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.wxapi.WXEntryActivity;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** On the login screen, WeChat's answer logs a new user in, who then binds a phone with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    /**
     * The number being bound. The stub's record for it is read at the end.
     */
    private static final String PHONE = "13900139000";
    private StubServer server;
    /**
     * The login screen's controller is kept so stopBackend can destroy it.
     */
    private ActivityController<LoginActivity> screen;

    @Before
    public void startBackend() {
        server = StubServer.start();
        server.reset();
        // the phone has granted what the main screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
    }

    @After
    public void stopBackend() {
        if (screen != null) screen.destroy();
        server.stop();
    }

    /** The answer as the WeChat app sends it (see WeChatAnswerTest). */
    public static Intent fromWeChat(SendAuth.Resp resp) throws Exception {
        Bundle bundle = new Bundle();
        // The response writes its own fields into the bundle, which then becomes the intent's
        // extras.
        resp.toBundle(bundle);
        // The checksum extra is computed by calling this method reflectively. It gets the same
        // content, SDK version and package values that are put into the intent below.
        Object sum = Class.forName("com.tencent.mm.opensdk.channel.a.a").getMethod("a", String.class, int.class, String.class)
                .invoke(null, "weixin://sendresp", 638058496, "com.tencent.mm");
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "weixin://sendresp")
                .putExtra("_mmessage_sdkVersion", 638058496)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", (byte[]) sum);
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logsInByWeChatAndBindsAPhone() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_cart));
        // The login screen is built from the intent the main screen started when the store tab was
        // tapped.
        screen = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        LoginActivity login = screen.get();
        // no WeChat app on this phone: the button says so
        tap(login.findViewById(R.id.bt_wx));
        // The toast's text must equal the alipay string resource.
        assertEquals(login.getString(R.string.alipay), ShadowToast.getTextOfLatestToast());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        // The stub derives the openid from this code, so "auth-7" later shows up as "wx-auth-7".
        resp.code = "auth-7";
        resp.state = "login.example";
        // Only create is run, which is enough for the entry activity to take the answer and pass
        // it on to the login flow.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp)).create();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // take it on the next line.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bind = shadowOf(login).getNextStartedActivity();
        assertEquals(BingdingPhoneActivity.class.getName(), bind.getComponent().getClassName());

        BingdingPhoneActivity phone = Robolectric.buildActivity(BingdingPhoneActivity.class, bind).setup().get();
        // its back arrow lies below the status bar
        int[] at = new int[2];
        phone.findViewById(R.id.back).getLocationInWindow(at);
        assertTrue(at[1] >= StatusBarUtils.getStatusBarHeight(phone));
        ((EditText) phone.findViewById(R.id.et_account)).setText(PHONE);
        tap(phone.findViewById(R.id.bt_getcode));
        // The wait ends once the stub has issued a code for the number, so the code can be read
        // straight from the stub.
        waitFor(() -> server.smsCode(PHONE) != null);
        ((EditText) phone.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        tap(phone.findViewById(R.id.bt_determine));
        // The binding screen finishing is the signal that the binding request has come back.
        waitFor(phone::isFinishing);

        Map<String, Object> user = server.user(PHONE);
        // The openid is the auth code "auth-7" with "wx-" in front, which shows the WeChat login
        // and the phone ended up on one user.
        assertEquals("wx-auth-7", user.get("openid"));
        // The login screen is closed as well once the binding is done.
        assertTrue(login.isFinishing());
        assertTrue(CacheUtils.getBoolean("user_status"));
        assertEquals(String.valueOf(user.get("user_no")),
                String.valueOf(UserInfoManager.getInstance().userInfo().getData().getUser_no()));
    }

}
