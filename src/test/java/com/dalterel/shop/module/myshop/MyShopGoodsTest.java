/*
 * Logs a user in and stores one collected goods through the API before any view exists. It then
 * hosts MyShopGoodsFragment in a bare FragmentActivity and checks that its list shows the share
 * header followed by that goods. Finally it checks that the header's share, through its QR option,
 * ends in a showing ShareQRCodeDialog.
 */
package com.dalterel.shop.module.myshop;

import static com.dalterel.stubs.Backend.logIn;
import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.myshop.fragment.MyShopGoodsFragment;
import com.dalterel.shop.widget.dialog.ShareQRCodeDialog;
import com.dalterel.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My shop's goods page lists the user's collected goods below its share header. */
@RunWith(RobolectricTestRunner.class)
public class MyShopGoodsTest {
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
    public void theFirstRefreshListsTheCollectedGoods() {
        logIn(server, "13900000002");
        // blockingFirst waits for the server to record the collection, so it is there when the
        // fragment first loads.
        ShopApiHolder.getInstance().addCollection("103").blockingFirst();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyShopGoodsFragment goods = MyShopGoodsFragment.newInstance();
        // commitNow attaches the fragment at once, so its views and mRecyclerView exist on the
        // next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();
        // Marks the fragment visible by hand, as a pager would. The test waits for the list only
        // after this call.
        goods.setUserVisibleHint(true);
        RecyclerView list = goods.mRecyclerView;
        // Position 1 is the first goods row, since position 0 holds the header.
        waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        // the share header, then the collected goods
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("保湿面霜", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.my_good_name)).getText().toString());
        // the header's share, then its QR option: the shop's QR card
        goods.shareShop.performClick();
        // The latest dialog at this point is the share options; tapping its QR option should bring
        // up ShareQRCodeDialog, which the test waits for.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pop_share_to_qr).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareQRCodeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
