/*
 * Drives the after-sale flows through Robolectric activities against a StubServer, then reads the
 * server's state tables back to check what each screen sent. The first test logs in, creates a
 * three-item order, marks it paid and shipped, and confirms receipt through the API client. It
 * then walks the all-orders list, the apply screen, the refund list, the logistics form and the
 * return-steps screen in that order, building each screen from the Intent the previous one
 * started. The second test refunds a paid, unshipped order from a row on tab 2.
 */
package com.dalterel.shop.module.self;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.activity.ApplyRefundActivity;
import com.dalterel.shop.module.self.activity.FillLogisticsActivity;
import com.dalterel.shop.module.self.activity.MyOrderActivity;
import com.dalterel.shop.module.self.activity.OrderRefundActivity;
import com.dalterel.shop.module.self.activity.ReturnProcessActivity;
import com.dalterel.stubs.phone.Phone;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

/** A received goods is returned: the request needs a cause, the return follows its steps and the buyer sends it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefundTest {
    /**
     * One stub backend per test: it is started and reset before each test and stopped after it, so
     * get(0) on the returns table is the request the test just made.
     */
    private StubServer server;

    @Before
    public void startBackend() {
        server = StubServer.start();
        // Clears state left by an earlier test in the same process, so the returns table starts
        // empty.
        server.reset();
        // CacheUtils is initialised with the Robolectric application before any activity reads
        // cached values.
        CacheUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void returnsAReceivedGoods() throws Exception {
        // Logs in with the phone that MyOrderTest uses, so its order helpers act on the same user.
        com.dalterel.stubs.Backend.logIn(server, MyOrderTest.PHONE);
        // order(3) buys a quantity of 3, the ceiling that the plus button reaches below.
        String id = MyOrderTest.order(3);
        server.markPaid(id);
        server.ship(id);
        // Paid, shipped and then received: the goods row offers after-sale only in this state, and
        // blockingFirst waits for the server's answer.
        ShopApiHolder.getInstance().confirmOrderReceive(Collections.singletonMap("order_id", id)).blockingFirst();

        // the goods row of the order in all orders asks for after-sale
        Bundle way = new Bundle();
        // This bundle carries no "way" value, unlike the second test, which passes 2, and the test
        // then reads tab 0.
        MyOrderActivity list = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("bundle", way)).setup().get();
        MyOrderFragment all = MyOrderTest.tab(list, 0);
        // The adapter is filled after an asynchronous fetch, so the test waits for exactly the one
        // order.
        waitFor(() -> all.mRvContent.getAdapter() != null && all.mRvContent.getAdapter().getItemCount() == 1);
        // Each order row holds a nested RecyclerView of its goods, and position 0 is the only
        // goods line.
        RecyclerView goods = all.mRvContent.getLayoutManager().findViewByPosition(0).findViewById(R.id.recyclerView_order);
        goods.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_returnReason).performClick();

        // The click only records the started Intent, and building ApplyRefundActivity from it
        // hands its extras to the apply screen.
        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Runs the queued main-looper tasks so that posted layout work is done before the picture
        // grid is used.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // its picture grid's add tile opens the picker, 删除 takes the picked picture off again
        MeSupport.picksAndDeletesAPicture(apply, apply.findViewById(R.id.image_list));
        apply.findViewById(R.id.submit).performClick();
        // Submitting with no reason chosen stops locally with the select-reason toast.
        assertEquals(apply.getString(R.string.select_return_reason), ShadowToast.getTextOfLatestToast());
        // Waits until the server has seen no request for over 200 ms, so the apply screen's
        // loading calls have ended before the reason dialog opens.
        waitFor(() -> server.idleMillis() > 200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        apply.findViewById(R.id.reason).performClick();
        // Entry 1 is the second cause in the list, and the assertion below expects it to be stored
        // as cause_id 2.
        ListView causes = ShadowDialog.getLatestDialog().findViewById(R.id.cause_list);
        ((CheckBox) causes.getAdapter().getView(1, null, causes).findViewById(R.id.id_cb_cause)).setChecked(true);
        ((EditText) apply.findViewById(R.id.et_instructions)).setText("瓶口破损");
        // the quantity: 1 to start, + up to the 3 bought, − one back
        TextView number = apply.findViewById(R.id.tv_number);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Three presses from a start of 1 would give 4, yet the text reads 3 because the count
        // stops at the 3 bought.
        for (int i = 0; i < 3; i++) Phone.press(apply.findViewById(R.id.tv_plus));
        assertEquals("3", number.getText().toString());
        // One minus press takes 3 back to 2, which is the return_number asserted later.
        Phone.press(apply.findViewById(R.id.tv_sub));
        assertEquals("2", number.getText().toString());
        apply.findViewById(R.id.submit).performClick();
        // The screen finishes only after the request succeeds, and only then is the return row
        // read.
        waitFor(apply::isFinishing);
        Map<String, Object> ret = server.state.t("returns").get(0);
        assertEquals("2", String.valueOf(ret.get("cause_id")));
        assertEquals("2", String.valueOf(ret.get("return_number")));

        // my refunds: the agreed return is sent back with its logistics, and its steps show it
        OrderRefundActivity refunds = Robolectric.buildActivity(OrderRefundActivity.class).setup().get();
        RecyclerView rows = refunds.findViewById(R.id.rv_content);
        // The refund list must show the single return that was just made.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // its predicted refund is the price of the 2 returned, as the server's actual_return
        TextView predicted = rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_predict_price);
        // Removes the yuan suffix and compares the two as numbers within 0.001, so formatting
        // differences such as trailing zeros do not matter.
        assertEquals(Double.parseDouble((String) ret.get("actual_return")), Double.parseDouble(predicted.getText().toString().replace(refunds.getString(R.string.yuan), "")), 0.001);
        // The row's button is touched with Phone.touch, and the activity it starts is then taken
        // from the refunds screen's shadow.
        com.dalterel.stubs.phone.Phone.touch(rows, rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_return), false);
        FillLogisticsActivity fill = Robolectric.buildActivity(FillLogisticsActivity.class, shadowOf(refunds).getNextStartedActivity()).setup().get();
        ((EditText) fill.findViewById(R.id.et_logistics_company)).setText("中通快递");
        ((EditText) fill.findViewById(R.id.et_logistics_id)).setText("ZT123456");
        fill.findViewById(R.id.tv_right).performClick();
        waitFor(fill::isFinishing);
        // The tracking number typed into the form must now appear as the return's back_invoice_no.
        assertEquals("ZT123456", ret.get("back_invoice_no"));

        com.dalterel.stubs.phone.Phone.touch(rows, rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_order), false);
        ReturnProcessActivity steps = Robolectric.buildActivity(ReturnProcessActivity.class, shadowOf(refunds).getNextStartedActivity()).setup().get();
        RecyclerView flow = steps.findViewById(R.id.rv_return_flow);
        // The test passes only when the steps list holds exactly 3 entries.
        waitFor(() -> flow.getAdapter() != null && flow.getAdapter().getItemCount() == 3);
    }

    /** A paid order not yet shipped is refunded from its 待发货 row's 申请退款. */
    @Test
    public void refundsAnUnshippedOrderFromItsRow() throws Exception {
        com.dalterel.stubs.Backend.logIn(server, MyOrderTest.PHONE);
        String id = MyOrderTest.order();
        server.markPaid(id);
        Bundle way = new Bundle();
        // way is set to 2, which matches the tab index 2 read on the next line.
        way.putInt("way", 2);
        MyOrderActivity list = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("bundle", way)).setup().get();
        RecyclerView rows = MyOrderTest.tab(list, 2).mRvContent;
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.scrollBy(0, 1000);
        com.dalterel.stubs.phone.Phone.touch(rows, rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_applyRefund), false);

        ApplyRefundActivity apply = Robolectric.buildActivity(ApplyRefundActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Same idle wait as in the first test, so the screen's loading calls have ended before the
        // dialog opens.
        waitFor(() -> server.idleMillis() > 200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Phone.press(apply.findViewById(R.id.reason));
        // the reasons dialog keeps 取消 inside its half-screen window
        Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        // The cancel press must dismiss the dialog before it is opened again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Phone.press(apply.findViewById(R.id.reason));
        ListView causes = ShadowDialog.getLatestDialog().findViewById(R.id.cause_list);
        // each reason's box sits beside its name, on one row
        View box = causes.getChildAt(0).findViewById(R.id.id_cb_cause), name = causes.getChildAt(0).findViewById(R.id.id_tv_cause_name);
        // For example, a box spanning x 0–48 and y 0–48 passes when the name starts at left 48
        // with a top of 10.
        assertTrue(name.getLeft() >= box.getRight() && name.getTop() < box.getBottom());
        ((CheckBox) causes.getAdapter().getView(0, null, causes).findViewById(R.id.id_cb_cause)).setChecked(true);
        ((EditText) apply.findViewById(R.id.et_instructions)).setText("不想要了");
        apply.findViewById(R.id.submit).performClick();
        waitFor(apply::isFinishing);
        Map<String, Object> ret = server.state.t("returns").get(0);
        assertEquals(id, String.valueOf(ret.get("order_id")));
        // The server records this refund of an unshipped order with type 1.
        assertEquals("1", String.valueOf(ret.get("type")));
    }
}
