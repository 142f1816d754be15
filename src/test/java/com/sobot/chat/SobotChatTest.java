package com.sobot.chat;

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

import com.sobot.chat.activity.SobotChatActivity;
import com.sobot.chat.api.model.Information;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** The chat opens through SobotApi, sends one message and shows the service's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SobotChatTest {

    private HttpServer server;
    private final List<String> messages = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18080), 0);
        server.createContext("/app/chat/send", exchange -> {
            String form = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            for (String pair : form.split("&")) {
                if (pair.startsWith("content=")) {
                    messages.add("{\"from\":\"user\",\"content\":\"" + URLDecoder.decode(pair.substring(8), "UTF-8") + "\"}");
                    messages.add("{\"from\":\"service\",\"content\":\"We are looking into it\"}");
                }
            }
            answer(exchange, "null");
        });
        server.createContext("/app/chat/list", exchange -> answer(exchange, messages.toString()));
        server.start();
    }

    private static void answer(com.sun.net.httpserver.HttpExchange exchange, String data) throws java.io.IOException {
        byte[] body = ("{\"error\":0,\"msg\":\"ok\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @After
    public void stopBackend() {
        server.stop(0);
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

        ((EditText) chat.findViewById(R.id.sobot_et_sendmessage)).setText("Where is my order?");
        chat.findViewById(R.id.sobot_btn_send).performClick();
        ListView list = chat.findViewById(R.id.sobot_lv_message);
        waitFor(() -> list.getAdapter().getCount() == 2);

        View mine = row(list, 0);
        assertEquals("Where is my order?", ((TextView) mine.findViewById(R.id.sobot_msg)).getText().toString());
        assertNotNull(mine.findViewById(R.id.sobot_my_msg));
        View answer = row(list, 1);
        assertEquals("We are looking into it", ((TextView) answer.findViewById(R.id.sobot_msg)).getText().toString());
        assertNull(answer.findViewById(R.id.sobot_my_msg));
        assertEquals("", ((EditText) chat.findViewById(R.id.sobot_et_sendmessage)).getText().toString());
    }

    private static View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position, null, list);
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no answer from the backend");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
