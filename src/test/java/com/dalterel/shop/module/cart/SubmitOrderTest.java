/*
 * Covers order submission against a stub backend, both from the cart through SubmitActivity and
 * from a buy-now preview through SubmitSelectActivity's self-take page. It checks how the shown
 * total reacts to the coupon, the red packet and 蜜桃抵扣, and what order row and balances the server
 * ends up with. Before each test a fresh StubServer is started and reset, CacheUtils is
 * initialised and a session is opened for the same phone, so coupons, cart rows and balances start
 * from the server's reset state. Screens are chained through the shadow's next started intent, and
 * picker screens hand data back through receiveResult, which the test calls itself.
 */
package com.dalterel.shop.module.cart;

import static com.dalterel.stubs.Backend.session;
import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.activity.PayOrderActivity;
import com.dalterel.shop.module.self.MyOrderFragment;
import com.dalterel.shop.module.self.activity.MyAddressActivity;
import com.dalterel.shop.module.self.activity.MyOrderActivity;
import com.dalterel.shop.module.self.activity.MyOrderDetailActivity;
import com.dalterel.stubs.server.StubServer;
import com.google.gson.GsonBuilder;
import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo;
import com.talvefen.mvphelper.common.bean.deserializer.CouponDeserializer;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.JsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.TreeMap;

/** An order is submitted from the cart (address, coupon, remark) or for self take, and the backend creates it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubmitOrderTest {
    private static final String PHONE = "13800000002";
    private StubServer server;

    @Before
    public void startBackend() {
        server = StubServer.start();
        server.reset();
        CacheUtils.init(RuntimeEnvironment.getApplication());
        // Opening the session here makes every API call in each test run as this phone's user.
        session(server, PHONE);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void submitsTheCartWithAddressCouponAndRemark() throws InterruptedException {
        Map<String, String> p = new TreeMap<>();
        p.put("couId", "2"); // 满50减5
        ShopApiHolder.getInstance().receiveCoupon(p).blockingFirst();
        p.clear();
        p.put("goods_id", "102");
        p.put("number", "2");
        ShopApiHolder.getInstance().addCartGoods(p).blockingFirst();
        // A user_money of 100.0 is what 蜜桃抵扣 offers, shown as （可用100个）. It ends at 58.0 once 42
        // are spent on a deduction of 5.
        server.user(PHONE).put("user_money", 100.0);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        // Two honey at 45.00 make the 90.00 cart total that the condition waits on before
        // checkout.
        waitFor(() -> ((TextView) cart.findViewById(R.id.total_money)).getText().toString().endsWith("90.00"));
        cart.findViewById(R.id.bt_account).performClick();
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        SubmitActivity submit = Robolectric.buildActivity(SubmitActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        TextView total = submit.findViewById(R.id.total_money);
        // The submit total of 85.00 is the 90.00 less 5 from the 满50减5 coupon received above.
        assertEquals("85.00", total.getText().toString());
        // the footer's rows say what they are
        RecyclerView rows = submit.findViewById(R.id.rv_content);
        // The footer is the adapter's last item, so the list is scrolled there and the looper
        // idled before the footer is reached through the parent of mitao_convert_layout.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View footer = (View) submit.findViewById(R.id.mitao_convert_layout).getParent();
        assertEquals("蜜桃抵扣", ((TextView) footer.findViewById(R.id.title)).getText().toString());
        assertEquals("运费：¥0.00", ((TextView) footer.findViewById(R.id.tv_freight)).getText().toString());
        // 蜜桃抵扣: an empty amount and one over the total refused; 5 costs 42 蜜桃 and takes 5.04 off
        Switch mitao = footer.findViewById(R.id.switch_mitao);
        TextView toMoney = footer.findViewById(R.id.to_money);
        // Confirming an empty amount is refused with a toast. The returned dialog is kept and
        // typed into again for the next two amounts.
        Dialog d = mitao(mitao, "");
        assertEquals("请输入抵扣的金额", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.input_mitao_num)).setText("85.01");
        com.dalterel.stubs.phone.Phone.press(d.findViewById(R.id.confirm));
        // 85.01 is one cent over the 85.00 total and is refused.
        assertEquals("超出商品金额", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.input_mitao_num)).setText("5");
        assertEquals("42", ((TextView) d.findViewById(R.id.deductible_num)).getText().toString());
        com.dalterel.stubs.phone.Phone.press(d.findViewById(R.id.confirm));
        // Confirming 5 brings 85.00 down to 79.96, so 5.04 comes off rather than 5, for the 42
        // shown in the dialog.
        assertEquals("79.96", total.getText().toString());
        // off, by the switch or by the dialog's cancel: the total and （可用N个） are back
        com.dalterel.stubs.phone.Phone.press(mitao);
        // Pressing the checked switch turns the deduction off and puts back both the 85.00 total
        // and the full 100 available.
        assertEquals("85.00", total.getText().toString());
        assertEquals("（可用100个）", toMoney.getText().toString());
        d = mitao(mitao, "");
        // its close icon is the login screens' close, not a back arrow
        assertEquals(R.drawable.self_close, shadowOf(((ImageView) d.findViewById(R.id.cancel)).getDrawable()).getCreatedFromResId());
        com.dalterel.stubs.phone.Phone.press(d.findViewById(R.id.cancel));
        // Cancel leaves the switch unchecked, so the total stays at 85.00.
        assertFalse(mitao.isChecked());
        assertEquals("85.00", total.getText().toString());
        mitao(mitao, "5");
        assertEquals("79.96", total.getText().toString());
        rows.scrollToPosition(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // no address yet: the code's own message
        submit.findViewById(R.id.account_submit).performClick();
        assertEquals(submit.getString(R.string.self_order_address), ShadowToast.getTextOfLatestToast());

        // an address saved, then chosen in my addresses
        p.clear();
        p.put("consignee", "李四");
        p.put("mobile", PHONE);
        p.put("province", "25");
        p.put("city", "321");
        p.put("district", "2707");
        p.put("address", "南京路2号");
        // The address is saved through the API while the submit screen is open, so it only appears
        // on that screen once it is picked in my addresses.
        ShopApiHolder.getInstance().addAddress(p).blockingFirst();
        submit.findViewById(R.id.ll).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(submit).getNextStartedActivityForResult();
        // The same start is also taken off the plain started list, so the later wait for the pay
        // screen does not find the address screen's intent.
        shadowOf(submit).getNextStartedActivity();
        MyAddressActivity mine = Robolectric.buildActivity(MyAddressActivity.class, pick.intent).setup().get();
        RecyclerView addresses = mine.findViewById(R.id.rv_myaddress_content);
        waitFor(() -> addresses.getChildCount() > 0);
        // the row's choice hands the address back and closes my addresses
        com.dalterel.stubs.phone.Phone.touch(addresses, addresses.getChildAt(0).findViewById(R.id.item_my_address_default), false);
        assertTrue(mine.isFinishing());
        // The result is handed back by hand: the code and intent that my addresses set are passed
        // to receiveResult together with the request's intent.
        shadowOf(submit).receiveResult(pick.intent, shadowOf(mine).getResultCode(), shadowOf(mine).getResultIntent());
        waitFor(() -> "李四".contentEquals(((TextView) submit.findViewById(R.id.tv_mysite_name)).getText()));
        // the address refresh turns 蜜桃抵扣 off; on again, 5
        waitFor(() -> !mitao.isChecked());
        assertEquals("85.00", total.getText().toString());
        assertEquals("（可用100个）", toMoney.getText().toString());
        // The footer is brought back into view so the switch's dialog can be driven again.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        mitao(mitao, "5");
        assertEquals("79.96", total.getText().toString());

        ((EditText) submit.findViewById(R.id.et_comment)).setText("请尽快发货");
        Thread.sleep(1100); // the button takes one tap a second
        submit.findViewById(R.id.account_submit).performClick();
        waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        Intent pay = shadowOf(submit).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        Map<String, Object> order = server.state.find("orders", "order_id", pay.getStringExtra("order_id"));
        // The order keeps order_amount as the string 79.96, which is 85.00 less the 5.04
        // deduction.
        assertEquals("79.96", order.get("order_amount"));
        // 58.0 is the 100 balance less the 42 spent on the deduction.
        assertEquals(58.0, ((Number) server.user(PHONE).get("user_money")).doubleValue(), 0.001);
        assertEquals("李四", order.get("consignee"));
        assertEquals("请尽快发货", order.get("postscript"));
        // After submitting from the cart, the server holds no cart rows for this user.
        assertEquals(0, server.state.where("cart", "user_id", server.user(PHONE).get("user_id")).size());
    }

    /** Self take: a coupon changed after a red packet leaves the red packet off the total. */
    @Test
    public void aCouponChangedAfterTheRedPacketKeepsItOffTheTotal() {
        Map<String, String> p = new TreeMap<>();
        p.put("couId", "2"); // 满50减5
        ShopApiHolder.getInstance().receiveCoupon(p).blockingFirst();
        // A red packet is received through the API with the arguments 103 and 8.00; the test later
        // types 8 into its dialog.
        ShopApiHolder.getInstance().receiveRedEnvelope("103", "8.00").blockingFirst();
        p.clear();
        p.put("goods_id", "102");
        p.put("goods_num", "2");
        // The preview JSON is parsed with CouponDeserializer registered for the coupon bean, then
        // turned back into a string with JsonUtils and put in the bundle's data key, as the
        // screens that open SubmitSelectActivity hand it on.
        GoodsSubmitInfo info = new GsonBuilder().registerTypeAdapter(GoodsSubmitInfo.DataBeanX.CouponInfoBean.class, new CouponDeserializer())
                .create().fromJson(ShopApiHolder.getInstance().submitGoods(p).blockingFirst(), GoodsSubmitInfo.class);
        Bundle bundle = new Bundle();
        bundle.putString("data", JsonUtils.toJson(info));
        bundle.putInt("isCart", 0);
        SubmitSelectActivity select = Robolectric.buildActivity(SubmitSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitSelectActivity.class).putExtra("bundle", bundle)).setup().get();
        ((ViewPager) select.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitFor(() -> select.findViewById(R.id.take_name) != null);
        View take = select.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.dalterel.shop.module.cart.fragment.TakeSelfFragment).findFirst().get().getView();
        RecyclerView rows = take.findViewById(R.id.rv_content);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView total = take.findViewById(R.id.total_money);
        // 85.00 is two honey at 45.00 less the 满50减5 coupon.
        assertEquals("85.00", total.getText().toString());
        take.findViewById(R.id.red_account).performClick();
        EditText red = ShadowDialog.getLatestDialog().findViewById(R.id.input_num);
        red.requestFocus(); // typed in, as a finger would
        red.setText("8");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The 8 typed into the red packet dialog brings 85.00 down to 77.00.
        assertEquals("77.00", total.getText().toString());
        // the coupon taken off again: 90 less the red packet's 8
        take.findViewById(R.id.rr_coupons).performClick();
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Idling lets the coupon dialog's list lay out its rows, so there is a first child to
        // touch.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.dalterel.stubs.phone.Phone.touch(coupons, coupons.getChildAt(0), false);
        assertEquals("82.00", total.getText().toString());
    }

    /** The red packet's buy_money checked, then 蜜桃抵扣 on and off: the total keeps it off, and unchecking gives back only it. */
    @Test
    public void theRedPacketStaysOffTheTotalWhileMitaoIsTurnedOnAndOff() {
        ShopApiHolder.getInstance().receiveRedEnvelope("103", "8.00").blockingFirst();
        server.user(PHONE).put("user_money", 100.0);
        Map<String, String> p = new TreeMap<>();
        p.put("goods_id", "102");
        p.put("goods_num", "2");
        GoodsSubmitInfo info = new GsonBuilder().registerTypeAdapter(GoodsSubmitInfo.DataBeanX.CouponInfoBean.class, new CouponDeserializer())
                .create().fromJson(ShopApiHolder.getInstance().submitGoods(p).blockingFirst(), GoodsSubmitInfo.class);
        // buy_money is set to 10.00 on the parsed preview before it is handed over. red_use then
        // takes 10 off: 90.00 becomes 80.00.
        info.getData().setBuy_money("10.00");
        Bundle bundle = new Bundle();
        bundle.putString("data", JsonUtils.toJson(info));
        // No coupon is received in this test, and SubmitActivity is built straight from the
        // preview bundle, so the total starts at the full 90.00.
        SubmitActivity submit = Robolectric.buildActivity(SubmitActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubmitActivity.class).putExtra("bundle", bundle)).setup().get();
        RecyclerView rows = submit.findViewById(R.id.rv_content);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView total = submit.findViewById(R.id.total_money);
        assertEquals("90.00", total.getText().toString());
        com.dalterel.stubs.phone.Phone.press(submit.findViewById(R.id.red_use));
        assertEquals("80.00", total.getText().toString());
        Switch mitao = submit.findViewById(R.id.switch_mitao);
        mitao(mitao, "5");
        // A deduction of 5 takes 5.04 off 80.00, giving 74.96.
        assertEquals("74.96", total.getText().toString());
        com.dalterel.stubs.phone.Phone.press(mitao);
        // Switching 蜜桃抵扣 off gives back only its 5.04, so the red packet's 10 stays off at 80.00.
        assertEquals("80.00", total.getText().toString());
        com.dalterel.stubs.phone.Phone.press(submit.findViewById(R.id.red_use));
        // Unchecking red_use gives back the 10, ending at the undiscounted 90.00.
        assertEquals("90.00", total.getText().toString());
    }

    /** Turns 蜜桃抵扣 on and, given an amount, types it and confirms: the dialog. */
    private static Dialog mitao(Switch mitao, String amount) {
        com.dalterel.stubs.phone.Phone.press(mitao);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.input_mitao_num)).setText(amount);
        // The amount is confirmed even when it is empty, so callers can check the empty-amount
        // toast. The dialog is returned so they can type into it again.
        com.dalterel.stubs.phone.Phone.press(d.findViewById(R.id.confirm));
        return d;
    }

    /** An order of two suppliers' goods answers one part a supplier: my orders list them (paid) and the detail groups them, to the whole address. */
    @Test
    public void anOrderOfTwoSuppliersShowsEachUnderItsOwn() throws Exception {
        // A login on top of the setup's session. The address saved next is expected to read back
        // in the detail as 北京 北京市 东城区 和平里3号.
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        Map<String, String> p = new TreeMap<>();
        p.put("consignee", "李四");
        p.put("mobile", PHONE);
        p.put("province", "1");
        p.put("city", "2");
        p.put("district", "3");
        p.put("address", "和平里3号");
        ShopApiHolder.getInstance().addAddress(p).blockingFirst();
        // Honey and the face wash go in without a number, one unit each, so the cart total is
        // 45.00 + 39.90 = 84.90.
        for (String goods : new String[]{"102", "104"}) {
            p.clear();
            p.put("goods_id", goods);
            ShopApiHolder.getInstance().addCartGoods(p).blockingFirst();
        }
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        waitFor(() -> ((TextView) cart.findViewById(R.id.total_money)).getText().toString().endsWith("84.90"));
        cart.findViewById(R.id.bt_account).performClick();
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        SubmitActivity submit = Robolectric.buildActivity(SubmitActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        // Submit is pressed only once the saved address is on the screen; without an address it is
        // refused with a toast.
        waitFor(() -> "李四".contentEquals(((TextView) submit.findViewById(R.id.tv_mysite_name)).getText()));
        submit.findViewById(R.id.account_submit).performClick();
        waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        String id = shadowOf(submit).getNextStartedActivity().getStringExtra("order_id");
        // The order is marked paid on the stub before the order lists are opened.
        server.markPaid(id);

        // my orders: a row a supplier, each with its goods and its part of the pay
        Bundle all = new Bundle();
        all.putInt("way", 0);
        // The controller is kept so this list activity can be destroyed after the loop. Its rows
        // come from the MyOrderFragment whose position argument is 0.
        org.robolectric.android.controller.ActivityController<MyOrderActivity> c = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("bundle", all)).setup();
        RecyclerView rows = c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyOrderFragment
                && f.getArguments().getInt("position") == 0).findFirst().get().getView().findViewById(R.id.rv_content);
        // The one order fills two rows, one per supplier part.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // the 待发货 tab too: a row a supplier's part
        all.putInt("way", 2);
        MyOrderActivity shipping = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("bundle", all)).setup().get();
        RecyclerView toShip = shipping.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyOrderFragment
                && f.getArguments().getInt("position") == 2).findFirst().get().getView().findViewById(R.id.rv_content);
        waitFor(() -> toShip.getAdapter() != null && toShip.getAdapter().getItemCount() == 2);
        // Expected for each row, in list order: the supplier's name, its only goods, and what that
        // part pays (honey at 45.00, the face wash at 39.90).
        String[][] parts = {{"山野小铺", "蜂蜜", "45.00"}, {"自营旗舰店", "洗面奶", "39.90"}};
        for (int i = 0; i < 2; i++) {
            rows.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View row = rows.getLayoutManager().findViewByPosition(i);
            assertEquals(parts[i][0], ((TextView) row.findViewById(R.id.tv_order)).getText().toString());
            assertEquals(parts[i][1], ((TextView) ((RecyclerView) row.findViewById(R.id.recyclerView_order)).getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.tv_total_pay)).getText().toString().endsWith(parts[i][2]));
            // its 查看订单 opens its own part: the address, its goods alone, its amount
            ((RecyclerView) row.findViewById(R.id.recyclerView_order)).getChildAt(0).findViewById(R.id.bt_viewlogistics).performClick();
            // The detail for the part is built from the intent the list activity started when the
            // row's button was clicked.
            MyOrderDetailActivity part = Robolectric.buildActivity(MyOrderDetailActivity.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
            RecyclerView partRows = part.findViewById(R.id.rv_content);
            waitFor(() -> partRows.getChildCount() > 0);
            // Three adapter items per part; the goods total read from the last item must end with
            // that part's amount.
            assertEquals(3, partRows.getAdapter().getItemCount());
            partRows.scrollToPosition(2);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(((TextView) part.findViewById(R.id.tv_goods_total_price)).getText().toString().endsWith(parts[i][2]));
        }
        c.destroy();

        // the detail: the whole address, then each supplier's goods
        MyOrderDetailActivity d = Robolectric.buildActivity(MyOrderDetailActivity.class, new Intent().putExtra("order_id", id)).setup().get();
        RecyclerView content = d.findViewById(R.id.rv_content);
        waitFor(() -> content.getChildCount() > 0);
        // Item 0 holds the whole address; items 1 and 2 are the supplier parts, in the same order
        // as the list rows.
        assertEquals("北京 北京市 东城区 和平里3号", ((TextView) content.getChildAt(0).findViewById(R.id.tv_mysite_site)).getText().toString());
        for (int i = 0; i < 2; i++) {
            content.scrollToPosition(i + 1);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View part = content.getLayoutManager().findViewByPosition(i + 1);
            assertEquals(parts[i][0], ((TextView) part.findViewById(R.id.item_order_supplier)).getText().toString());
            assertEquals(parts[i][1], ((TextView) ((RecyclerView) part.findViewById(R.id.item_order_detail_recycler)).getChildAt(0).findViewById(R.id.item_goods_name)).getText().toString());
        }
    }

    @Test
    public void takesTheGoodsAtAPickupStore() throws Exception {
        ShopApiHolder.getInstance().receiveRedEnvelope("103", "8.00").blockingFirst();
        // buy now, as the goods screen opens the submit screen: the backend's preview, parsed and handed on
        Map<String, String> p = new TreeMap<>();
        p.put("goods_id", "104");
        p.put("goods_num", "1");
        // One unit of 104, the face wash at 39.90. The test requires the preview's is_zt to be 1
        // before it moves to the self-take page.
        String preview = ShopApiHolder.getInstance().submitGoods(p).blockingFirst();
        GoodsSubmitInfo info = new GsonBuilder().registerTypeAdapter(GoodsSubmitInfo.DataBeanX.CouponInfoBean.class, new CouponDeserializer())
                .create().fromJson(preview, GoodsSubmitInfo.class);
        assertEquals(1, info.getData().getIs_zt());
        Bundle bundle = new Bundle();
        bundle.putString("data", JsonUtils.toJson(info));
        bundle.putInt("isCart", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitSelectActivity.class).putExtra("bundle", bundle);
        SubmitSelectActivity select = Robolectric.buildActivity(SubmitSelectActivity.class, intent).setup().get();
        ((ViewPager) select.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitFor(() -> select.findViewById(R.id.take_name) != null);
        View take = select.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.dalterel.shop.module.cart.fragment.TakeSelfFragment).findFirst().get().getView();
        View submitButton = take.findViewById(R.id.bt_account);
        submitButton.performClick();
        // With the name, phone and pickup store still empty, submit is refused with the inputInfo
        // toast.
        assertEquals(select.getString(R.string.inputInfo), ShadowToast.getTextOfLatestToast());

        ((EditText) take.findViewById(R.id.take_name)).setText("王五");
        ((EditText) take.findViewById(R.id.take_phone_num)).setText(PHONE);
        take.findViewById(R.id.select_address).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(select).getNextStartedActivityForResult();
        // As with the address picker, the same start is taken off the plain started list so the
        // later wait for the pay screen does not find it.
        shadowOf(select).getNextStartedActivity();
        SelectTakeAddressActivity stores = Robolectric.buildActivity(SelectTakeAddressActivity.class, pick.intent).setup().get();
        // its back arrow and search row lie below the status bar
        int[] at = new int[2];
        stores.findViewById(R.id.iv_back).getLocationInWindow(at);
        assertTrue(at[1] >= StatusBarUtils.getStatusBarHeight(stores));
        // the back is the "<" described 返回, as every screen's back
        ImageView storesBack = stores.findViewById(R.id.iv_back);
        assertEquals(R.drawable.base_back, shadowOf(storesBack.getDrawable()).getCreatedFromResId());
        assertEquals("返回", storesBack.getContentDescription().toString());
        RecyclerView list = stores.findViewById(R.id.address_list);
        waitFor(() -> list.getChildCount() == 2);
        // the keyboard's key of the search field searches
        EditText search = stores.findViewById(R.id.tv_search);
        search.setText("城北");
        // onEditorAction gets the action bits of the field's imeOptions, the same action the
        // keyboard's key sends. The search narrows the list from two stores to one.
        search.onEditorAction(search.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        waitFor(() -> list.getChildCount() == 1);
        com.dalterel.stubs.phone.Phone.touch(list, list.getChildAt(0), false);
        assertTrue(stores.isFinishing());
        // The picked store comes back through receiveResult and its address fills select_address.
        shadowOf(select).receiveResult(pick.intent, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        assertEquals("北大街 21 号", ((TextView) take.findViewById(R.id.select_address)).getText().toString());
        // 8.00 of the red packet lowers the total, and the order asks it
        RecyclerView rows = take.findViewById(R.id.rv_content);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        take.findViewById(R.id.red_account).performClick();
        EditText red = ShadowDialog.getLatestDialog().findViewById(R.id.input_num);
        red.requestFocus(); // typed in, as a finger would
        red.setText("8");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // 39.90 less the 8.00 red packet is 31.90; no coupon is received in this test.
        assertEquals("31.90", ((TextView) take.findViewById(R.id.total_money)).getText().toString());

        Thread.sleep(1100); // the button takes one tap a second
        submitButton.performClick();
        waitFor(() -> shadowOf(select).peekNextStartedActivity() != null);
        Intent pay = shadowOf(select).getNextStartedActivity();
        Map<String, Object> order = server.state.find("orders", "order_id", pay.getStringExtra("order_id"));
        // The server's order records shipping_type 2, store_id "2" for the store picked from the
        // search, the typed zt_name and the reduced amount. The user's red_envelope_amount is 0
        // once the 8.00 has been used.
        assertEquals(2L, ((Number) order.get("shipping_type")).longValue());
        assertEquals("2", order.get("store_id"));
        assertEquals("王五", order.get("zt_name"));
        assertEquals("31.90", order.get("order_amount"));
        assertEquals(0.0, ((Number) server.user(PHONE).get("red_envelope_amount")).doubleValue(), 0.001);
    }
}
