/*
 * Logs two users in and makes one the referrer of the other by editing the server's user record.
 * It then checks, from the referrer's side, the invite screen's QR image, the team list and the
 * codes list. The team and codes screens are both RecommendedCommonActivity, started by different
 * buttons of the invite screen, and each is built from the intent the invite screen started.
 */
package com.dalterel.shop.module.self;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.self.activity.RecommendedCommonActivity;
import com.dalterel.shop.module.self.activity.RecommendedFriendsActivity;
import com.dalterel.shop.module.self.adapter.InviteCodeAdapter;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.stubs.server.StubServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The invite screen draws the user's QR code; their team lists whom they invited. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    /**
     * ME logs in last, and the screens that follow are read as ME's.
     */
    private static final String FRIEND = "13800000231", ME = "13800000232";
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
    public void invitesAndListsTheTeam() {
        com.dalterel.stubs.Backend.logIn(server, FRIEND);
        com.dalterel.stubs.Backend.logIn(server, ME);
        // Setting FRIEND's referrer_id to ME's user_id directly in server data puts exactly one
        // member, FRIEND, in ME's team.
        server.user(FRIEND).put("referrer_id", server.user(ME).get("user_id"));

        RecommendedFriendsActivity invite = Robolectric.buildActivity(RecommendedFriendsActivity.class).setup().get();
        ImageView qr = invite.findViewById(R.id.iv_recommend_qr);
        // The QR image arrives asynchronously, so the test waits for any drawable to be set.
        waitFor(() -> qr.getDrawable() != null);

        ((TitleBarView) invite.findViewById(R.id.title_bar_view)).getRightView().performClick();
        RecommendedCommonActivity team = Robolectric.buildActivity(RecommendedCommonActivity.class, shadowOf(invite).getNextStartedActivity()).setup().get();
        waitFor(() -> {
            // The list is looked up inside the wait, and a missing view counts as not ready yet.
            RecyclerView rows = team.findViewById(R.id.tab_content);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        });
        assertEquals(1, ((RecyclerView) team.findViewById(R.id.tab_content)).getAdapter().getItemCount());
        TextView count = team.findViewById(R.id.Invite_number);
        assertNotNull(count);
        // The count reads the invite_code_number string followed by the team size, 1.
        assertEquals(team.getString(R.string.invite_code_number) + "1", count.getText().toString());

        // the codes screen keeps listing the user's code when pulled to refresh
        invite.findViewById(R.id.tv_right_two).performClick();
        RecommendedCommonActivity codes = Robolectric.buildActivity(RecommendedCommonActivity.class, shadowOf(invite).getNextStartedActivity()).setup().get();
        RecyclerView list = codes.findViewById(R.id.tab_content);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The first code is remembered so it can be compared after the refresh.
        Object code = ((InviteCodeAdapter) list.getAdapter()).getData().get(0).getCode();
        SmartRefreshLayout refresh = codes.findViewById(R.id.smart_refresh);
        refresh.autoRefresh();
        // The refresh state returning to None marks the refresh as finished.
        waitFor(() -> refresh.getState() == RefreshState.None);
        assertTrue(list.getAdapter() instanceof InviteCodeAdapter);
        // After the refresh the list keeps the same adapter type and the same first code.
        assertEquals(code, ((InviteCodeAdapter) list.getAdapter()).getData().get(0).getCode());
    }
}
