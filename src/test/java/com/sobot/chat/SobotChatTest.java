package com.sobot.chat;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.self.MeSupport;
import com.dalterel.stubs.server.StubServer;
import com.sobot.chat.activity.SobotChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** J20: the me tab's 客服 opens the chat for the user; a question gets the service's answer (a help article). */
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
    public void theMeTabsServiceAnswersAQuestion() {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.dalterel.shop.R.id.rb_self).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities(); // the main screen's permission request
        main.findViewById(com.dalterel.shop.R.id.customer_service).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SobotChatActivity.class.getName(), started.getComponent().getClassName());
        SobotChatActivity chat = Robolectric.buildActivity(SobotChatActivity.class, started).setup().get();
        waitFor(() -> chat.findViewById(R.id.sobot_welcome).getVisibility() == View.GONE);

        ((EditText) chat.findViewById(R.id.sobot_et_sendmessage)).setText("怎么下单？");
        chat.findViewById(R.id.sobot_btn_send).performClick();
        ListView list = chat.findViewById(R.id.sobot_lv_message);
        waitFor(() -> list.getAdapter().getCount() == 2);

        View mine = row(list, 0);
        assertEquals("怎么下单？", ((TextView) mine.findViewById(R.id.sobot_msg)).getText().toString());
        assertNotNull(mine.findViewById(R.id.sobot_my_msg));
        View answer = row(list, 1);
        assertEquals("选好商品后点击“加入购物车”或“立即购买”，确认地址后提交订单并付款。", ((TextView) answer.findViewById(R.id.sobot_msg)).getText().toString());
        assertNull(answer.findViewById(R.id.sobot_my_msg));
        // the conversation is the user's: kept under their number
        assertEquals(2, server.state.where("chat", "partnerid", server.user(PHONE).get("user_no")).size());
    }

    private static View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position, null, list);
    }

}
