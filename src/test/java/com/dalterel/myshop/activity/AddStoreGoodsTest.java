/*
 * Drives the store tab of the main activity against a stub backend to check that goods added on
 * the add-goods screen reach the store's list. The test logs in and opens the store goods view. It
 * leaves the add screen once without adding, then adds a row, opens that goods' page, and hands
 * the add screen's result back so the store reloads. Each result is passed through receiveResult
 * with the same intent the main activity started, because Robolectric does not deliver results by
 * itself.
 */
package com.dalterel.myshop.activity;

import static com.dalterel.myshop.fragment.StoreTabTest.find;
import static com.dalterel.stubs.Backend.logIn;
import static com.dalterel.myshop.fragment.StoreTabTest.openStoreGoods;
import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.stubs.phone.Phone;
import com.dalterel.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Goods added from the store's add-goods screen show in the store when the user comes back, under its 精选 block. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddStoreGoodsTest {
    /**
     * Stub backend for one test, reset in setup and stopped in teardown.
     */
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
    public void addedGoodsShowInTheStore() {
        logIn(server, "13900000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View store = openStoreGoods(main);
        // Waiting for the 添加商品 prompt means the store list has loaded, so the missing 坚果礼盒 below
        // is a real absence and not a list still loading.
        waitFor(() -> find(store.findViewById(R.id.shop_recycler), "添加商品") != null);
        assertNull(find(store.findViewById(R.id.shop_recycler), R.id.my_good_name, "坚果礼盒"));

        // back with nothing added: the 精选 block keeps its place
        Phone.press(store.findViewById(R.id.store_add_goods));
        // getNextStartedActivityForResult removes the recorded start, so the second press below
        // yields its own intent.
        ShadowActivity.IntentForResult none = shadowOf(main).getNextStartedActivityForResult();
        AddStoreGoodsActivity back = Robolectric.buildActivity(AddStoreGoodsActivity.class, none.intent).setup().get();
        Phone.press(back.findViewById(R.id.iv_back));
        // Hands back the result of a screen left with nothing added before the real add is tried.
        shadowOf(main).receiveResult(none.intent, shadowOf(back).getResultCode(), shadowOf(back).getResultIntent());

        Phone.press(store.findViewById(R.id.store_add_goods));
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        AddStoreGoodsActivity add = Robolectric.buildActivity(AddStoreGoodsActivity.class, asked.intent).setup().get();
        RecyclerView list = add.findViewById(R.id.goodsList);
        waitFor(() -> find(list, "坚果礼盒") != null);
        // a row reads its goods' picture, name and price, then 加入蜜店
        View row = list.getChildAt(0), price = row.findViewById(R.id.add_store_price);
        // The row must stack the picture at its top, then the name, then the price, then the 加入蜜店
        // button, each above the next.
        assertTrue(row.findViewById(R.id.add_store_image).getTop() == 0 && row.findViewById(R.id.add_store_name).getBottom() <= price.getTop()
                && price.getTop() > 0 && price.getBottom() <= row.findViewById(R.id.add_store).getTop());
        list.getChildAt(0).findViewById(R.id.add_store).performClick();
        // The row's label turning to 已加入 is taken as the backend having accepted the add.
        waitFor(() -> find(list, "已加入") != null);
        // a row opens its goods' page through the route
        list.getChildAt(0).performClick();
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitFor(() -> find(detail.getWindow().getDecorView(), "坚果礼盒") != null);

        Phone.press(add.findViewById(R.id.iv_back));
        // Back must finish the screen so its result code and intent are final before they are
        // given to the main activity.
        assertEquals(true, add.isFinishing());
        shadowOf(main).receiveResult(asked.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> find(store.findViewById(R.id.shop_recycler), R.id.my_good_name, "坚果礼盒") != null);
        // Once goods are added, the store shows 挑选好物 in place of the 添加商品 prompt.
        assertNotNull(find(store.findViewById(R.id.shop_recycler), "挑选好物"));
        assertNull(find(store.findViewById(R.id.shop_recycler), "添加商品"));
    }
}
