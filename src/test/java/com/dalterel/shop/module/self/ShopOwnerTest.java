package com.dalterel.shop.module.self;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.self.activity.BecomeOwnerActivity;
import com.dalterel.shop.module.self.activity.ShopOwnerActivity;
import com.dalterel.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J22: the shop-owner path opens the become-owner page, which offers the backend's gift packs. */
@RunWith(RobolectricTestRunner.class)
public class ShopOwnerTest {
    private static final String PHONE = "13800000022";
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
    public void ownerPathOffersTheGiftPacks() {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        ShopOwnerActivity owner = Robolectric.buildActivity(ShopOwnerActivity.class).setup().get();
        owner.findViewById(R.id.tv_has_owner).performClick();
        BecomeOwnerActivity become = Robolectric.buildActivity(BecomeOwnerActivity.class, shadowOf(owner).getNextStartedActivity()).setup().get();
        RecyclerView gifts = become.findViewById(R.id.recycle_shopman);
        waitFor(() -> gifts.getAdapter().getItemCount() > 0);
        assertEquals(1, gifts.getAdapter().getItemCount());
    }
}
