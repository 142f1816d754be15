package com.dalterel.myshop.fragment;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalterel.myshop.api.StoreApiHolder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.stubs.phone.Phone;
import com.dalterel.stubs.server.StubServer;
import com.google.android.material.tabs.TabLayout;
import com.talvefen.mvphelper.utils.StatusBarUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** The main screen's store tab, for a logged-in user, shows the store and the goods it holds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreTabTest {
    static final String PHONE = "13900000002";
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
    public void storeTabShowsTheStoreAndItsGoods() {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        StoreApiHolder.getInstance().updateMiGoods("103", 1).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View store = openStoreGoods(main);

        // a store without a name takes the user's nickname, and the backend keeps it
        String nickname = String.valueOf(server.user(PHONE).get("nick_name"));
        assertEquals(nickname + "的店铺", ((TextView) store.findViewById(R.id.my_name)).getText().toString());
        waitFor(() -> nickname.equals(storeRow().get("title")));
        waitFor(() -> find(store.findViewById(R.id.shop_recycler), R.id.my_good_name, "保湿面霜") != null);
        assertNotNull(find(store.findViewById(R.id.shop_recycler), "蜜店商品(1)"));
        assertNull(find(store, "去登录"));
        // 编辑 and the background's button lie below the status bar
        int[] at = new int[2];
        store.findViewById(R.id.edit).getLocationInWindow(at);
        assertTrue(at[1] >= StatusBarUtils.getStatusBarHeight(main));
        // a finger on the header's 开始直播 (nothing lies over it) goes to the me tab where a live is started
        Phone.touch(store, store.findViewById(R.id.start_broadcast), false);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_page)).getCurrentItem());
    }

    @Test
    public void movingTheBottomGoodsDownKeepsTheirOrder() {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        // added one by one, the last comes first: 保湿面霜, 蜂蜜, 坚果礼盒
        for (String id : new String[]{"101", "102", "103"}) StoreApiHolder.getInstance().updateMiGoods(id, 1).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View store = openStoreGoods(main);
        RecyclerView list = store.findViewById(R.id.shop_recycler);
        waitFor(() -> find(list, R.id.my_good_name, "保湿面霜") != null);
        Phone.press(store.findViewById(R.id.store_edit));
        shadowOf(Looper.getMainLooper()).idle();
        pressSelect(list, "蜂蜜");
        pressSelect(list, "坚果礼盒");
        Phone.press(store.findViewById(R.id.remove_down));
        // the two at the bottom can't go lower, so they stay as they were
        waitFor(() -> "下移成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sort("101") < sort("102"));
        assertTrue(sort("102") < sort("103"));
    }

    private long sort(String goodsId) {
        return Long.parseLong(String.valueOf(server.state.find("store_goods", g -> goodsId.equals(String.valueOf(g.get("goods_id")))).get("sort")));
    }

    /** Presses the select button of the goods row named name, scrolling to the list's end when it is not in view. */
    private static void pressSelect(RecyclerView list, String name) {
        for (int tries = 0; tries < 2; tries++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row.getTop() >= 0 && find(row, R.id.my_good_name, name) != null) {
                    Phone.press(row.findViewById(R.id.add_select));
                    return;
                }
            }
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no row " + name);
    }

    private Map<String, Object> storeRow() {
        Object uid = server.user(PHONE).get("user_id");
        return server.state.find("stores", "user_id", uid);
    }

    /** Taps the store tab and its goods section; returns the store's view once the backend's store is on it. */
    public static View openStoreGoods(MainActivity main) {
        main.findViewById(R.id.rb_cart).performClick();
        ViewPager pages = main.findViewById(R.id.vp_page);
        assertEquals(2, pages.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pages.getId() + ":2");
        View store = tab.getView();
        TabLayout sections = store.findViewById(R.id.tabLayout);
        waitFor(() -> sections.getTabCount() == 3);
        // goods are added from the goods section only, not from the live section the tab opens on
        assertEquals("直播", sections.getTabAt(0).getText().toString());
        assertEquals(View.GONE, store.findViewById(R.id.store_add_goods).getVisibility());
        Phone.press(sections.getTabAt(2).view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, store.findViewById(R.id.store_add_goods).getVisibility());
        return store;
    }

    /** The view under root whose text is text, as a user finds it on the screen. */
    public static TextView find(View root, String text) {
        return find(root, View.NO_ID, text);
    }

    /** The view of that id (any id: View.NO_ID) under root whose text is text. */
    public static TextView find(View root, int id, String text) {
        if (root instanceof TextView && (id == View.NO_ID || root.getId() == id) && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), id, text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
