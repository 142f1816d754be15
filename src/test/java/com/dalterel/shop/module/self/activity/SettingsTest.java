/*
 * Runs the settings screens as a logged-in user against a StubServer: changing the phone in two
 * code-checked steps, opening about, clearing the cache, logging out, and binding WeChat and a
 * WeChat number. The @Before starts and resets the server and logs in before every test. Each
 * screen is built from the Intent its predecessor started, which the next helper checks by class,
 * so the order of steps within a test matters.
 */
package com.dalterel.shop.module.self.activity;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.enter.WeChatLoginTest;
import com.dalterel.shop.wxapi.WXEntryActivity;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Change phone and settings (about, clear cache, bind WeChat, logout) for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final String PHONE = "13600136000";
    private StubServer server;

    @Before
    public void startBackend() {
        server = StubServer.start();
        server.reset();
        com.dalterel.stubs.Backend.logIn(server, PHONE);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Clicks and then runs the queued main-looper work, so posted UI updates and toasts land
     * before the next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next Intent the activity started and fails unless it targets the expected class,
     * then returns it so the next screen can be built from it.
     */
    private static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void changesThePhoneWithACodeForEachNumber() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings.findViewById(R.id.layout_alter_phone));
        AlterPhoneActivity alter = Robolectric.buildActivity(AlterPhoneActivity.class, next(settings, AlterPhoneActivity.class)).setup().get();
        // The alter screen shows the current phone number.
        assertEquals(PHONE, ((TextView) alter.findViewById(R.id.phone)).getText().toString());
        // each screen of the shared layout shows only its own views
        assertFalse(alter.findViewById(R.id.get_code).isShown());
        tap(alter.findViewById(R.id.sure));
        // Confirming with no code gives the phone_code_error toast.
        assertEquals(alter.getString(R.string.phone_code_error), ShadowToast.getTextOfLatestToast());
        tap(alter.findViewById(R.id.code_bt));
        // Waits until the server has issued a code for the old number.
        waitFor(() -> server.smsCode(PHONE) != null);
        ((EditText) alter.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        tap(alter.findViewById(R.id.sure));
        waitFor(alter::isFinishing);

        String newPhone = "13600136001";
        BindNewPhoneActivity bind = Robolectric.buildActivity(BindNewPhoneActivity.class, next(alter, BindNewPhoneActivity.class)).setup().get();
        assertFalse(bind.findViewById(R.id.code_bt).isShown());
        ((EditText) bind.findViewById(R.id.new_phone)).setText(newPhone);
        com.dalterel.stubs.phone.Phone.press(bind.findViewById(R.id.get_code));
        // A second code is issued, this time for the new number.
        waitFor(() -> server.smsCode(newPhone) != null);
        ((EditText) bind.findViewById(R.id.m_et_code)).setText(server.smsCode(newPhone));
        com.dalterel.stubs.phone.Phone.press(bind.findViewById(R.id.tv_sure));
        waitFor(bind::isFinishing);
        next(bind, ChangeMobileSuccessActivity.class);
        // The old phone no longer finds a user.
        assertNull(server.user(PHONE));
        // The new phone's user has the same user_no that the client holds, so the existing account
        // is the one that moved.
        assertEquals(UserInfoManager.getInstance().getUserNo(), server.user(newPhone).get("user_no"));
    }

    @Test
    public void opensAboutClearsTheCacheAndLogsOut() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings.findViewById(R.id.layout_self_about));
        next(settings, AboutUsActivity.class);

        // A 4096-byte file in the cache dir gives the clear step something to delete.
        File junk = new File(settings.getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        tap(settings.findViewById(R.id.layout_settings_clear));
        // The confirm dialog's button id comes from the mvphelper library's R, not the app's.
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(com.talvefen.mvphelper.R.id.tv_sure));
        assertFalse(junk.exists());
        // After clearing, the size label reads 0B.
        assertEquals("0B", ((TextView) settings.findViewById(R.id.tv_clear_num)).getText().toString());

        tap(settings.findViewById(R.id.tv_exit));
        assertTrue(settings.isFinishing());
        // Logout leaves user_status false and no user info.
        assertFalse(CacheUtils.getBoolean("user_status"));
        assertNull(UserInfoManager.getInstance().userInfo());
        // the session cookie is gone: the backend no longer knows the user
        assertEquals(2006, new JSONObject(ShopApiHolder.getInstance().getUserInfo().blockingFirst()).getInt("error"));
    }

    @Test
    public void bindsWeChatAndAWeChatNumber() throws Exception {
        // as the profile screen opens it
        ActivityController<BindWxActivity> controller = Robolectric.buildActivity(BindWxActivity.class,
                new Intent().putExtra("LoginBind", false)).setup();
        BindWxActivity bindWx = controller.get();
        // With LoginBind false, the skip button is hidden.
        assertFalse(bindWx.findViewById(R.id.m_skip).isShown());
        // the back arrow lies below the status bar
        int[] at = new int[2];
        bindWx.findViewById(R.id.m_back).getLocationInWindow(at);
        // at[1] is the back arrow's y position in the window, and it must be at least the status
        // bar height.
        assertTrue(at[1] >= StatusBarUtils.getStatusBarHeight(bindWx));
        tap(bindWx.findViewById(R.id.m_wx_login));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "bind-3";
        resp.state = "wxlogin.example";
        // Delivers a successful auth response through WXEntryActivity, and the server stores
        // openid wx-bind-3 for the code bind-3.
        Robolectric.buildActivity(WXEntryActivity.class, WeChatLoginTest.fromWeChat(resp)).create();
        waitFor(bindWx::isFinishing);
        controller.destroy();
        assertEquals("wx-bind-3", server.user(PHONE).get("openid"));

        BindWxNumActivity number = Robolectric.buildActivity(BindWxNumActivity.class).setup().get();
        ((EditText) number.findViewById(R.id.bind_wx_num)).setText("wx_reader");
        tap(number.findViewById(R.id.tv_right));
        waitFor(number::isFinishing);
        assertEquals("wx_reader", server.user(PHONE).get("wx_number"));
        // The number screen reports RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(number).getResultCode());
    }
}
