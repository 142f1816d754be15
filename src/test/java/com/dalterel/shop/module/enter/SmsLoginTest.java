/*
 * Walks a logged-out user from the main screen's store tab to the SMS login screen, which runs
 * against a stub backend holding the issued codes. loginFromTheStoreTab rebuilds the login screen
 * from the intent the main screen starts, and it is used twice. The first pass goes as a new user,
 * through input errors and a wrong code, and lands on the invite code screen. The second pass goes
 * as a returning user, ending on WeChat binding with the profile, the token and the session cookie
 * kept. Several permissions are granted up front, before the main screen is built.
 */
package com.dalterel.shop.module.enter;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.self.activity.BindWxActivity;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.UserInfoManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The store tab sends a logged-out user to the login screen; the SMS code the backend issued logs in. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {
    /**
     * The same number is used for both logins, so the second pass finds the user that the first
     * one created.
     */
    private static final String PHONE = "13800138000";
    private StubServer server;
    /**
     * The main screen is kept across calls, so the second login starts from the same main screen.
     */
    private MainActivity main;
    /**
     * The controller is kept so the login screen can be destroyed, both before a new one is built
     * and after the test.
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

    /** Taps the store tab of the main screen and opens the login screen it asks for. */
    private LoginActivity loginFromTheStoreTab() {
        // The main screen is built only on the first call and reused after that.
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_cart));
        // getNextStartedActivity consumes the recorded intent, and that same intent then launches
        // the login screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The earlier login screen is destroyed first, so only one controller is live at a time.
        if (screen != null) screen.destroy();
        screen = Robolectric.buildActivity(LoginActivity.class, next).setup();
        return screen.get();
    }

    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs the work the click posted, so the toasts and intents exist
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        // String.valueOf turns a missing toast into the text "null", so comparisons against it
        // still work.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logsInWithTheIssuedCode() throws Exception {
        LoginActivity login = loginFromTheStoreTab();
        // the back arrow lies below the status bar
        int[] at = new int[2];
        login.findViewById(R.id.iv_back).getLocationInWindow(at);
        assertTrue(at[1] >= StatusBarUtils.getStatusBarHeight(login));
        EditText phone = login.findViewById(R.id.et_phone);
        EditText code = login.findViewById(R.id.et_code);

        tap(login.findViewById(R.id.tv_getcode));
        // With the phone field empty, asking for a code only shows this toast.
        assertEquals("请输入手机号", toast());
        // Seven digits is too short, so the next request is refused with the prompt_phone_number
        // message.
        phone.setText("1380013");
        tap(login.findViewById(R.id.tv_getcode));
        assertEquals(login.getString(R.string.prompt_phone_number), toast());
        // Logging in with a short number and no code gives a different message.
        tap(login.findViewById(R.id.bt_login));
        assertEquals(login.getString(R.string.enter_personal_information), toast());

        phone.setText(PHONE);
        tap(login.findViewById(R.id.tv_getcode));
        // The code is only known to the stub after the send succeeds, so the test waits for the
        // confirming toast.
        waitFor(() -> "验证码已发送".equals(toast()));
        // This always picks a code that differs from the issued one. If the stub issued "000000",
        // "111111" is typed; otherwise "000000" is typed.
        code.setText(server.smsCode(PHONE).equals("000000") ? "111111" : "000000");
        tap(login.findViewById(R.id.bt_login));
        waitFor(() -> "验证码错误".equals(toast()));

        // a new user goes on to the invite code
        code.setText(server.smsCode(PHONE));
        tap(login.findViewById(R.id.bt_login));
        waitFor(login::isFinishing);
        // A new user is sent on to the invite code screen.
        assertEquals(InviteCodeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // a returning user: the profile is kept, the login screen closes and WeChat binding is offered
        server.user(PHONE).put("is_new", 0);
        LoginActivity again = loginFromTheStoreTab();
        ((EditText) again.findViewById(R.id.et_phone)).setText(PHONE);
        tap(again.findViewById(R.id.tv_getcode));
        waitFor(() -> server.smsCode(PHONE) != null);
        ((EditText) again.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        tap(again.findViewById(R.id.bt_login));
        waitFor(again::isFinishing);
        assertEquals(BindWxActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(CacheUtils.getBoolean("user_status"));
        assertEquals(String.valueOf(server.user(PHONE).get("user_no")),
                String.valueOf(UserInfoManager.getInstance().userInfo().getData().getUser_no()));
        // The token must have been written to this preferences file under the "token" key.
        assertTrue(!again.getSharedPreferences("shared_vediomitao", Context.MODE_PRIVATE).getString("token", "").isEmpty());
        // the session cookie is kept: the next request is the logged-in user's
        String info = ShopApiHolder.getInstance().getUserInfo().blockingFirst();
        // An error value of 0 means the backend accepted the request as that user.
        assertEquals(0, new JSONObject(info).getInt("error"));
    }

}
