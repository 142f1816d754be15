package com.dalterel.live;

import static com.dalterel.live.LiveTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalterel.live.activity.CreateRoomActivity;
import com.dalterel.live.activity.LiveAnchorActivity;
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

import android.app.Application;

/** J25: an anchor creates a live room, goes live, and the room appears in the live list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveAnchorTest {

    @Test
    public void createdRoomGoesLiveAndIsListed() throws Exception {
        StubServer server = LiveTestSupport.start(RuntimeEnvironment.getApplication());
        LiveTestSupport.signIn(server, "13900000002");

        CreateRoomActivity create = Robolectric.buildActivity(CreateRoomActivity.class).setup().get();
        EditText name = create.findViewById(R.id.et_room_name);
        waitFor("the last room's name and cover are offered", () -> name.getText().length() > 0);
        name.setText("今晚做红烧肉");
        create.findViewById(R.id.submit).performClick();
        // no goods added: the prompt offers the goods picker; going on without goods
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        create.findViewById(R.id.submit).performClick();
        waitFor("the anchor screen opens", () -> shadowOf(create).peekNextStartedActivity() != null);
        Intent live = shadowOf(create).getNextStartedActivity();

        LiveAnchorActivity anchor = Robolectric.buildActivity(LiveAnchorActivity.class, live).setup().get();
        TXCloudVideoView preview = anchor.findViewById(R.id.anchor_video_view);
        String group = live.getBundleExtra("bundle").getString("group_id");
        waitFor("the stream is pushed and the room's group made", () -> preview.isRendering()
                && server.state.find("im_groups", "group", group) != null);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveTypeFragment list = LiveTypeFragment.getFragment();
        Bundle args = new Bundle();
        args.putInt("liveType", 0);
        list.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        list.setUserVisibleHint(true);
        RecyclerView rooms = list.requireView().findViewById(R.id.liveListRecyclerView);
        waitFor("the new room is listed", () -> {
            for (Object o : ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData()) {
                LiveListBean.Data.DetailBean room = (LiveListBean.Data.DetailBean) o;
                if ("今晚做红烧肉".equals(room.getRoom_name()) && room.getStatus() == 1) return true;
            }
            return false;
        });
    }
}
