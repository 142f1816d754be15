/*
 * Two tests check the user's coupon and red packet screens against server state built through the
 * app's API and screens. The first takes a coupon by API and receives a red packet by tapping a
 * goods page's card. It then reads the first coupon tab and the received red-packet tab. The
 * second receives a packet and pays part of an order with it, then reads the used tab. Fragments
 * are told apart by their "position" argument: 0 the first coupon tab, 1 received, 2 used.
 */
package com.dalterel.shop.module.self;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.self.activity.MyCouponActivity;
import com.dalterel.shop.module.self.activity.RedPacketActivity;
import com.dalterel.stubs.server.StubServer;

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

/** A coupon taken shows under unused and leads to shopping; a red packet received from a goods page shows with the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponAndRedPacketTest {
    private StubServer server;

    @Before
    public void startBackend() {
        // MeSupport.start supplies the server here, in place of the StubServer.start the other
        // files call.
        server = MeSupport.start(RuntimeEnvironment.getApplication());
        // the goods page lists its videos in Fresco's views, which the app's MyApplication sets up
        com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void showsMyCouponsAndRedPackets() {
        com.dalterel.stubs.Backend.logIn(server, "13800000003");
        // Takes coupon 2 for the logged-in user; blockingFirst waits until the server has
        // answered.
        ShopApiHolder.getInstance().getCouponById("2").blockingFirst();
        // the goods page offers its red packet, which is received there
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("goods_id", "103")).setup().get();
        // Waits until the goods page shows the packet amount 8.00, then checks that its card is
        // visible before tapping it.
        waitFor(() -> "8.00".contentEquals(((TextView) goods.findViewById(R.id.red_money)).getText()));
        assertEquals(android.view.View.VISIBLE, goods.findViewById(R.id.red_card_layout).getVisibility());
        goods.findViewById(R.id.red_card_layout).performClick();
        // Receipt is checked in the server's red_packets rows rather than on screen.
        waitFor(() -> !server.state.t("red_packets").isEmpty());

        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        // Finds the CouponFragment at position 0 among those the activity has attached.
        RecyclerView unused = list(coupons.getSupportFragmentManager().getFragments(), CouponFragment.class);
        waitFor(() -> unused.getAdapter() != null && unused.getChildCount() > 0);
        assertEquals("满50减5", ((TextView) unused.getChildAt(0).findViewById(R.id.item_my_coupon_name)).getText().toString());
        com.dalterel.stubs.phone.Phone.touch(unused, unused.getChildAt(0), false);
        // Tapping a coupon row starts MainActivity, leading back to shopping.
        assertEquals(MainActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());

        RedPacketActivity red = Robolectric.buildActivity(RedPacketActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) red.findViewById(R.id.view_pager)).setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment received = null;
        for (Fragment f : red.getSupportFragmentManager().getFragments()) {
            // Keeps the fragment at position 1. If none matches, received stays null and the next
            // line throws.
            if (f.getArguments().getInt("position") == 1) received = f;
        }
        RecyclerView got = received.getView().findViewById(R.id.mRvContent);
        waitFor(() -> got.getAdapter() != null && got.getChildCount() > 0);
        // Only the first five characters are compared, the label and its space, so the check does
        // not depend on the time printed after them.
        assertEquals("领取时间 ", ((TextView) got.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().substring(0, 5));
        // The balance equals the single 8.00 packet received.
        assertEquals("我的红包余额：¥8.00", ((TextView) received.getView().findViewById(R.id.totalRed)).getText().toString());
        // 查看来源 opens the goods it came from
        com.dalterel.stubs.phone.Phone.touch(got, got.getChildAt(0).findViewById(R.id.tv_money_type), false);
        // Tapping 查看来源 starts the page of goods 103, where the packet came from.
        assertEquals("103", shadowOf(red).getNextStartedActivity().getStringExtra("goods_id"));
    }

    /** A goods without a red packet gives none, another gives its own whatever the amount asked; 5.00 of it paying an order shows under 已使用 with the order number. */
    @Test
    public void aRedPacketPayingAnOrderShowsUnderUsed() throws Exception {
        com.dalterel.stubs.Backend.logIn(server, "13800000003");
        // Goods 101 has no packet, and the response's msg says so whatever amount is asked.
        assertEquals("该商品没有红包", new JSONObject(ShopApiHolder.getInstance().receiveRedEnvelope("101", "8.00").blockingFirst()).getString("msg"));
        // Goods 103 is asked for 12.50. The later balance of 3.00 after 5.00 spent gives 8.00
        // received, so the amount asked was not what was stored.
        ShopApiHolder.getInstance().receiveRedEnvelope("103", "12.50").blockingFirst();
        Map<String, String> p = new TreeMap<>();
        p.put("goods_id", "102");
        p.put("store_id", "1");
        p.put("zt_name", "张三");
        // A 5 put on the order shows on the used row as ¥5.00.
        p.put("red_envelope_amount", "5");
        JSONObject order = new JSONObject(ShopApiHolder.getInstance().addOrder(p).blockingFirst()).getJSONObject("data");

        RedPacketActivity red = Robolectric.buildActivity(RedPacketActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) red.findViewById(R.id.view_pager)).setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The pager keeps one page on each side of the current one by default, so with page 1
        // selected the position 2 fragment exists too.
        Fragment used = red.getSupportFragmentManager().getFragments().stream().filter(f -> f.getArguments().getInt("position") == 2).findFirst().get();
        RecyclerView rows = used.getView().findViewById(R.id.mRvContent);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        // The row shows the order_sn from addOrder's data, after the label and a space.
        assertEquals("订单号 " + order.getString("order_sn"), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_trade_no)).getText().toString());
        assertEquals("¥5.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("我的红包余额：¥3.00", ((TextView) used.getView().findViewById(R.id.totalRed)).getText().toString());
        com.dalterel.stubs.phone.Phone.touch(rows, rows.getChildAt(0).findViewById(R.id.tv_money_type), false);
        // Tapping the row starts a screen with that order's order_id.
        assertEquals(order.getString("order_id"), shadowOf(red).getNextStartedActivity().getStringExtra("order_id"));
    }

    /**
     * Returns the rv_content list of the first fragment that is of the given type and at position
     * 0. If none matches, it fails with an AssertionError.
     */
    private static RecyclerView list(java.util.List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getArguments().getInt("position") == 0) return f.getView().findViewById(R.id.rv_content);
        }
        throw new AssertionError("no first tab");
    }
}
