package com.dalterel.myshop.activity;

import static com.dalterel.myshop.fragment.StoreTabTest.find;
import static com.dalterel.stubs.Backend.logIn;
import static com.dalterel.myshop.fragment.StoreTabTest.openStoreGoods;
import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

/** An order bought from a user's store counts in the store's figures and shows in the order centre they open. */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderCenterTest {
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
    public void anOrderOfTheStoreShowsInItsOrderCentre() {
        // another user buys from the store of 13900000002, as its goods' page sends the order
        logIn(server, "13900000001");
        Map<String, String> order = new TreeMap<>();
        order.put("goods_id", "104");
        order.put("goods_number", "1");
        order.put("shipping_type", "2");
        order.put("store_id", "1");
        order.put("liveUser", String.valueOf(server.user("13900000002").get("user_id")));
        ShopApiHolder.getInstance().addOrder(order).blockingFirst();
        server.markPaid(String.valueOf(server.state.t("orders").get(0).get("order_sn")));
        // and places a second one, not paid yet
        ShopApiHolder.getInstance().addOrder(order).blockingFirst();

        logIn(server, "13900000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View store = openStoreGoods(main);
        store.findViewById(R.id.store_data).performClick();
        StoreDataActivity data = next(main, StoreDataActivity.class);
        // today's figures count the order
        waitFor(() -> "2".equals(((TextView) data.findViewById(R.id.order_num)).getText().toString()));
        assertEquals("39.9", ((TextView) data.findViewById(R.id.today_money)).getText().toString());
        // the store's head picture at a head picture's size, not the screen's width
        View logo = data.findViewById(R.id.shop_pic);
        assertTrue(logo.getWidth() == logo.getHeight() && logo.getWidth() < ((View) logo.getParent()).getWidth() / 4);
        // the background at the store tab's height, and 累计收益 right under its own figure
        View bg = data.findViewById(R.id.shop_bg);
        assertEquals(Math.round(96 * bg.getResources().getDisplayMetrics().density), bg.getHeight());
        assertEquals(data.findViewById(R.id.total_money).getBottom(), data.findViewById(R.id.title_total).getTop());
        // no 查看详情 that no code answers
        assertEquals("", ((TextView) data.findViewById(R.id.skip_detail)).getText().toString());
        data.findViewById(R.id.all_order).performClick();
        StoreOrderCenterActivity centre = next(data, StoreOrderCenterActivity.class);

        waitFor(() -> find(centre.findViewById(R.id.viewpager), R.id.good_name, "洗面奶") != null);
        assertNotNull(find(centre.findViewById(R.id.viewpager), R.id.order_status, "支付完成"));
        // each row tells when its order was placed, the unpaid one too
        RecyclerView rows = centre.findViewById(R.id.order_list);
        rows.scrollToPosition(1);
        waitFor(() -> rows.getLayoutManager().findViewByPosition(1) != null);
        View unpaid = rows.getLayoutManager().findViewByPosition(1);
        String placed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date((Long) server.state.t("orders").get(1).get("add_time") * 1000));
        assertEquals("未支付", ((TextView) unpaid.findViewById(R.id.order_status)).getText().toString());
        assertEquals("下单时间 " + placed, ((TextView) unpaid.findViewById(R.id.order_time)).getText().toString());
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
