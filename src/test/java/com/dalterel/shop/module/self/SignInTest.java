package com.dalterel.shop.module.self;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.widget.dialog.SignInDialog;
import com.dalterel.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J21: the me tab opens the day's check-in; signing in is kept by the backend and the card turns signed. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String PHONE = "13800000021";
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
    public void signsInFromTheCheckInCard() {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_self).performClick();
        waitFor(() -> card() != null);
        Dialog card = card();
        TextView button = card.findViewById(R.id.sing_in);
        assertEquals("签到", button.getText().toString());

        button.performClick();
        waitFor(() -> "已签到".equals(button.getText().toString()));
        assertEquals("已连续签到1天", ((TextView) card.findViewById(R.id.sign_day)).getText().toString());
        assertEquals(5, Double.parseDouble(String.valueOf(server.user(PHONE).get("user_money"))), 0.001);
    }

    private static Dialog card() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof SignInDialog) return d;
        return null;
    }
}
