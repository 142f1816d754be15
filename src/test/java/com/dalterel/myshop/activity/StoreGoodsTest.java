/*
 * Checks the store goods screen's picking rules and its paging against a stub backend. The first
 * test picks rows one by one and confirms. It expects a toast with two picks, and with three a
 * finished screen with result code 2 and three store_goods rows whose is_choice is 1. It then
 * opens the live picker and confirms with nothing picked. The second test wraps the store API in a
 * recording proxy to read the page asked for by loadMore.
 */
package com.dalterel.myshop.activity;

import static com.dalterel.myshop.fragment.StoreTabTest.find;
import static com.dalterel.stubs.Backend.logIn;
import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.myshop.api.StoreApi;
import com.dalterel.myshop.api.StoreApiHolder;
import com.dalterel.myshop.presenter.StoreGoodsPresenter;
import com.dalterel.shop.R;
import com.dalterel.stubs.phone.Phone;
import com.dalterel.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The store's picked goods are chosen on its goods screen, three at least; the backend keeps them. */
@RunWith(RobolectricTestRunner.class)
public class StoreGoodsTest {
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
    public void picksThreeGoodsAtLeast() {
        logIn(server, "13900000002");
        // Seeds picked goods through the real API before the screen opens; blockingFirst waits
        // until the call has finished.
        StoreApiHolder.getInstance().updateMiGoods("101,102,103", 1).blockingFirst();
        StoreGoodsActivity screen = Robolectric.buildActivity(StoreGoodsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_goods);
        waitFor(() -> find(list, "保湿面霜") != null);

        tapSelect(list, 0);
        tapSelect(list, 1);
        Phone.press(screen.findViewById(R.id.add_select_sure));
        // With two picks the confirm shows only the minimum toast and saves nothing.
        assertEquals("至少推荐3款商品", ShadowToast.getTextOfLatestToast());

        tapSelect(list, 2);
        Phone.press(screen.findViewById(R.id.add_select_sure));
        waitFor(screen::isFinishing);
        // Result code 2 is what the screen returns after a saved pick.
        assertEquals(2, shadowOf(screen).getResultCode());
        // String.valueOf lets rows whose is_choice is stored as a number or as a string both
        // count.
        assertEquals(3, server.state.where("store_goods", g -> "1".equals(String.valueOf(g.get("is_choice")))).size());
        // the live picker's 确定 with nothing picked asks for goods and leaves the store's chosen goods
        StoreGoodsActivity live = Robolectric.buildActivity(StoreGoodsActivity.class, new Intent().putExtra("fromLive", true)).setup().get();
        waitFor(() -> find(live.findViewById(R.id.recycler_goods), "保湿面霜") != null);
        Phone.press(live.findViewById(R.id.add_select_sure));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.state.where("store_goods", g -> "1".equals(String.valueOf(g.get("is_choice")))).size());
    }

    /** Loading more asks the backend for the next page of the store's goods, not the first again. */
    @Test
    @SuppressWarnings("unchecked")
    public void loadingMoreAsksForTheNextPage() {
        logIn(server, "13900000002");
        StoreApi real = StoreApiHolder.getInstance();
        List<Map<String, String>> asked = new ArrayList<>();
        // The dynamic proxy passes every call to the real API and records the query map of each
        // getMyGoodsList call.
        StoreApiHolder.api = (StoreApi) Proxy.newProxyInstance(StoreApi.class.getClassLoader(), new Class<?>[]{StoreApi.class}, (p, m, args) -> {
            if (m.getName().equals("getMyGoodsList")) asked.add((Map<String, String>) args[0]);
            return m.invoke(real, args);
        });
        try {
            StoreGoodsActivity screen = Robolectric.buildActivity(StoreGoodsActivity.class).setup().get();
            // A second presenter on the same screen, so its loadMore follows the screen's own
            // first load.
            new StoreGoodsPresenter(screen, screen).loadMore();
            // The latest recorded request is loadMore's, after any made by the screen's setup.
            assertEquals("2", asked.get(asked.size() - 1).get("page"));
        } finally {
            // Restoring the real API in finally keeps the proxy out of later tests even when the
            // assert fails.
            StoreApiHolder.api = real;
        }
    }

    private static void tapSelect(RecyclerView list, int row) {
        // findViewByPosition returns null for rows not laid out, so the row is scrolled to first.
        list.scrollToPosition(row);
        waitFor(() -> list.getLayoutManager().findViewByPosition(row) != null);
        Phone.press(list.getLayoutManager().findViewByPosition(row).findViewById(R.id.add_select));
    }
}
