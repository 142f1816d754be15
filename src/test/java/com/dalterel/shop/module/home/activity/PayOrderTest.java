package com.dalterel.shop.module.home.activity;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.activity.PayOrderListActivity;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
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

import java.util.Map;
import java.util.TreeMap;

/** An order is paid through Alipay's or WeChat's SDK, Alipay's web cashier, or covered by the balance; billing leaves it unpaid and the failure screen shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayOrderTest {
    private static final String PHONE = "13800000003";
    private StubServer server;

    @Before
    public void startBackend() {
        com.dalterel.stubs.Backend.freshEvents();
        server = StubServer.start();
        server.reset();
        Application app = RuntimeEnvironment.getApplication();
        CacheUtils.init(app);
        // registered as the shop's Application registers it
        BaseApp.wxApi = WXAPIFactory.createWXAPI(app, app.getString(R.string.wx_app_id), true);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void anUnpaidAnswerShowsTheFailureScreen() throws Exception {
        com.dalterel.stubs.Backend.session(server, PHONE);
        // an order the balance covers (as a full coupon would): billing still leaves it 待付款, paying it fails
        Map<String, Object> covered = server.state.find("orders", "order_id", order("90"));
        assertEquals("0.00", covered.get("order_amount"));
        assertEquals(0L, ((Number) covered.get("pay_status")).longValue());
        PayOrderActivity zero = open(String.valueOf(covered.get("order_id")), "0.00");
        zero.findViewById(R.id.bt_pay).performClick();
        waitFor(() -> shadowOf(zero).peekNextStartedActivity() != null);
        assertEquals(PayResultsErrorActivity.class.getName(), shadowOf(zero).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0L, ((Number) covered.get("pay_status")).longValue());

        String orderId = order(null);
        Map<String, Object> order = server.state.find("orders", "order_id", orderId);

        // Alipay: its SDK answers, the order stays unpaid, the failure screen shows the order
        PayOrderActivity pay = open(orderId);
        assertEquals("12期 共¥96.75", ((TextView) pay.findViewById(R.id.twelve_month_money)).getText().toString());
        pay.findViewById(R.id.bt_pay).performClick();
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Intent failed = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayResultsErrorActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals(0L, ((Number) order.get("pay_status")).longValue());
        PayResultsErrorActivity error = Robolectric.buildActivity(PayResultsErrorActivity.class, failed).setup().get();
        // its title 支付失败 lies below the status bar
        int[] at = new int[2];
        ((ViewGroup) error.findViewById(R.id.mTvViewOrder).getParent()).getChildAt(0).getLocationInWindow(at);
        assertTrue(at[1] >= StatusBarUtils.getStatusBarHeight(error));
        assertEquals("张三", ((TextView) error.findViewById(R.id.mReceiveName)).getText().toString());
        assertEquals(error.getString(R.string.cny) + "90.00", ((TextView) error.findViewById(R.id.mOrderAmount)).getText().toString());

        // WeChat: the request goes out with the backend's pay parameters; the WeChat app's cancel leaves it unpaid
        error.findViewById(R.id.mTvRePay).performClick();
        PayOrderActivity again = open(shadowOf(error).getNextStartedActivity().getStringExtra("order_id"));
        order.remove("trade_no");
        again.findViewById(R.id.cb_weichat).performClick();
        again.findViewById(R.id.bt_pay).performClick();
        waitFor(() -> order.get("trade_no") != null);
        EventBus.getDefault().post(new MessageEvent(18, "-2")); // as WXPayEntryActivity tells the cancel
        assertEquals(PayResultsErrorActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0L, ((Number) order.get("pay_status")).longValue());

        // 花呗: the backend sends it to Alipay's web cashier, which opens in the app's web screen
        PayOrderActivity huabei = open(orderId);
        shadowOf(huabei).clearNextStartedActivities(); // the earlier screens' answers to WeChat's cancel
        huabei.findViewById(R.id.cb_alipay_huabei).performClick();
        huabei.findViewById(R.id.bt_pay).performClick();
        waitFor(() -> shadowOf(huabei).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(huabei).getNextStartedActivity();
        assertEquals(WebAdvActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(server.url + "/pay/alipay?trade_no=" + order.get("trade_no"), cashier.getBundleExtra("bundle").getString("url"));

        // paid (only this test's own call marks it), WeChat's success answer opens the success screen with the order
        server.markPaid(String.valueOf(order.get("order_sn")));
        PayOrderActivity paid = open(orderId);
        EventBus.getDefault().post(new MessageEvent(8, "0"));
        Intent success = shadowOf(paid).getNextStartedActivity();
        assertNotNull(success);
        PayResultSuccessActivity done = Robolectric.buildActivity(PayResultSuccessActivity.class, success).setup().get();
        waitFor(() -> "实付:¥90.00".contentEquals(((TextView) done.findViewById(R.id.mRealPay)).getText()));
        // its back is the "<" (返回); a recommendation shows its picture above its title, the 优惠 badge over the title's start
        ImageView back = done.findViewById(R.id.back);
        assertEquals(R.drawable.base_back, shadowOf(back.getDrawable()).getCreatedFromResId());
        assertEquals("返回", back.getContentDescription().toString());
        RecyclerView list = done.findViewById(R.id.recycle_list);
        View[] cream = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.tv_recommend_title);
                if (title != null && "保湿面霜".contentEquals(title.getText().toString().trim())) cream[0] = list.getChildAt(i);
            }
            if (cream[0] == null) list.scrollBy(0, 100); // the 120dp cells run below the screen
            return cream[0] != null;
        });
        int[] picture = new int[2], title = new int[2], badge = new int[2];
        cream[0].findViewById(R.id.img_recommend_goods).getLocationInWindow(picture);
        cream[0].findViewById(R.id.tv_recommend_title).getLocationInWindow(title);
        cream[0].findViewById(R.id.tv_recommend_badge).getLocationInWindow(badge);
        assertTrue(picture[1] + cream[0].findViewById(R.id.img_recommend_goods).getHeight() <= title[1]);
        assertArrayEquals(title, badge);
        // the cell's padding frames it: the picture fills the cell's width inside the padding, 120dp tall, the title inset as far from the cell's edge
        View cell = cream[0], pic = cell.findViewById(R.id.img_recommend_goods);
        int[] frame = new int[2];
        cell.getLocationInWindow(frame);
        assertTrue(cell.getPaddingLeft() > 0 && pic.getWidth() == cell.getWidth() - cell.getPaddingLeft() - cell.getPaddingRight() && title[0] == frame[0] + cell.getPaddingLeft());
        assertEquals(Math.round(120 * done.getResources().getDisplayMetrics().density), pic.getHeight());
    }

    /** My orders' pay screen shows the instalments' totals, and each payment asks only its own way: 支付宝 after 花呗 goes to Alipay's SDK, which leaves the order unpaid. */
    @Test
    public void myOrdersPayScreenAsksEachWayOnItsOwn() throws Exception {
        com.dalterel.stubs.Backend.session(server, PHONE);
        String orderId = order(null);
        Bundle way = new Bundle();
        way.putString("no_1", orderId);
        way.putString("no_2", "90.00");
        PayOrderListActivity pay = Robolectric.buildActivity(PayOrderListActivity.class, new Intent().putExtra("bundle", way)).setup().get();
        waitFor(() -> "3期 共¥92.07".contentEquals(((TextView) pay.findViewById(R.id.three_month_money)).getText()));
        pay.findViewById(R.id.cb_alipay_huabei).performClick();
        pay.findViewById(R.id.bt_pay).performClick();
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(WebAdvActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        pay.findViewById(R.id.cb_zhifubao).performClick();
        pay.findViewById(R.id.bt_pay).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0L, ((Number) server.state.find("orders", "order_id", orderId).get("pay_status")).longValue());
    }

    private PayOrderActivity open(String orderId) {
        return open(orderId, "90.00");
    }

    private PayOrderActivity open(String orderId, String total) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class)
                .putExtra("order_id", orderId).putExtra("primary", "primary");
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, intent).setup().get();
        waitFor(() -> ("合计：¥" + total).contentEquals(((TextView) pay.findViewById(R.id.tv_total_price)).getText()));
        return pay;
    }

    /** An order of two honeys to an address, made as the submit screen makes it; cash (or null) is the balance it uses. */
    private String order(String cash) throws Exception {
        if (cash != null) server.user(PHONE).put("cash_account", 100.0);
        Map<String, String> p = new TreeMap<>();
        p.put("consignee", "张三");
        p.put("mobile", PHONE);
        p.put("province", "2");
        p.put("city", "52");
        p.put("district", "500");
        p.put("address", "长安街1号");
        String address = ShopApiHolder.getInstance().addAddress(p).blockingFirst();
        p.clear();
        p.put("goods_id", "102");
        p.put("goods_number", "2");
        p.put("address_id", new JSONObject(address).getJSONObject("data").getString("address_id"));
        if (cash != null) p.put("cash_account", cash);
        String order = ShopApiHolder.getInstance().addOrder(p).blockingFirst();
        return new JSONObject(order).getJSONObject("data").getString("order_id");
    }
}
