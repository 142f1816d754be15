/*
 * Drives the store tab's share flow against a stub backend. A logged-in owner with two goods in
 * the store opens the goods section, presses share, picks the mini-program code entry, checks the
 * poster dialog that follows, then saves it. Each test gets a fresh StubServer, started and reset
 * before it and stopped after it, so rows added here do not carry into other tests. Dialogs are
 * found as ShadowDialog's latest dialog, so the share dialog has to be captured before the poster
 * takes its place.
 */
package com.dalterel.myshop.widget;

import static com.dalterel.stubs.Backend.logIn;
import static com.dalterel.myshop.fragment.StoreTabTest.openStoreGoods;
import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.myshop.R;
import com.dalterel.myshop.api.StoreApiHolder;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.stubs.phone.Phone;
import com.dalterel.stubs.server.StubServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The store tab's share offers the mini-program code, whose poster shows the store's goods and the backend's code image and saves as a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareStoreTest {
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
    public void theShareOfTheStoreShowsItsCodeAndSavesThePoster() {
        logIn(server, "13900000002");
        // Goods 103 and 104 are put into the store before the main screen is built, so the
        // poster's goods list is expected to hold exactly two children.
        StoreApiHolder.getInstance().updateMiGoods("103", 1).blockingFirst();
        StoreApiHolder.getInstance().updateMiGoods("104", 1).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View store = openStoreGoods(main);

        Phone.press(store.findViewById(R.id.share_shop));
        Dialog share = ShadowDialog.getLatestDialog();
        Phone.press(share.findViewById(R.id.tv_wx_mini_qr));
        // The share dialog is kept in a local because the poster only counts as open once the
        // latest dialog is a different one and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != share && ShadowDialog.getLatestDialog().isShowing());
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.self_close, shadowOf(((ImageView) poster.findViewById(R.id.close)).getDrawable()).getCreatedFromResId());
        ImageView qr = poster.findViewById(R.id.qr);
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
        assertTrue(qr.getWidth() > 0 && qr.getHeight() > 0);
        RecyclerView goods = poster.findViewById(R.id.select_goods);
        assertEquals(2, goods.getChildCount());

        // the phone's storage is there: the poster is saved as a picture
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Phone.press(poster.findViewById(R.id.save_pic));
        waitFor(() -> !poster.isShowing());
        assertEquals(main.getString(R.string.save_code), ShadowToast.getTextOfLatestToast());
        // Saved files are looked for under xiaomitao/img in the app's external files dir; exactly
        // one non-empty file there is taken as the saved poster.
        File[] saved = new File(main.getExternalFilesDir(null), "xiaomitao/img").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }
}
