/*
 * Builds intents shaped like WeChat's reply: the response's own bundle plus token, content, SDK
 * version, package and a checksum. It starts the SDK's entry activities with them after
 * BaseApp.wxApi is created the way the shop's Application creates it. A cancelled share must toast
 * errcode_cancel and finish. A cancelled payment must post exactly one MessageEvent of type 18 on
 * the default EventBus, which this test object receives through onEvent while it is registered.
 */
package com.dalterel.shop.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalterel.shop.R;
import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.common.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** WeChat's answers, handed in as the WeChat app hands them in, reach the app through the WeChat SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WeChatAnswerTest {
    /**
     * Filled by onEvent only while this instance is registered on the default bus.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    /** The answer as the WeChat app sends it: the response's bundle, its token and the checksum of its content. */
    private static Intent fromWeChat(Class<? extends Activity> to, BaseResp resp) throws Exception {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), to).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", "weixin://sendresp")
                .putExtra("_mmessage_sdkVersion", 638058496)
                .putExtra("_mmessage_appPackage", "com.tencent.mm");
        // The SDK's own checksum routine, run over the same three values put on the intent above;
        // content, version and package here must change together with those extras, or the
        // checksum no longer matches them.
        Object sum = Class.forName("com.tencent.mm.opensdk.channel.a.a").getMethod("a", String.class, int.class, String.class)
                .invoke(null, "weixin://sendresp", 638058496, "com.tencent.mm");
        return intent.putExtra("_mmessage_checksum", (byte[]) sum);
    }

    @Test
    public void aCancelledShareIsToldAndAPaymentAnswerIsPosted() throws Exception {
        // registered as the shop's Application registers it
        android.app.Application app = RuntimeEnvironment.getApplication();
        BaseApp.wxApi = WXAPIFactory.createWXAPI(app, app.getString(R.string.wx_app_id), true);
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Only create runs, so the toast and the finishing checked below must happen while the
        // activity handles the intent during creation.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, share)).create().get();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.errcode_cancel), ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());

        // Registered after the share step, so only the payment can add to events; the finally
        // block unregisters even when an assertion fails, keeping this object off the process-wide
        // default bus for later tests.
        EventBus.getDefault().register(this);
        try {
            PayResp pay = new PayResp();
            pay.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            Activity payEntry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, pay)).create().get();
            // Exactly one event is expected: a duplicated post would fail here.
            assertEquals(1, events.size());
            assertEquals(18, events.get(0).getType());
            assertTrue(payEntry.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
