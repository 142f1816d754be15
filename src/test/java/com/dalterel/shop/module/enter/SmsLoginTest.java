package com.dalterel.shop.module.enter;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;

import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.enter.presenter.LoginPresenter;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** J2: SMS login with the code the backend issued keeps the user and the session; bad input shows its own message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmsLoginTest {
    private static final String PHONE = "13800138000";
    private StubServer server;

    public static class Host extends RxAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    @Before
    public void startBackend() {
        server = StubServer.start();
        server.reset();
        CacheUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void logsInWithTheIssuedCode() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LoginPresenter presenter = new LoginPresenter(host);
        Application app = RuntimeEnvironment.getApplication();

        presenter.getPhoneLogin("", "123456");
        assertEquals(app.getString(R.string.enter_personal_information), ShadowToast.getTextOfLatestToast());
        presenter.getPhoneLogin("1380013", "123456");
        assertEquals(app.getString(R.string.prompt_phone_number), ShadowToast.getTextOfLatestToast());

        presenter.getSMSCode(new Button(host), PHONE, null, null);
        waitFor(() -> "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        String code = server.smsCode(PHONE);
        presenter.getPhoneLogin(PHONE, code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // a new user goes on to the invite code
        presenter.getPhoneLogin(PHONE, code);
        waitFor(host::isFinishing);
        assertEquals(InviteCodeActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // a returning user: the profile is loaded and kept, and the login screen closes
        server.user(PHONE).put("is_new", 0);
        Host again = Robolectric.buildActivity(Host.class).setup().get();
        presenter = new LoginPresenter(again);
        presenter.getSMSCode(new Button(again), PHONE, null, null);
        waitFor(() -> server.smsCode(PHONE) != null);
        presenter.getPhoneLogin(PHONE, server.smsCode(PHONE));
        waitFor(again::isFinishing);
        assertTrue(CacheUtils.getBoolean2("user_status"));
        assertEquals(String.valueOf(server.user(PHONE).get("user_no")),
                String.valueOf(UserInfoManager.getInstance().userInfo().getData().getUser_no()));
        assertTrue(!again.getSharedPreferences("shared_vediomitao", Context.MODE_PRIVATE).getString("token", "").isEmpty());
        // the session cookie is kept: the next request is the logged-in user's
        String info = ShopApiHolder.getInstance().getUserInfo().blockingFirst();
        assertEquals(0, new JSONObject(info).getInt("error"));
    }

}
