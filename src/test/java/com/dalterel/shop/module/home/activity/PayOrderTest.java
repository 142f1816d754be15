package com.dalterel.shop.module.home.activity;

import static com.dalterel.stubs.Backend.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayOrderTest {
    private StubServer server;

    @Before
    public void startBackend() {
        server = StubServer.start();
        server.reset();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void pay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CacheUtils.init(app);
        logIn("13800000001");
        Map<String, String> p = new TreeMap<>();
        p.put("consignee", "张三"); p.put("mobile", "13800000001"); p.put("province", "北京"); p.put("city", "北京市"); p.put("district", "东城区"); p.put("address", "长安街1号");
        String a = ShopApiHolder.getInstance().addAddress(p).blockingFirst();
        System.out.println(a);
        p = new TreeMap<>();
        p.put("goods_id", "102"); p.put("goods_number", "2"); p.put("address_id", new JSONObject(a).getJSONObject("data").getString("address_id"));
        String o = ShopApiHolder.getInstance().addOrder(p).blockingFirst();
        System.out.println(o);
        String id = new JSONObject(o).getJSONObject("data").getString("order_id");
        Intent in = new Intent(app, PayOrderActivity.class).putExtra("order_id", id).putExtra("primary", "primary");
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, in).setup().get();
        waitFor(() -> ((TextView) pay.findViewById(R.id.tv_total_price)).getText().length() > 0);
        System.out.println("PRICE " + ((TextView) pay.findViewById(R.id.tv_total_price)).getText());
        pay.findViewById(R.id.bt_pay).performClick();
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end && shadowOf(pay).peekNextStartedActivity() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        System.out.println("NEXT " + shadowOf(pay).getNextStartedActivity());
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private void logIn(String phone) {
        Map<String, String> params = new TreeMap<>();
        params.put("phone", phone);
        ShopApiHolder.getInstance().sendSmsCode(params).blockingFirst();
        params.put("sms", server.smsCode(phone));
        ShopApiHolder.getInstance().loginBySms(params).blockingFirst();
    }
}
