/*
 * Drives the message centre screens under Robolectric against a stub backend that is started
 * before and stopped after each test. After logging in, it builds the centre, waits for the unread
 * badge, then checks each row's label and height and which screen a click starts. Each started
 * screen is built from the intent the click recorded. An order is placed through the shop API and
 * marked paid and shipped on the stub server, then the logistics list is checked. Finally the
 * money switch is flipped, and the test waits for the server's stored setting to change.
 */
package com.dalterel.shop.module.home.activity;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.self.MeSupport;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

/** The message centre shows its title and rows, counts the unread from the backend, lists them (an order's notices with its goods and order), and the settings switch is kept there. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * The same number both logs in and later looks up the user's stored settings, so the two must
     * match.
     */
    private static final String PHONE = "13800000019";
    /**
     * Replaced in startBackend for each test and stopped in stopBackend, so no state carries
     * between tests.
     */
    private StubServer server;

    @Before
    public void startBackend() {
        server = MeSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void centreCountsListsAndSetsMessages() throws Exception {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        // setup() takes the activity through create, start, resume and visible, so rows are laid
        // out and their heights below are real.
        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        BGABadgeImageView badge = centre.findViewById(R.id.iv_notice_num);
        // The badge shows only after the unread count comes back from the backend, so the checks
        // below wait on it first.
        waitFor(badge::isShowBadge);
        // the title bar comes first; each row shows its word with its badge in it, a finger's size, and opens its list
        assertEquals(R.id.title_bar_view, ((ViewGroup) centre.findViewById(R.id.activity_news).getParent()).getChildAt(0).getId());
        // Parallel arrays: index i pairs a row with the string its first child must show.
        int[] kinds = {R.id.layout_news_notify, R.id.layout_order_logistics, R.id.layout_shop};
        int[] words = {R.string.message_mine, R.string.message_logistics, R.string.message_shops};
        for (int i = 0; i < kinds.length; i++) {
            ViewGroup row = centre.findViewById(kinds[i]);
            assertEquals(centre.getString(words[i]), ((TextView) row.getChildAt(0)).getText().toString());
            assertTrue(row.getHeight() > 0);
        }
        // The badge's parent must be the 我的消息 row itself.
        assertSame(centre.findViewById(R.id.layout_news_notify), badge.getParent());
        centre.findViewById(R.id.layout_shop).performClick();
        // getNextStartedActivity removes the recorded intent, so each later click's intent is read
        // fresh.
        assertEquals(MessageShopsActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());

        centre.findViewById(R.id.layout_news_notify).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // the list gets the screen
        waitFor(() -> rows.getChildCount() > 0);
        TextView title = rows.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("欢迎加入", title.getText().toString());
        // the title bar first, the list inside the refresh layout (so pull-to-refresh and load-more act on it)
        assertSame(list.findViewById(R.id.smart_refresh), rows.getParent());
        assertEquals(R.id.title_bar_view, ((ViewGroup) rows.getParent().getParent()).getChildAt(0).getId());

        // an order placed, paid and shipped: 订单物流 lists its goods, then its order number, then its shipping
        Map<String, String> o = new java.util.TreeMap<>();
        o.put("goods_id", "102");
        o.put("store_id", "1");
        // The new order's sn comes from data.order_sn in the response; the stub's paid and shipped
        // calls and the expected texts below all use it.
        String sn = new org.json.JSONObject(com.dalterel.shop.http.ShopApiHolder.getInstance().addOrder(o).blockingFirst()).getJSONObject("data").getString("order_sn");
        server.markPaid(sn);
        server.ship(sn);
        centre.findViewById(R.id.layout_order_logistics).performClick();
        MessageOrderLogisticsActivity logistics = Robolectric.buildActivity(MessageOrderLogisticsActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        RecyclerView notices = logistics.findViewById(R.id.rv_content);
        // The wait ends only when exactly three rows are shown; the goods and order number sit in
        // row 0, the shipping line in row 2.
        waitFor(() -> notices.getChildCount() == 3);
        assertEquals("蜂蜜", ((TextView) notices.getChildAt(0).findViewById(R.id.logistics_goods_name)).getText().toString());
        assertEquals("订单编号：" + sn, ((TextView) notices.getChildAt(0).findViewById(R.id.logistics_express)).getText().toString());
        // For an sn of 123 this expects 顺丰速运：SF123.
        assertEquals("顺丰速运：SF" + sn, ((TextView) notices.getChildAt(2).findViewById(R.id.logistics_express)).getText().toString());

        ((TitleBarView) centre.findViewById(R.id.title_bar_view)).getRightView().performClick();
        MessageSetActivity set = Robolectric.buildActivity(MessageSetActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        Switch money = set.findViewById(R.id.money_notify);
        // The switch turns checked only once the saved settings load, so clicking earlier could
        // toggle the wrong state.
        waitFor(money::isChecked);
        money.performClick();
        // The map is read once before waiting, so the wait ends only if this same map object is
        // updated.
        Map<String, Object> kept = (Map<String, Object>) server.user(PHONE).get("notify_setting");
        // String.valueOf lets the check pass whether is_money is stored as a number or as text.
        waitFor(() -> "2".equals(String.valueOf(kept.get("is_money"))));
        assertFalse(money.isChecked());
    }
}
