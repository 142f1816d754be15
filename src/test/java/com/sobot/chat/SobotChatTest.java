package com.sobot.chat;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalterel.stubs.server.StubServer;
import com.sobot.chat.activity.SobotChatActivity;
import com.sobot.chat.api.model.Information;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The chat opens through SobotApi, sends one question and shows the service's answer (a help article). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SobotChatTest {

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
    public void sendsAndReceivesOneMessage() {
        Activity shop = Robolectric.buildActivity(Activity.class).setup().get();
        Information info = new Information();
        info.setPartnerid("u1");
        info.setUname("Ann");
        SobotApi.startSobotChat(shop, info);
        Intent started = shadowOf(shop).getNextStartedActivity();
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
        assertEquals("", ((EditText) chat.findViewById(R.id.sobot_et_sendmessage)).getText().toString());
    }

    private static View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position, null, list);
    }

}
