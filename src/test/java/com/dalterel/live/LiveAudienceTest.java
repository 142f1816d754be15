package com.dalterel.live;

import static com.dalterel.live.LiveTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalterel.live.activity.LiveAnchorActivity;
import com.dalterel.live.activity.LiveAudienceActivity;
import com.dalterel.live.beans.ChatBean;
import com.dalterel.live.beans.LiveListBean;
import com.dalterel.live.fragment.LiveTypeFragment;
import com.dalterel.stubs.server.StubServer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * J24: an audience opens a live room from its category's tab, follows the anchor, sends a message and a gift; the
 * anchor's end-of-live figures count the new fan and the show's length.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveAudienceTest {

    @Test
    public void opensRoomFromListSendsMessageAndGift() throws Exception {
        StubServer server = LiveTestSupport.start(RuntimeEnvironment.getApplication());
        LiveTestSupport.signIn(server, "13900000002");
        Map<String, Object> me = server.state.find("users", "user_id", 2);
        me.put("user_money", 10);
        // the anchor's phone made the live room's group when it went live
        LiveTestSupport.post("/im/group/create", "user", "1", "group", "live1", "type", "AVChatRoom");

        // the tab of 美妆 (category 1) lists its own rooms only
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView rooms = rooms(host, 1);
        for (Object o : ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData()) {
            assertEquals(Integer.valueOf(1), ((LiveListBean.Data.DetailBean) o).getLive_cat());
        }
        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the room opens", () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent open = shadowOf(host).getNextStartedActivity();
        LiveAudienceActivity room = Robolectric.buildActivity(LiveAudienceActivity.class, open).setup().get();
        TXCloudVideoView video = room.findViewById(R.id.anchor_video_view);
        waitFor("the stream plays in the room", () -> video.isRendering()
                && room.findViewById(R.id.audience_bg).getVisibility() == View.GONE);

        room.findViewById(R.id.live_attention).performClick();
        waitFor("the anchor is followed", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));

        room.findViewById(R.id.chat_btn).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_message)).setText("面霜还有货吗");
        input.findViewById(R.id.confirm_btn).performClick();
        RecyclerView chat = room.findViewById(R.id.chat_list);
        waitFor("the message reaches the room's group", () -> !server.state.where("im_messages",
                m -> String.valueOf(m.get("data")).contains("面霜还有货吗")).isEmpty());
        ChatBean last = (ChatBean) ((BaseQuickAdapter<?, ?>) chat.getAdapter()).getData()
                .get(chat.getAdapter().getItemCount() - 1);
        assertEquals("面霜还有货吗", last.getContent());

        room.findViewById(R.id.live_send_mitao).performClick();
        waitFor("the gift is given", () -> !server.state.where("live_gifts", "user_id", 2).isEmpty());
        assertEquals(9, ((Number) me.get("user_money")).doubleValue(), 0.001);
        TextView giftLine = room.findViewById(R.id.gift_name_second);
        waitFor("the gift shows in the room", () -> "送出鲜花".contentEquals(giftLine.getText()));

        // the anchor opens their room from the list and ends the live
        LiveTestSupport.signIn(server, "13900000001");
        FragmentActivity anchorHost = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        rooms(anchorHost, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the anchor's screen opens", () -> shadowOf(anchorHost).peekNextStartedActivity() != null);
        LiveAnchorActivity anchor = Robolectric.buildActivity(LiveAnchorActivity.class, shadowOf(anchorHost).getNextStartedActivity()).setup().get();
        anchor.findViewById(R.id.close_room).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor("the end-of-live figures show", () -> ShadowDialog.getLatestDialog().findViewById(R.id.close_new_fan) != null);
        Dialog end = ShadowDialog.getLatestDialog();
        assertEquals("1", ((TextView) end.findViewById(R.id.close_new_fan)).getText().toString());
        String length = ((TextView) end.findViewById(R.id.close_time)).getText().toString();
        assertTrue(length, length.startsWith("00:20:"));
    }

    /** The live list of a category's tab, as the live tabs make it, laid out on a phone's screen. */
    private static RecyclerView rooms(FragmentActivity host, int liveType) throws InterruptedException {
        LiveTypeFragment list = LiveTypeFragment.getFragment();
        Bundle args = new Bundle();
        args.putInt("liveType", liveType);
        list.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        list.setUserVisibleHint(true);
        RecyclerView rooms = list.requireView().findViewById(R.id.liveListRecyclerView);
        waitFor("the rooms are listed", () -> rooms.getAdapter().getItemCount() > 0);
        rooms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rooms.layout(0, 0, 1080, 1920);
        return rooms;
    }
}
