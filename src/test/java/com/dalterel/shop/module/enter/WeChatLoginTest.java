package com.dalterel.shop.module.enter;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.dalterel.shop.R;
import com.dalterel.shop.module.enter.presenter.LoginPresenter;
import com.dalterel.shop.wxapi.WXEntryActivity;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/** J3: WeChat's answer logs a new user in, who then binds a phone with an SMS code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeChatLoginTest {
    private static final String PHONE = "13900139000";
    private StubServer server;
    private String code;

    public static class Host extends RxAppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        if (event.getType() == 1) code = event.getMessage();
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

    /** The answer as the WeChat app sends it (see WeChatAnswerTest). */
    private static Intent fromWeChat(SendAuth.Resp resp) throws Exception {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Object sum = Class.forName("com.tencent.mm.opensdk.channel.a.a").getMethod("a", String.class, int.class, String.class)
                .invoke(null, "weixin://sendresp", 638058496, "com.tencent.mm");
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "weixin://sendresp")
                .putExtra("_mmessage_sdkVersion", 638058496)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", (byte[]) sum);
    }

    @Test
    public void logsInByWeChatAndBindsAPhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApp.wxApi = WXAPIFactory.createWXAPI(app, app.getString(R.string.wx_app_id), true);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-7";
        resp.state = "login.example";
        EventBus.getDefault().register(this);
        try {
            Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(resp)).create();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("auth-7", code);

        // what the login screen does with the code
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        new LoginPresenter(host).login(code);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent bind = shadowOf(host).getNextStartedActivity();
        assertEquals(BingdingPhoneActivity.class.getName(), bind.getComponent().getClassName());

        BingdingPhoneActivity screen = Robolectric.buildActivity(BingdingPhoneActivity.class, bind).setup().get();
        ((EditText) screen.findViewById(R.id.et_account)).setText(PHONE);
        screen.findViewById(R.id.bt_getcode).performClick();
        waitFor(() -> server.smsCode(PHONE) != null);
        ((EditText) screen.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        screen.findViewById(R.id.bt_determine).performClick();
        waitFor(screen::isFinishing);

        Map<String, Object> user = server.user(PHONE);
        assertEquals("wx-auth-7", user.get("openid"));
        assertTrue(CacheUtils.getBoolean2("user_status"));
        assertEquals(String.valueOf(user.get("user_no")),
                String.valueOf(UserInfoManager.getInstance().userInfo().getData().getUser_no()));
    }

}
