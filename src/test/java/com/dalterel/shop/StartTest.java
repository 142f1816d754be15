/*
 * Walks the app's start-up chain with Robolectric. The splash screen is expected to start the
 * advertising screen, which in turn starts the main screen; each hop is read from the shadow's
 * next started intent and used to build the next activity. On the main screen the bottom tabs are
 * clicked and the fragment behind the ViewPager's current page is checked. The store tab, pressed
 * while nobody is logged in, must start the login screen and leave the pager on page 0. A
 * StubServer is started and reset before the test and stopped after it.
 */
package com.dalterel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalterel.shop.module.enter.AdvertisingActivity;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.enter.SplashActivity;
import com.dalterel.shop.module.find.FindFragment;
import com.dalterel.shop.module.home.fragment.MainFragment;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.self.SelfFragment;
import com.dalterel.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shop app's start: splash, the advertising screen when an ad is set, then the main screen's four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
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
    public void splashLeadsToTheMainScreenAndEachTabShowsItsPage() {
        // the backend has a start advertisement (type 2): its screen counts down, then goes on
        Intent next = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(AdvertisingActivity.class.getName(), next.getComponent().getClassName());
        AdvertisingActivity ad = Robolectric.buildActivity(AdvertisingActivity.class, next).setup().get();
        TextView skip = ad.findViewById(R.id.time);
        com.dalterel.stubs.Backend.waitFor(() -> skip.getText().toString().startsWith("跳过"));
        next = nextStarted(ad);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pages = main.findViewById(R.id.vp_page);
        assertEquals(4, pages.getAdapter().getCount());
        assertTrue(page(main, pages) instanceof MainFragment);

        main.findViewById(R.id.rb_find).performClick();
        assertTrue(page(main, pages) instanceof FindFragment);
        main.findViewById(R.id.rb_self).performClick();
        assertTrue(page(main, pages) instanceof SelfFragment);
        main.findViewById(R.id.rb_home).performClick();
        assertTrue(page(main, pages) instanceof MainFragment);

        // the store tab asks for a login first
        main.findViewById(R.id.rb_cart).performClick();
        // lets ButterKnife's click debounce (one static flag for every screen) open again before the test ends
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, pages.getCurrentItem());
    }

    /**
     * The tag android:switcher:<pager id>:<position> is the one FragmentPagerAdapter gives its
     * pages, so building it from the current item finds the shown page. The looper is idled first
     * so the fragment transaction from a tab click has already run.
     */
    private static Fragment page(MainActivity main, ViewPager pages) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pages.getId() + ":" + pages.getCurrentItem());
    }

    /**
     * Polls for the next intent the activity started. Each round it idles the main looper, so
     * posted work such as the ad's countdown can run, then sleeps 20 ms. It fails after 10 seconds
     * of wall time. getNextStartedActivity takes the intent off the shadow's list, so a second
     * call returns the one started after it.
     */
    private static Intent nextStarted(Activity activity) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            if (System.currentTimeMillis() > end) throw new AssertionError("no next screen from " + activity);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
