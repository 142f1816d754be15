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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J14: a coupon taken shows under unused and leads to shopping; a red packet received from a goods page shows with the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CouponAndRedPacketTest {
    private StubServer server;

    @Before
    public void startBackend() {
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
        ShopApiHolder.getInstance().getCouponById("2").blockingFirst();
        // the goods page offers its red packet, which is received there
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("goods_id", "103")).setup().get();
        waitFor(() -> "8.00".contentEquals(((TextView) goods.findViewById(R.id.red_money)).getText()));
        assertEquals(android.view.View.VISIBLE, goods.findViewById(R.id.red_card_layout).getVisibility());
        goods.findViewById(R.id.red_card_layout).performClick();
        waitFor(() -> !server.state.t("red_packets").isEmpty());

        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        RecyclerView unused = list(coupons.getSupportFragmentManager().getFragments(), CouponFragment.class);
        waitFor(() -> unused.getAdapter() != null && unused.getChildCount() > 0);
        assertEquals("满50减5", ((TextView) unused.getChildAt(0).findViewById(R.id.item_my_coupon_name)).getText().toString());
        com.dalterel.stubs.phone.Phone.touch(unused, unused.getChildAt(0), false);
        assertEquals(MainActivity.class.getName(), shadowOf(coupons).getNextStartedActivity().getComponent().getClassName());

        RedPacketActivity red = Robolectric.buildActivity(RedPacketActivity.class).setup().get();
        ((androidx.viewpager.widget.ViewPager) red.findViewById(R.id.view_pager)).setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment received = null;
        for (Fragment f : red.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("position") == 1) received = f;
        }
        RecyclerView got = received.getView().findViewById(R.id.mRvContent);
        waitFor(() -> got.getAdapter() != null && got.getChildCount() > 0);
        assertEquals("领取时间 ", ((TextView) got.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().substring(0, 5));
        assertEquals("我的红包余额：¥8.00", ((TextView) received.getView().findViewById(R.id.totalRed)).getText().toString());
    }

    private static RecyclerView list(java.util.List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getArguments().getInt("position") == 0) return f.getView().findViewById(R.id.rv_content);
        }
        throw new AssertionError("no first tab");
    }
}
