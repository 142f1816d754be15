/*
 * Runs the scan-result path end to end against a freshly started StubServer. The scan helper
 * builds MainActivity and QrCodeActivity and feeds a decoded string into the scanner's capture
 * callback. It then hands the scanner's result to MainActivity under MainFragment.REQUEST_CODE and
 * drains the main looper. Each test then checks what MainActivity did with the string: it either
 * started an activity or showed a toast.
 */
package com.dalterel.shop.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalterel.shop.module.home.fragment.MainFragment;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.web.DalteRelBrowserActivity;
import com.dalterel.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The scanner hands the code it decoded back as result type 1; the main screen, which the home tab's scan
 * button asks, opens a shop page the code names and refuses other codes.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeResultTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void startBackend() {
        server = StubServer.start();
        server.reset();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Both activities are rebuilt on every call, so main is always the MainActivity that received
     * this scan's result.
     */
    private void scan(String decoded) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QrCodeActivity scanner = Robolectric.buildActivity(QrCodeActivity.class).setup().get();

        scanner.captureCallback.onAnalyzeSuccess(null, decoded);

        // The scanner must finish itself after the decode. A missing result_type extra reads as
        // the default 0 and fails the check for 1.
        assertTrue(scanner.isFinishing());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals(1, result.getIntExtra("result_type", 0));
        // Robolectric does not pass one activity's result to another by itself, so the result is
        // delivered here by hand.
        shadowOf(main).callOnActivityResult(MainFragment.REQUEST_CODE, shadowOf(scanner).getResultCode(), result);
        // Runs the tasks posted to the main looper so the activity start or the toast is recorded
        // before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aShopCodeOpensItsPage() {
        String page = server.url + "/#/?id=102";
        scan(page);
        Intent open;
        // Skips started intents that have no component until an explicit start turns up. If none
        // does, getNextStartedActivity returns null and the loop fails with a
        // NullPointerException.
        do {
            open = shadowOf(main).getNextStartedActivity();
        } while (open.getComponent() == null);
        assertEquals(DalteRelBrowserActivity.class.getName(), open.getComponent().getClassName());
        // The browser gets the scanned text unchanged as its url extra.
        assertEquals(page, open.getStringExtra("url"));
    }

    @Test
    public void aForeignCodeIsRefused() {
        scan("http://example.org/pay?id=1");
        // A URL on another host gets the refusal toast instead.
        assertEquals("不支持该类型的二维码", ShadowToast.getTextOfLatestToast());
    }
}
