/*
 * Feeds JNotifyActivity an intent with JPush notification extras, idles the main looper, and
 * checks that Robolectric's NotificationManager holds one notification and that nothing has been
 * started yet. Sending that notification's contentIntent records a started intent, which is handed
 * back to JNotifyActivity. After that the notification is gone and GoodsDetailActivity alone is
 * started, with the id taken from the router uri in the extras. The second test calls both
 * PushReceiver classes on one custom message and collects the PUSH_TITLE each rebroadcasts,
 * through a receiver registered for ACTION_PUSH_MESSAGE.
 */
package com.dalterel.shop.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.dalterel.shop.module.home.activity.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JNotifyActivity;

/** A push becomes a notification; its tap opens, once, the screen the push names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationTest {

    @Test
    public void aTappedNotificationOpensTheGoodsItNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(app, JNotifyActivity.class)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "新品上架")
                .putExtra(JPushInterface.EXTRA_ALERT, "坚果礼盒到货了")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"router\",\"uri\":\"mitao://goods/101\"}");
        Robolectric.buildActivity(JNotifyActivity.class, push).create();
        // create() only posts work to the main looper; idling runs it, so the notification exists
        // before the manager is read.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("坚果礼盒到货了", shadowOf(shown).getContentText());
        // getNextStartedActivity pops each recorded start, so null here means showing the
        // notification opened no screen by itself.
        assertNull(shadowOf(app).getNextStartedActivity());

        // the tap
        shown.contentIntent.send();
        Intent tapped = shadowOf(app).getNextStartedActivity();
        // The tap's intent goes back through JNotifyActivity, as the system would route it; the
        // goods screen is started only after this step.
        Robolectric.buildActivity(JNotifyActivity.class, tapped).create();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, shadowOf(manager).size());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("101", opened.getStringExtra("goods_id"));
        // A second pop returning null proves the screen was opened exactly once.
        assertNull(shadowOf(app).getNextStartedActivity());

        // a custom message with a title and no extras is still passed on
        new PushReceiver().onReceive(app, new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_TITLE, "新品上架").putExtra(JPushInterface.EXTRA_MESSAGE, "坚果礼盒到货了"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last recorded broadcast is the one this receiver sent; its PUSH_TITLE carries
        // EXTRA_TITLE even though the message has no EXTRA_EXTRA.
        assertEquals("新品上架", sent.get(sent.size() - 1).getStringExtra("PUSH_TITLE"));
    }

    @Test
    public void aCustomMessageReachesTheAppsOwnReceiver() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> titles = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                titles.add(intent.getStringExtra("PUSH_TITLE"));
            }
        }, new IntentFilter(PushReceiver.ACTION_PUSH_MESSAGE));
        Intent message = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_TITLE, "新品上架").putExtra(JPushInterface.EXTRA_MESSAGE, "坚果礼盒到货了");
        new PushReceiver().onReceive(app, message);
        new com.dalterel.shop.service.PushReceiver().onReceive(app, message);
        // Broadcasts to registered receivers are delivered on the main looper, so titles stays
        // empty until the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Two equal entries, one from each receiver class, in the order they were called.
        assertEquals(Arrays.asList("新品上架", "新品上架"), titles);
    }
}
