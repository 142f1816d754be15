/*
 * Checks that tapping customer service on the me tab launches SobotChatActivity with an
 * Information extra. Its partner id must be the stub user's user_no and its tel the logged-in
 * phone. MeSupport.start supplies the stub server for each test, and the server is stopped
 * afterwards. The steps must run in order: log in, build the main screen, switch to the me tab,
 * idle, and drop earlier launches before the tap.
 */
package com.sobot.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.self.MeSupport;
import com.dalterel.stubs.server.StubServer;
import com.sobot.chat.activity.SobotChatActivity;
import com.sobot.chat.api.model.Information;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The me tab's 客服 opens the chat for the logged-in user: their number and phone. */
@RunWith(RobolectricTestRunner.class)
public class SobotChatTest {
    private static final String PHONE = "13800000020";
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
    public void theMeTabsServiceOpensTheChatForTheUser() {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.dalterel.shop.R.id.rb_self).performClick();
        // Idling runs the work the tab click posted before the service button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities(); // the main screen's permission request
        main.findViewById(com.dalterel.shop.R.id.customer_service).performClick();
        // After the clear, the next started intent is the one from the service click.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SobotChatActivity.class.getName(), started.getComponent().getClassName());
        Information info = (Information) started.getSerializableExtra(SobotChatActivity.EXTRA_INFO);
        // The partner id is the user's user_no, not the phone, compared as a string.
        assertEquals(String.valueOf(server.user(PHONE).get("user_no")), info.getPartnerid());
        assertEquals(PHONE, info.getTel());
    }

}
