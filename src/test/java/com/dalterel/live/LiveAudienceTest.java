package com.dalterel.live;

import static com.dalterel.stubs.Backend.logIn;
import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalterel.live.activity.AnchorInfoActivity;
import com.dalterel.live.activity.LiveAnchorActivity;
import com.dalterel.live.activity.LiveAudienceActivity;
import com.dalterel.live.beans.ChatBean;
import com.dalterel.live.beans.LiveListBean;
import com.dalterel.live.fragment.LiveListFragment;
import com.dalterel.stubs.phone.Phone;
import com.dalterel.stubs.server.StubServer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * An audience opens a live room from its category's tab, follows the anchor on her card, sees her page, sends
 * a message and a gift; the anchor's end-of-live figures count the fan won during the live and the show's length,
 * and the ended live stays listed, on her page under its title bar.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAudienceTest {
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
    public void opensRoomFromListSendsMessageAndGift() throws Exception {
        logIn(server, "13900000002");
        Map<String, Object> me = server.state.find("users", "user_id", 2);
        me.put("user_money", 10);
        // a fan the anchor had before this live
        Map<String, Object> earlier = new HashMap<>();
        earlier.put("user_id", 3);
        earlier.put("anchor_id", 1);
        earlier.put("create_time", "2020-01-01 00:00:00");
        server.state.t("follows").add(earlier);

        // the tab of 美妆 (category 1) lists its own rooms only
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView rooms = rooms(host, 2);
        for (Object o : ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData()) {
            assertEquals(Integer.valueOf(1), ((LiveListBean.Data.DetailBean) o).getLive_cat());
        }
        Phone.press(rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.room_name));
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent open = shadowOf(host).getNextStartedActivity();
        LiveAudienceActivity room = Robolectric.buildActivity(LiveAudienceActivity.class, open).setup().get();
        TXCloudVideoView video = room.findViewById(R.id.anchor_video_view);
        waitFor(() -> video.isRendering()
                && room.findViewById(R.id.audience_bg).getVisibility() == View.GONE);
        // the cart is the viewer's too
        assertTrue(room.findViewById(R.id.live_cart).isShown());
        // the list's 30 viewers and this one
        waitFor(() -> "31人".contentEquals(((TextView) room.findViewById(R.id.look_num)).getText()));

        // the anchor's card: her head in the room opens it, its 关注 follows her
        Phone.press(room.findViewById(R.id.anchor_head_icon));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.layer_attention) != null);
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.attention).performClick();
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // her page, from the card: her name, and the viewer's follow
        card.findViewById(R.id.anchor_head).performClick();
        ShadowActivity.IntentForResult toPage = shadowOf(room).peekNextStartedActivityForResult();
        AnchorInfoActivity page = Robolectric.buildActivity(AnchorInfoActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        waitFor(() -> page.findViewById(R.id.anchor_name) != null && "小美主播".contentEquals(((TextView) page.findViewById(R.id.anchor_name)).getText()));
        assertEquals("已关注", ((TextView) page.findViewById(R.id.attention)).getText().toString());
        // unfollowed on her page: back in the room its 关注 shows again, and follows her
        page.findViewById(R.id.attention).performClick();
        waitFor(() -> shadowOf(page).getResultIntent() != null);
        // as Android does, the result goes back only to a request code of 0 or more
        if (toPage.requestCode >= 0) shadowOf(room).receiveResult(toPage.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        Phone.press(room.findViewById(R.id.live_attention));
        waitFor(() -> server.state.find("follows", "user_id", 2) != null);

        Phone.press(room.findViewById(R.id.chat_btn));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_message)).setText("面霜还有货吗");
        input.findViewById(R.id.confirm_btn).performClick();
        RecyclerView chat = room.findViewById(R.id.chat_list);
        waitFor(() -> !server.state.where("im_messages",
                m -> String.valueOf(m.get("data")).contains("面霜还有货吗")).isEmpty());
        ChatBean last = (ChatBean) ((BaseQuickAdapter<?, ?>) chat.getAdapter()).getData()
                .get(chat.getAdapter().getItemCount() - 1);
        assertEquals("面霜还有货吗", last.getContent());
        // sent as the room's message, in the one cmd/data envelope the other viewers read
        String sent = String.valueOf(server.state.where("im_messages", m -> String.valueOf(m.get("data")).contains("面霜还有货吗")).get(0).get("data"));
        assertEquals("面霜还有货吗", new org.json.JSONObject(sent).getJSONObject("data").optString("msg"));

        // the room's poster is saved as a picture, the phone's storage there
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Phone.press(room.findViewById(R.id.live_share));
        Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.save_pic));
        waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));

        Phone.press(room.findViewById(R.id.live_send_mitao));
        waitFor(() -> !server.state.where("live_gifts", "user_id", 2).isEmpty());
        assertEquals(9, ((Number) me.get("user_money")).doubleValue(), 0.001);
        TextView giftLine = room.findViewById(R.id.gift_name_second);
        waitFor(() -> "送出鲜花".contentEquals(giftLine.getText()));

        // the anchor opens their room from the list and ends the live
        logIn(server, "13900000001");
        FragmentActivity anchorHost = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Phone.press(rooms(anchorHost, 2).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.room_name));
        waitFor(() -> shadowOf(anchorHost).peekNextStartedActivity() != null);
        LiveAnchorActivity anchor = Robolectric.buildActivity(LiveAnchorActivity.class, shadowOf(anchorHost).getNextStartedActivity()).setup().get();
        Phone.press(anchor.findViewById(R.id.close_room));
        Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.close_new_fan) != null);
        Dialog end = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) end.findViewById(R.id.close_new_fan)).getText().toString());
        String length = ((TextView) end.findViewById(R.id.close_time)).getText().toString();
        assertTrue(length, length.startsWith("00:20:"));
        // the ended live stays listed, as ended
        RecyclerView listed = rooms(Robolectric.buildActivity(FragmentActivity.class).setup().get(), 2);
        LiveListBean.Data.DetailBean ended = (LiveListBean.Data.DetailBean) ((BaseQuickAdapter<?, ?>) listed.getAdapter()).getData().get(0);
        assertEquals(Integer.valueOf(2), ended.getStatus());
        // and opens the anchor's page through the route, with her ids
        Phone.press(listed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.room_name));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AnchorInfoActivity own = Robolectric.buildActivity(AnchorInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitFor(() -> "小美主播".contentEquals(((TextView) own.findViewById(R.id.anchor_name)).getText()));
        // her expiry, seeded with her
        assertEquals("2027.06.30到期", ((TextView) own.findViewById(R.id.time)).getText().toString());
        // her lives are listed under the title bar, the list taking the rest of the page
        RecyclerView lives = own.findViewById(R.id.recyclerview);
        waitFor(() -> !((BaseQuickAdapter<?, ?>) lives.getAdapter()).getData().isEmpty());
        View title = own.findViewById(R.id.titleBarView);
        assertEquals(0, title.getTop());
        assertEquals(((View) title.getParent()).getHeight() - title.getHeight(), own.findViewById(R.id.smartRefresh).getHeight());
    }

    /** The live list of the find tab's live page, its tab at this place (美妆: 2, after 全部 and 关注) pressed. */
    private static RecyclerView rooms(FragmentActivity host, int tab) {
        Fragment live = LiveListFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        ViewPager pages = host.findViewById(R.id.liveViewPager);
        waitFor(() -> pages.getAdapter() != null);
        MagicIndicator tabs = host.findViewById(R.id.tab_layout);
        Phone.press(((CommonNavigator) tabs.getNavigator()).getTitleContainer().getChildAt(tab));
        Fragment list = live.getChildFragmentManager().findFragmentByTag("android:switcher:" + pages.getId() + ":" + tab);
        RecyclerView rooms = list.requireView().findViewById(R.id.liveListRecyclerView);
        waitFor(() -> rooms.getAdapter().getItemCount() > 0);
        return rooms;
    }
}
