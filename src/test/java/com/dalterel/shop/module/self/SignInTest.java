package com.dalterel.shop.module.self;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.widget.dialog.SignInDialog;
import com.dalterel.stubs.phone.Phone;
import com.dalterel.stubs.server.StubServer;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The me tab opens the day's check-in; signing in gives the day's card (n×10 成长值, the seventh day 70 蜜桃) and the card turns signed. */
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
        MainActivity main = signIn();
        // the first day's card: 10 成长值, shown on the me tab
        TextView growth = main.findViewById(R.id.user_group_num);
        waitFor(() -> "10.00".equals(growth.getText().toString()));
    }

    @Test
    public void theSeventhDayOfARunGives70Peaches() {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        Object id = server.user(PHONE).get("user_id");
        for (int i = 1; i < 7; i++) {
            Map<String, Object> day = new HashMap<>();
            day.put("user_id", id);
            day.put("day", LocalDate.now().minusDays(i).toString());
            server.state.insert("signs", "id", day);
        }
        signIn();
        assertEquals(70, Double.parseDouble(String.valueOf(server.user(PHONE).get("user_money"))), 0.001);
    }

    /** The me tab's check-in card, signed. */
    private static MainActivity signIn() {
        // the day's first visit of the me tab opens the card (a me tab an earlier test left subscribed would take it)
        com.dalterel.stubs.Backend.freshEvents();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_self).performClick();
        waitFor(() -> card() != null);
        Dialog card = card();
        TextView button = card.findViewById(R.id.sing_in);
        assertEquals("签到", button.getText().toString());
        Phone.press(button);
        waitFor(() -> "已签到".equals(button.getText().toString()));
        return main;
    }

    private static Dialog card() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof SignInDialog) return d;
        return null;
    }
}
