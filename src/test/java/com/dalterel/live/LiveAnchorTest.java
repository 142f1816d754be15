package com.dalterel.live;

import static com.dalterel.stubs.Backend.logIn;
import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalterel.live.activity.CreateRoomActivity;
import com.dalterel.live.activity.LiveAnchorActivity;
import com.dalterel.live.activity.LivePrepareDetailActivity;
import com.dalterel.live.beans.LiveListBean;
import com.dalterel.live.fragment.LiveTypeFragment;
import com.dalterel.live.widget.dialog.DialogGoodsList;
import com.dalterel.myshop.activity.StoreGoodsActivity;
import com.dalterel.myshop.api.StoreApiHolder;
import com.dalterel.stubs.phone.Phone;
import com.dalterel.stubs.server.StubServer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An anchor creates a live room, goes live, and the room appears in the live list with every other room. */
@RunWith(RobolectricTestRunner.class)
public class LiveAnchorTest {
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on the phone, for the notice detail's fit
    public void createdRoomGoesLiveAndIsListed() throws InterruptedException {
        logIn(server, "13900000002");
        StoreApiHolder.getInstance().updateMiGoods("101", 1).blockingFirst();

        CreateRoomActivity create = Robolectric.buildActivity(CreateRoomActivity.class).setup().get();
        EditText name = create.findViewById(R.id.et_room_name);
        waitFor(() -> name.getText().length() > 0);
        name.setText("今晚做红烧肉");
        create.findViewById(R.id.submit).performClick();
        // no goods added: the prompt offers the store's goods, picked for the live (one is enough)
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        StoreGoodsActivity pick = Robolectric.buildActivity(StoreGoodsActivity.class,
                shadowOf(create).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView goods = pick.findViewById(R.id.recycler_goods);
        waitFor(() -> goods.getChildCount() > 0);
        goods.getChildAt(0).findViewById(R.id.add_select).performClick();
        pick.findViewById(R.id.add_select_sure).performClick();
        assertEquals(4, shadowOf(pick).getResultCode());
        // going on without goods
        create.findViewById(R.id.submit).performClick();
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        create.findViewById(R.id.submit).performClick();
        // the live screen, once the room is made: till then the last started is still the goods picker (taken above for its result)
        waitFor(() -> new ComponentName(create, LiveAnchorActivity.class).equals(shadowOf(create).peekNextStartedActivity().getComponent()));
        Intent live = shadowOf(create).getNextStartedActivity();

        LiveAnchorActivity anchor = Robolectric.buildActivity(LiveAnchorActivity.class, live).setup().get();
        TXCloudVideoView preview = anchor.findViewById(R.id.anchor_video_view);
        String group = live.getBundleExtra("bundle").getString("group_id");
        waitFor(() -> preview.isRendering()
                && server.state.find("im_groups", "group", group) != null);
        // the anchor's own column and the cart, its count drawn over it, not the viewer's gift, 蜜桃, like, share, more and 举报
        assertTrue(anchor.findViewById(R.id.switch_camera).isShown() && anchor.findViewById(R.id.live_anchor_share).isShown() && anchor.findViewById(R.id.live_cart).isShown());
        View cartNum = anchor.findViewById(R.id.cart_num);
        ViewGroup info = (ViewGroup) cartNum.getParent();
        assertTrue(info.indexOfChild(cartNum) > info.indexOfChild(anchor.findViewById(R.id.live_cart)));
        for (int id : new int[] {R.id.live_gift, R.id.live_send_mitao, R.id.live_like, R.id.live_share, R.id.live_more, R.id.live_report}) assertEquals(View.GONE, anchor.findViewById(id).getVisibility());
        // the anchor's tools beside the video: the beauty panel
        Phone.press(anchor.findViewById(R.id.live_beauty));
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.beauty_panel).getVisibility());
        // a viewer comes and goes (the room's join and quit messages): the count shown goes up and back down, not below 0
        TextView looking = anchor.findViewById(R.id.look_num);
        waitFor(() -> "0人".contentEquals(looking.getText()));
        anchor.onRecvRoomCustomMsg(group, "3", "小王", "", "1", "进入直播间");
        assertEquals("1人", looking.getText().toString());
        anchor.onRecvRoomCustomMsg(group, "3", "小王", "", "2", "退出直播间");
        anchor.onRecvRoomCustomMsg(group, "3", "小王", "", "2", "退出直播间");
        assertEquals("0人", looking.getText().toString());
        // the goods list's 添加商品: the goods picked there come back to the room, whose goods and cart badge reload at once
        Phone.press(anchor.findViewById(R.id.live_cart));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogGoodsList);
        Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.add_goods));
        ShadowActivity.IntentForResult add = shadowOf(anchor).getNextStartedActivityForResult();
        StoreGoodsActivity more = Robolectric.buildActivity(StoreGoodsActivity.class, add.intent).setup().get();
        RecyclerView moreGoods = more.findViewById(R.id.recycler_goods);
        waitFor(() -> moreGoods.getChildCount() > 0);
        moreGoods.getChildAt(0).findViewById(R.id.add_select).performClick();
        more.findViewById(R.id.add_select_sure).performClick();
        waitFor(() -> shadowOf(more).getResultCode() == 4);
        shadowOf(anchor).receiveResult(add.intent, 4, null);
        waitFor(() -> "1".contentEquals(((TextView) anchor.findViewById(R.id.cart_num)).getText()));
        // the room's notice detail: the goods list takes the room left, so 取消直播 stands whole in the window
        LivePrepareDetailActivity detail = Robolectric.buildActivity(LivePrepareDetailActivity.class,
                new Intent().putExtra("videoId", live.getBundleExtra("bundle").getInt("video_id"))).setup().get();
        RecyclerView detailGoods = detail.findViewById(R.id.prepare_detail_recycler);
        waitFor(() -> detailGoods.getChildCount() == 1);
        View cancel = detail.findViewById(R.id.prepare_detail_cancel);
        int[] at = new int[2];
        cancel.getLocationInWindow(at);
        assertTrue(cancel.getHeight() == detail.findViewById(R.id.prepare_detail_share).getHeight() && at[1] + cancel.getHeight() <= detail.getWindow().getDecorView().getHeight());
        // the goods list's 删除, 确定: the row goes, the badge shows none left and the toast says so
        Dialog added = ShadowDialog.getLatestDialog();
        Thread.sleep(1100); // the cart takes one tap a second
        Phone.press(anchor.findViewById(R.id.live_cart));
        waitFor(() -> ShadowDialog.getLatestDialog() != added && ShadowDialog.getLatestDialog() instanceof DialogGoodsList);
        RecyclerView panel = ShadowDialog.getLatestDialog().findViewById(R.id.goods_list);
        waitFor(() -> panel.getChildCount() == 1);
        Phone.press(panel.getChildAt(0).findViewById(R.id.delete));
        Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(() -> "直播间商品移除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, panel.getAdapter().getItemCount());
        assertEquals("0", ((TextView) cartNum).getText().toString());
        // its 添加商品 then offers the removed goods again: none is passed as already added
        Phone.press(panel.getRootView().findViewById(R.id.add_goods));
        assertTrue(shadowOf(anchor).getNextStartedActivityForResult().intent.getStringArrayListExtra("idList").isEmpty());
        // the notice page's 分享 sheet: 保存图片 saves the poster, with the phone's storage there
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Phone.press(detail.findViewById(R.id.prepare_detail_share));
        Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.save_pic));
        waitFor(() -> detail.getString(R.string.save_code).equals(ShadowToast.getTextOfLatestToast()));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveTypeFragment list = LiveTypeFragment.getFragment();
        Bundle args = new Bundle();
        args.putInt("liveType", 0);
        list.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        list.setUserVisibleHint(true);
        RecyclerView rooms = list.requireView().findViewById(R.id.liveListRecyclerView);
        // the new room first, then the other live room and the ended one
        waitFor(() -> rooms.getAdapter().getItemCount() == 3);
        LiveListBean.Data.DetailBean room = (LiveListBean.Data.DetailBean) ((BaseQuickAdapter<?, ?>) rooms.getAdapter()).getData().get(0);
        assertEquals("今晚做红烧肉", room.getRoom_name());
        assertEquals(Integer.valueOf(1), room.getStatus());
        // 全部 lays its rooms out on the tab's height: the second shows below the first
        assertNotNull(rooms.findViewHolderForAdapterPosition(1));

        // signing out (设置's 退出登录) leaves the chat: the live screen is told, closes the room and says so
        com.dalterel.live.tclive.LiveRoomImpl.Companion.destroySharedInstance();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("offline", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

        // a notice: the picker's time taken as offered (确定, no wheel turned), going on without goods, makes it
        CreateRoomActivity notice = Robolectric.buildActivity(CreateRoomActivity.class).setup().get();
        EditText noticeName = notice.findViewById(R.id.et_room_name);
        waitFor(() -> noticeName.getText().length() > 0);
        Phone.press(notice.findViewById(R.id.create_notice));
        java.util.ArrayList<View> ok = new java.util.ArrayList<>();
        notice.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        Phone.press(ok.get(ok.size() - 1));
        Phone.press(notice.findViewById(R.id.submit_notice));
        org.junit.Assert.assertNotEquals("请选择预告时间", ShadowToast.getTextOfLatestToast());
        Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        Phone.press(notice.findViewById(R.id.submit_notice));
        waitFor(() -> new ComponentName(notice, LivePrepareDetailActivity.class).equals(shadowOf(notice).peekNextStartedActivity().getComponent()));
    }
}
