/*
 * Covers the me section's profit and points screens against a StubServer whose user record the
 * tests seed and read back. The exchange test sets cash_account to 150, then checks the empty-form
 * toast, the over-balance toast at 200, and a successful exchange of 100 that leaves 50 cash and
 * 1000 蜜桃, which then appears in the details screen. The other tests check the withdrawal guide's
 * web page, the sign-up form an unsigned user reaches before GongMallVisaActivity, and the content
 * URI that page's file chooser hands to a camera.
 */
package com.dalterel.shop.module.self;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalterel.myshop.fragment.StoreTabTest;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.activity.WebAdvActivity;
import com.dalterel.shop.module.self.activity.GongMallVisaActivity;
import com.dalterel.shop.module.self.activity.MitaoIntegralActivity;
import com.dalterel.shop.module.self.activity.MyIntegralActivity;
import com.dalterel.shop.module.self.activity.MyProfitActivity;
import com.dalterel.shop.module.self.activity.WithdrawalActivity;
import com.dalterel.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The balance comes from the backend; an exchange over the balance or left empty shows the code's message, one within it is kept and listed in 积分明细. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final String PHONE = "13800000015";
    private StubServer server;

    @Before
    public void startBackend() {
        // MeSupport.start returns the running server that each test here uses, and it is stopped
        // after each test.
        server = MeSupport.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void exchangesPartOfTheBalanceForPoints() {
        Application app = RuntimeEnvironment.getApplication();
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        // Seeds the balance directly into the server's user record before the screen fetches it.
        server.user(PHONE).put("cash_account", 150.0);
        MyProfitActivity profit = Robolectric.buildActivity(MyProfitActivity.class).setup().get();
        TextView balance = profit.findViewById(R.id.profit_money);
        waitFor(() -> balance.getText().toString().contains("150"));

        profit.findViewById(R.id.bt_rotateMitao).performClick();
        // The button only starts an activity, and the captured Intent builds the exchange screen.
        Intent next = shadowOf(profit).getNextStartedActivity();
        WithdrawalActivity exchange = Robolectric.buildActivity(WithdrawalActivity.class, next).setup().get();
        // the exchange shows its form, not the real-name one
        assertFalse(exchange.findViewById(R.id.bt_authentication).isShown());
        exchange.findViewById(R.id.bt_confirm).performClick();
        // Confirming with every field empty stops at the form_complete toast.
        assertEquals(app.getString(R.string.form_complete), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        exchange.findViewById(R.id.tv_getcode).performClick();
        // Asking for a code shows a second toast, so a count above 1 means the request has
        // answered and the server holds the SMS code.
        waitFor(() -> ShadowToast.shownToastCount() > 1);
        ((EditText) exchange.findViewById(R.id.et_code)).setText(server.smsCode(PHONE));
        EditText amount = exchange.findViewById(R.id.et_number);
        amount.setText("200");
        shadowOf(Looper.getMainLooper()).idle();
        exchange.findViewById(R.id.bt_confirm).performClick();
        // 200 is more than the 150 balance, so confirm stops with the over-balance toast.
        assertEquals("输入的金额大于余额！", ShadowToast.getTextOfLatestToast());

        amount.setText("100");
        // The points preview follows the typed amount: 100 of balance shows 1000, a rate of 10
        // points per unit.
        assertEquals("1000", ((TextView) exchange.findViewById(R.id.remind_sum)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        exchange.findViewById(R.id.bt_confirm).performClick();
        waitFor(exchange::isFinishing);
        // After the server accepts, 150 − 100 = 50 cash remains and 100 × 10 = 1000 蜜桃 are
        // credited.
        assertEquals(50.0, Double.parseDouble(String.valueOf(server.user(PHONE).get("cash_account"))), 0.001);
        assertEquals(1000, Double.parseDouble(String.valueOf(server.user(PHONE).get("user_money"))), 0.001);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("兑换成功"));
        // 积分明细 lists the +1000 蜜桃 under 蜜桃明细, at the time of the exchange
        View details = Robolectric.buildActivity(MitaoIntegralActivity.class).setup().get().getWindow().getDecorView();
        // StoreTabTest.find searches the decor view for a view that shows this text, here the
        // credited amount with two decimals.
        waitFor(() -> StoreTabTest.find(details, "+1000.00") != null);
        // The row's time must be the create_time of the wallet_log entry whose change_desc is
        // 收益兑换.
        assertNotNull(StoreTabTest.find(details, String.valueOf(server.state.find("wallet_log", "change_desc", "收益兑换").get("create_time"))));
    }

    @Test
    public void theWithdrawalGuideShowsItsPage() {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        MyIntegralActivity points = Robolectric.buildActivity(MyIntegralActivity.class).setup().get();
        // each figure sits under its own title, and the 待入账 line leads with its label
        ViewGroup screen = (ViewGroup) points.findViewById(R.id.tv_totalMoney).getParent();
        String[] titles = {"蜜桃余额", "今日预估收益", "今日待入账", "累计收益"};
        int[] figures = {R.id.tv_totalMoney, R.id.tv_todayProfit, R.id.tv_day_wait, R.id.tv_waitProfit};
        // For each figure, the sibling just before it in the same parent must hold the matching
        // title, so tv_totalMoney's preceding child must read 蜜桃余额.
        for (int i = 0; i < 4; i++) assertEquals(titles[i], ((TextView) screen.getChildAt(screen.indexOfChild(points.findViewById(figures[i])) - 1)).getText().toString());
        waitFor(() -> ((TextView) points.findViewById(R.id.wait_mitao)).getText().toString().startsWith("待入账："));
        points.findViewById(R.id.bt_withdrawal).performClick();
        WithdrawalActivity withdraw = Robolectric.buildActivity(WithdrawalActivity.class, shadowOf(points).getNextStartedActivity()).setup().get();
        withdraw.findViewById(R.id.tv_withdraw_guide).performClick();
        Intent page = shadowOf(withdraw).getNextStartedActivity();
        // The guide link starts WebAdvActivity, which is built from the captured Intent.
        WebAdvActivity guide = Robolectric.buildActivity(WebAdvActivity.class, page).setup().get();
        assertEquals(guide.getString(R.string.cash_withdraw_guide), ((TextView) guide.findViewById(R.id.tv_title)).getText().toString());
        // The WebView must have loaded exactly the url carried in the Intent's bundle.
        assertEquals(page.getBundleExtra("bundle").getString("url"), shadowOf((WebView) guide.findViewById(R.id.h5_page_wv)).getLastLoadedUrl());
    }

    @Test
    public void anUnsignedUserSignsWithGongMallBeforeWithdrawing() {
        com.dalterel.stubs.Backend.logIn(server, PHONE);
        MyProfitActivity profit = Robolectric.buildActivity(MyProfitActivity.class).setup().get();
        profit.findViewById(R.id.bt_putForward).performClick();
        // For an unsigned user, the withdraw button opens a dialog, and its tv_sure leads on to
        // the sign-up form.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        WithdrawalActivity sign = Robolectric.buildActivity(WithdrawalActivity.class, shadowOf(profit).getNextStartedActivity()).setup().get();
        ((EditText) sign.findViewById(R.id.user_name)).setText("张三");
        ((EditText) sign.findViewById(R.id.papers_num)).setText("11010119900101123X");
        ((EditText) sign.findViewById(R.id.cart_num)).setText("6222020200001234567");
        // Until signing is done, the exchange form's confirm button stays hidden.
        assertFalse(sign.findViewById(R.id.bt_confirm).isShown());
        com.dalterel.stubs.phone.Phone.press(sign.findViewById(R.id.bt_authentication));
        waitFor(sign::isFinishing);
        // Once the form is sent, the screen finishes and starts GongMallVisaActivity.
        assertEquals(GongMallVisaActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
        // The server keeps the card number in the user's gongmall map under bankNum.
        assertEquals("6222020200001234567", ((java.util.Map<?, ?>) server.user(PHONE).get("gongmall")).get("bankNum"));
    }

    @Test
    public void theSignPageGivesTheCameraAContentUri() {
        // shared storage holds the pictures folder, as on the phone
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // Registers a camera activity for ACTION_IMAGE_CAPTURE so the package manager resolves the
        // capture intent and the chooser can include it.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        GongMallVisaActivity sign = Robolectric.buildActivity(GongMallVisaActivity.class, new Intent().putExtra("url", server.url + "/#/gongmao_sign")).setup().get();
        WebView page = sign.findViewById(R.id.webView);
        // the page's file input opens the chooser, with the camera app among its entries
        shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> { }, null);
        // The chooser's first initial intent is taken as the capture intent.
        Intent capture = (Intent) shadowOf(sign).getNextStartedActivity().getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // The capture's output Uri must use the content scheme.
        assertEquals("content", capture.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getScheme());
    }
}
