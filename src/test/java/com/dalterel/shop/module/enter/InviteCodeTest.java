/*
 * Drives the invite-code screen against a stub backend. A new user's session is opened, and a
 * seeded user's number is typed in as the code. The test waits for the owner's header to appear,
 * confirms in the dialog, and then reads the stub's record of the new user to check the binding.
 * Because @Config swaps in a plain Application, the test sets up the cache utilities itself before
 * each run.
 */
package com.dalterel.shop.module.enter;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.dalterel.shop.R;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.StatusBarUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** A new user types an invite code (a seeded user's), sees its owner's head and binds the owner as superior. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InviteCodeTest {
    /**
     * Each test gets its own stub. startBackend starts it and stopBackend stops it.
     */
    private StubServer server;

    @Before
    public void startBackend() {
        server = StubServer.start();
        // Reset is called right after start, so each test begins from the stub's reset state and
        // its seeded users.
        server.reset();
        // With the plain Application from @Config, CacheUtils is initialised here against it
        // before any screen reads the cache.
        CacheUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void bindsTheSuperiorOfTheCode() throws InterruptedException {
        // The code is the seeded user's user_no turned to text, so the referrer check at the end
        // compares the same string.
        String code = String.valueOf(server.user("13900000001").get("user_no")); // a seeded user's
        // The session belongs to the new phone number, so the binding is recorded against that
        // user rather than the code's owner.
        com.dalterel.stubs.Backend.session(server, "13700137002");

        InviteCodeActivity screen = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        // the back arrow lies below the status bar
        int[] at = new int[2];
        screen.findViewById(R.id.back).getLocationInWindow(at);
        // Element 1 of the location is the view's y position in the window. It must not fall
        // inside the status bar's height.
        assertTrue(at[1] >= StatusBarUtils.getStatusBarHeight(screen));
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        // The header only turns visible once the code has been looked up, so the test waits for it
        // instead of sleeping.
        waitFor(() -> screen.findViewById(R.id.header).getVisibility() == View.VISIBLE);
        assertTrue(screen.findViewById(R.id.confirm).isClickable());
        screen.findViewById(R.id.confirm).performClick();
        // Tapping confirm opens a dialog, and its sure button must be pressed before the binding
        // request is sent.
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(com.talvefen.mvphelper.R.id.tv_sure));
        waitFor(screen::isFinishing);

        assertEquals(code, server.user("13700137002").get("referrer_user_no"));
        // Binding a superior also clears the new-user flag, stored as a number read back as a
        // long.
        assertEquals(0L, ((Number) server.user("13700137002").get("is_new")).longValue());
    }

}
