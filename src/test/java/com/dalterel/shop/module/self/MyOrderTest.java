package com.dalterel.shop.module.self;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.activity.ApplyRefundActivity;
import com.dalterel.shop.module.self.activity.CommentsActivity;
import com.dalterel.shop.module.self.activity.CommentsListActivity;
import com.dalterel.shop.module.self.activity.LogisticsTrackingActivity;
import com.dalterel.shop.module.self.activity.MyOrderActivity;
import com.dalterel.shop.module.self.activity.MyOrderDetailActivity;
import com.dalterel.shop.module.self.activity.OrderGiftActivity;
import com.dalterel.shop.module.self.activity.PayOrderListActivity;
import com.dalterel.shop.module.self.adapter.CommentsListAdapter;
import com.dalterel.shop.module.self.entity.GoodsBean;
import com.dalterel.shop.module.self.presenter.MyOrderPresenter;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSure;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Map;
import java.util.TreeMap;

/** My orders by state, an unpaid one cancelled from its row; the detail shows the goods and sends an unpaid order to payment (it stays unpaid) and cancels it, shows the logistics of a shipped one and confirms receipt; a received order's row opens the after-sale of its goods and comments it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyOrderTest {
    static final String PHONE = "13800000002";
    private StubServer server;

    @Before
    public void startBackend() {
        server = StubServer.start();
        server.reset();
        CacheUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        // the order lists leave EventBus, as leaving the screen does, so later tests' events don't reach them
        lists.forEach(ActivityController::destroy);
        server.stop();
    }

    private final java.util.List<ActivityController<MyOrderActivity>> lists = new java.util.ArrayList<>();

    private MyOrderActivity orders(Bundle way) {
        ActivityController<MyOrderActivity> c = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("bundle", way)).setup();
        lists.add(c);
        return c.get();
    }

    @Test
    public void cancelsAndReceivesOrdersFromTheirDetail() throws Exception {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        String unpaid = order();
        String dropped = order();
        String shipped = order();
        server.markPaid(shipped);
        server.ship(shipped);

        // the "to pay" tab lists the unpaid orders as such, with their pay and cancel buttons
        Bundle way = new Bundle();
        way.putInt("way", 1);
        MyOrderActivity list = orders(way);
        MyOrderFragment toPay = tab(list, 1);
        RecyclerView rows = toPay.mRvContent;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        for (int i = 1; i >= 0; i--) {
            rows.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View row = rows.getLayoutManager().findViewByPosition(i);
            assertEquals(list.getString(R.string.not_paid), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
            assertEquals(View.VISIBLE, row.findViewById(R.id.btn_pay).getVisibility());
            assertEquals(View.VISIBLE, row.findViewById(R.id.btn_cancel_order).getVisibility());
            assertEquals(list.getString(R.string.order_id), ((TextView) row.findViewById(R.id.iv_select)).getText().toString());
            // it reads as a user reads it: 订单号： with its number and the status on one line, the goods, 实付, then the buttons in one row
            int[][] at = new int[7][2];
            int[] parts = {R.id.iv_select, R.id.tv_order, R.id.tv_status, R.id.recyclerView_order, R.id.tv_total_pay, R.id.btn_cancel_order, R.id.btn_pay};
            for (int p = 0; p < parts.length; p++) row.findViewById(parts[p]).getLocationInWindow(at[p]);
            assertTrue(at[0][1] == at[1][1] && at[1][1] == at[2][1] && at[0][0] < at[1][0] && at[1][0] < at[2][0]);
            for (int p = 3; p < 6; p++) assertTrue(at[p - 1][1] + row.findViewById(parts[p - 1]).getHeight() <= at[p][1]);
            assertTrue(at[5][1] == at[6][1] && at[5][0] + row.findViewById(R.id.btn_cancel_order).getWidth() <= at[6][0]);
            View goodsRow = ((RecyclerView) row.findViewById(R.id.recyclerView_order)).getLayoutManager().findViewByPosition(0);
            // its goods read picture, name, price, then 查看订单 under them
            assertTrue(goodsRow.findViewById(R.id.tv_price).getBottom() <= ((View) goodsRow.findViewById(R.id.bt_viewlogistics).getParent()).getTop());
            // an unpaid goods offers no comment and no after-sale
            assertEquals(View.GONE, goodsRow.findViewById(R.id.bt_evaluation).getVisibility());
            assertEquals(View.GONE, goodsRow.findViewById(R.id.tv_promptly).getVisibility());
        }
        // the newest is cancelled from its row and leaves the list; the other's goods row opens the detail
        com.dalterel.stubs.phone.Phone.touch(rows, rows.getChildAt(0).findViewById(R.id.btn_cancel_order), false);
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(2L, ((Number) server.state.find("orders", "order_id", dropped).get("order_status")).longValue());
        // in all orders its closed row's 查看详情 opens its detail
        MyOrderActivity all = orders(new Bundle());
        RecyclerView allRows = tab(all, 0).mRvContent;
        waitFor(() -> allRows.getAdapter() != null && allRows.getAdapter().getItemCount() == 3);
        allRows.scrollToPosition(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.dalterel.stubs.phone.Phone.touch(allRows, allRows.getLayoutManager().findViewByPosition(1).findViewById(R.id.btn_view_detail), false);
        assertEquals(MyOrderDetailActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
        RecyclerView goods = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerView_order);
        goods.getLayoutManager().findViewByPosition(0).findViewById(R.id.bt_viewlogistics).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(unpaid, detail.getStringExtra("order_id"));

        // the detail's list gets the screen, the address first
        MyOrderDetailActivity d = Robolectric.buildActivity(MyOrderDetailActivity.class, detail).setup().get();
        RecyclerView content = d.findViewById(R.id.rv_content);
        waitFor(() -> content.getChildCount() > 0);
        assertEquals("张三", ((TextView) content.getChildAt(0).findViewById(R.id.tv_mysite_name)).getText().toString());
        // its supplier's part: the status word and the supplier
        assertEquals("待付款", ((TextView) content.getChildAt(1).findViewById(R.id.item_order_status)).getText().toString());
        assertEquals("山野小铺", ((TextView) content.getChildAt(1).findViewById(R.id.item_order_supplier)).getText().toString());
        // its goods offer no return before payment
        assertEquals(View.GONE, content.getChildAt(1).findViewById(R.id.item_btn_return).getVisibility());
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_cancelOrder).getVisibility());
        // a goods row opens its goods
        com.dalterel.stubs.phone.Phone.press(content.getChildAt(1).findViewById(R.id.item_goods_layout));
        assertEquals("102", shadowOf(d).getNextStartedActivity().getStringExtra("goods_id"));
        // paying goes to the payment app, which leaves the order unpaid
        d.findViewById(R.id.tv_payment).performClick();
        PayOrderListActivity pay = Robolectric.buildActivity(PayOrderListActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        pay.findViewById(R.id.bt_pay).performClick();
        waitFor(() -> server.state.find("orders", "order_id", unpaid).get("trade_no") != null);
        assertEquals(0L, ((Number) server.state.find("orders", "order_id", unpaid).get("pay_status")).longValue());

        d.findViewById(R.id.tv_cancelOrder).performClick();
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(d::isFinishing);
        assertEquals(2L, ((Number) server.state.find("orders", "order_id", unpaid).get("order_status")).longValue());

        // the shipped order: its logistics, then receipt
        MyOrderDetailActivity s = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent().putExtra("order_id", shipped)).setup().get();
        RecyclerView shippedContent = s.findViewById(R.id.rv_content);
        waitFor(() -> shippedContent.getChildCount() > 0);
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_confirmGoods).getVisibility());
        // its goods offer a return
        assertEquals(View.VISIBLE, shippedContent.getChildAt(1).findViewById(R.id.item_btn_return).getVisibility());
        s.findViewById(R.id.tv_logistics).performClick();
        LogisticsTrackingActivity track = Robolectric.buildActivity(LogisticsTrackingActivity.class,
                shadowOf(s).getNextStartedActivity()).setup().get();
        RecyclerView log = track.findViewById(R.id.recycle_logistics_item);
        waitFor(() -> log.getChildCount() > 0);
        assertTrue(((TextView) log.getChildAt(0).findViewById(R.id.item_my_logistics_company)).getText().toString().endsWith("顺丰速运"));
        s.findViewById(R.id.tv_confirmGoods).performClick();
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(s::isFinishing);
        assertEquals(2L, ((Number) server.state.find("orders", "order_id", shipped).get("shipping_status")).longValue());
    }

    @Test
    public void commentsAReceivedGoods() throws Exception {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        String id = order();
        server.markPaid(id);
        server.ship(id);
        ShopApiHolder.getInstance().confirmOrderReceive(java.util.Collections.singletonMap("order_id", id)).blockingFirst();

        Bundle way = new Bundle();
        way.putInt("way", 4);
        MyOrderActivity list = orders(way);
        MyOrderFragment toComment = tab(list, 4);
        waitFor(() -> toComment.mRvContent.getAdapter() != null && toComment.mRvContent.getAdapter().getItemCount() == 1);
        View row = toComment.mRvContent.getLayoutManager().findViewByPosition(0);
        assertEquals(list.getString(R.string.delivered), ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        // a received order offers comment and after-sale, no refund
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_comment).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_afterSale).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_applyRefund).getVisibility());
        // the row's 申请售后 opens the after-sale of its goods, its 评价 the comment
        toComment.mRvContent.scrollBy(0, 1000);
        com.dalterel.stubs.phone.Phone.touch(toComment.mRvContent, row.findViewById(R.id.tv_afterSale), false);
        Intent afterSale = shadowOf(list).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), afterSale.getComponent().getClassName());
        assertEquals("蜂蜜", afterSale.getBundleExtra("bundle").<GoodsBean>getParcelable("data").getGoods_name());
        com.dalterel.stubs.phone.Phone.touch(toComment.mRvContent, row.findViewById(R.id.tv_comment), false);

        CommentsActivity comment = Robolectric.buildActivity(CommentsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the form reads top down: the goods' name, the stars, the text box, the pictures, 提交
        int[] down = {R.id.m_tv_good_name, R.id.m_star, R.id.m_et_comments, R.id.m_image_list, R.id.m_bt_submit};
        for (int i = 1; i < down.length; i++) assertTrue(comment.findViewById(down[i - 1]).getBottom() <= comment.findViewById(down[i]).getTop());
        // its picture grid's add tile opens the picker, 删除 takes the picked picture off again
        RecyclerView pics = comment.findViewById(R.id.m_image_list);
        MeSupport.picksAndDeletesAPicture(comment, pics);
        // a picture picked again goes with the comment
        File picture = new File(comment.getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MeSupport.picks(comment, pics, picture);
        comment.findViewById(R.id.m_bt_submit).performClick();
        assertEquals(comment.getString(R.string.comments_content_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.m_et_comments)).setText("很甜，包装好");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        comment.findViewById(R.id.m_bt_submit).performClick();
        waitFor(comment::isFinishing);

        // the goods' comments show it
        CommentsListActivity all = Robolectric.buildActivity(CommentsListActivity.class,
                new Intent().putExtra("goods_id", "102")).setup().get();
        RecyclerView rows = all.findViewById(R.id.mRvContent);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals("很甜，包装好", ((CommentsListAdapter) rows.getAdapter()).getData().get(0).getContent());
        // with its picture's address: the picture kept as a file under /files/, which is served
        String pic = ((CommentsListAdapter) rows.getAdapter()).getData().get(0).getImg_list().get(0).getComment_img();
        assertTrue(pic, pic.startsWith(server.url + "/files/"));
        assertTrue(new URL(pic).openStream().read() != -1);
    }

    /** A self-take order's detail shows the taker and the pickup store's address, and the red packet, balance and 蜜桃 it used; a cancel gives the 蜜桃 back. */
    @Test
    public void detailShowsThePickupAndTheAmountsUsed() throws Exception {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        server.user(PHONE).put("red_envelope_amount", 5.0);
        server.user(PHONE).put("cash_account", 10.0);
        server.user(PHONE).put("user_money", 100.0);
        Map<String, String> o = new TreeMap<>();
        o.put("goods_id", "102");
        o.put("goods_num", "1");
        o.put("store_id", "2");
        o.put("zt_name", "李四");
        o.put("zt_mobile", PHONE);
        o.put("red_envelope_amount", "5");
        o.put("cash_account", "10");
        o.put("user_money", "42");
        String id = new JSONObject(ShopApiHolder.getInstance().addOrder(o).blockingFirst()).getJSONObject("data").getString("order_id");

        MyOrderDetailActivity d = Robolectric.buildActivity(MyOrderDetailActivity.class, new Intent().putExtra("order_id", id)).setup().get();
        RecyclerView content = d.findViewById(R.id.rv_content);
        waitFor(() -> content.getChildCount() > 0);
        View head = content.getChildAt(0);
        assertEquals("李四", ((TextView) head.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(PHONE, ((TextView) head.findViewById(R.id.tv_tel)).getText().toString());
        assertEquals("城北自提点 北大街 21 号", ((TextView) head.findViewById(R.id.tv_address)).getText().toString());
        content.scrollToPosition(content.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, d.findViewById(R.id.red_layout).getVisibility());
        assertEquals("-¥5.00", ((TextView) d.findViewById(R.id.tv_order_red_bag)).getText().toString());
        assertEquals("-¥10.00", ((TextView) d.findViewById(R.id.tv_discount_money)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.preferential_layout).getVisibility());
        assertEquals("积分抵扣：42积分", ((TextView) d.findViewById(R.id.tv_order_discount)).getText().toString());
        d.findViewById(R.id.tv_cancelOrder).performClick();
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        waitFor(d::isFinishing);
        assertEquals(100.0, ((Number) server.user(PHONE).get("user_money")).doubleValue(), 0.001);
    }

    /** 提醒发货's notice, asked for just before the orders are left, does not show over the closed screen. */
    @Test
    public void remindNoticeEndsWithTheList() {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        ActivityController<MyOrderActivity> c = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("bundle", new Bundle())).setup();
        MyOrderFragment all = tab(c.get(), 0);
        new MyOrderPresenter(c.get(), all, all).warnningOrder();
        c.pause().stop().destroy();
        long left = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - left > 1500);
        assertFalse(ShadowDialog.getLatestDialog() instanceof ZxxDialogSure);
    }

    /** A gift order's 复制 copies its order number. */
    @Test
    public void giftOrderCopiesItsNumber() throws Exception {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        String id = order();
        String sn = String.valueOf(server.state.find("orders", "order_id", id).get("order_sn"));
        Bundle gift = new Bundle();
        gift.putString("orderId", id);
        gift.putString("old_gift", "0");
        OrderGiftActivity page = Robolectric.buildActivity(OrderGiftActivity.class, new Intent().putExtra("bundle", gift)).setup().get();
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_order_id)).getText().toString().endsWith(sn));
        page.findViewById(R.id.tv_order_id_copy).performClick();
        // the click's debounce lifts, so later taps are taken
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) page.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(sn, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    static MyOrderFragment tab(MyOrderActivity a, int position) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderFragment && f.getArguments().getInt("position") == position) return (MyOrderFragment) f;
        }
        throw new AssertionError("no tab " + position);
    }

    /** An order of one goods to a new address, as the submit screen places it; its id. */
    static String order() throws Exception {
        return order(1);
    }

    /** The same, of this many. */
    static String order(int number) throws Exception {
        Map<String, String> a = new TreeMap<>();
        a.put("consignee", "张三");
        a.put("mobile", PHONE);
        a.put("province", "1");
        a.put("city", "2");
        a.put("district", "3");
        a.put("address", "长安街1号");
        String addressId = new JSONObject(ShopApiHolder.getInstance().addAddress(a).blockingFirst()).getJSONObject("data").getString("address_id");
        Map<String, String> o = new TreeMap<>();
        o.put("goods_id", "102");
        o.put("goods_num", String.valueOf(number));
        o.put("address_id", addressId);
        return new JSONObject(ShopApiHolder.getInstance().addOrder(o).blockingFirst()).getJSONObject("data").getString("order_id");
    }
}
