/*
 * Exercises the cart screen against a stub backend. Three goods are put into the session user's
 * cart through the API, then CartActivity is built. The test checks its totals, counters,
 * recommendation cells, a quantity change, unchecking, the checkout intent and the edit-mode
 * delete, against both the screen and the server's cart rows. The figures build on each other, so
 * the steps must run in this order: each later total assumes the earlier changes. CacheUtils is
 * initialised on the plain Application the test runs under, before any screen is built.
 */
package com.dalterel.shop.module.cart;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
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

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The cart lists the goods by shop, totals what is checked, changes amounts, deletes and checks out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartTest {
    private static final String PHONE = "13800000001";
    private StubServer server;

    @Before
    public void startBackend() {
        server = StubServer.start();
        server.reset();
        CacheUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void totalsChangesDeletesAndChecksOut() throws InterruptedException {
        com.dalterel.stubs.Backend.session(server, PHONE);
        addToCart("102", 2);
        addToCart("104", 1);
        addToCart("101", 1); // the shop's second goods: its row is drawn below the honey
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.rv_goods);
        TextView total = cart.findViewById(R.id.total_money);
        TextView account = cart.findViewById(R.id.bt_account);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // the back is the "<" described 返回, as every screen's back
        android.widget.ImageView back = cart.findViewById(R.id.iv_back);
        assertEquals(R.drawable.base_back, shadowOf(back.getDrawable()).getCreatedFromResId());
        assertEquals("返回", back.getContentDescription().toString());
        // 218.90 covers the four units counted in 结算(4): two of 102 at 45.00, one of 104 at 39.90
        // and one of 101 at 89.00 (90.00 + 39.90 + 89.00).
        assertEquals("合计：218.90", total.getText().toString());
        assertEquals("结算(4)", account.getText().toString());
        // the recommendations below: a cell's picture, then its title with 优惠 over the title's start at the word's width, then the price
        list.scrollToPosition(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView liked = cart.findViewById(R.id.recommend_gv);
        waitFor(() -> liked.getChildCount() == 4);
        View cell = liked.getChildAt(3), badge = cell.findViewById(R.id.tv_recommend_badge), title = cell.findViewById(R.id.tv_recommend_title);
        assertEquals("优惠", ((TextView) badge).getText().toString());
        assertTrue(badge.getLeft() == title.getLeft() && badge.getTop() == title.getTop() && badge.getWidth() < title.getWidth() / 2);
        int[] pic = new int[2], name = new int[2], price = new int[2];
        cell.findViewById(R.id.img_recommend_goods).getLocationInWindow(pic);
        title.getLocationInWindow(name);
        cell.findViewById(R.id.tv_recommend_price).getLocationInWindow(price);
        assertTrue(pic[1] <= name[1] && name[1] < price[1]);

        // one more nut box: the backend keeps the number, the totals follow
        row(list, "坚果礼盒").findViewById(R.id.tv_plus_num).performClick();
        // One more 101 adds its 89.00: 218.90 becomes 307.90, and the server's goods_number for
        // that row goes to 2.
        waitFor(() -> total.getText().toString().equals("合计：307.90"));
        assertEquals(2L, ((Number) cartRow("101").get("goods_number")).longValue());
        assertEquals("结算(5)", account.getText().toString());

        // the face wash unchecked: only the shop's two goods are counted and go to checkout
        row(list, "洗面奶").findViewById(R.id.btn_check).performClick();
        // Unchecking the face wash takes its 39.90 off 307.90, leaving 268.00: two honey at 45.00
        // plus two nut boxes at 89.00.
        assertEquals("合计：268.00", total.getText().toString());
        account.performClick();
        waitFor(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent submit = shadowOf(cart).getNextStartedActivity();
        assertEquals(SubmitActivity.class.getName(), submit.getComponent().getClassName());
        // The bundle's goods_attr_id carries the checked rows' rec_id values as a bracketed,
        // comma-joined list: honey's first, then the nut box's, the order they appear under their
        // shop.
        assertEquals("[" + cartRow("102").get("rec_id") + "," + cartRow("101").get("rec_id") + "]", submit.getBundleExtra("bundle").getString("goods_attr_id"));

        // edit mode deletes the checked goods after the confirmation
        cart.findViewById(R.id.right).performClick();
        assertEquals(cart.getString(R.string.delete), account.getText().toString());
        Thread.sleep(1100); // the button takes one tap a second
        account.performClick();
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        // The condition needs both deleted rows gone from the server and the adapter down to two
        // items, so the screen has reloaded as well.
        waitFor(() -> cartRow("102") == null && cartRow("101") == null && list.getAdapter().getItemCount() == 2);
        // Only the unchecked face wash is left in this user's cart on the server.
        assertEquals(1, server.state.where("cart", "user_id", server.user(PHONE).get("user_id")).size());
    }

    /** The goods row of the list that shows this name, its shop scrolled into the list. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // A forced measure and layout at the list's own size lays out the scrolled-to
            // position, because findViewByPosition gives null for positions that are not laid out.
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            ListView goods = list.getLayoutManager().findViewByPosition(i).findViewById(R.id.listview);
            // A position whose view has no listview child gives null here, and its inner loop does
            // not run.
            for (int j = 0; goods != null && j < goods.getChildCount(); j++) {
                TextView n = goods.getChildAt(j).findViewById(R.id.tv_name);
                if (name.equals(n.getText().toString())) return goods.getChildAt(j);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private Map<String, Object> cartRow(String goodsId) {
        // The goods id is matched as a Long value. The first matching cart row is returned, or
        // null when there is none.
        List<Map<String, Object>> rows = server.state.where("cart", "goods_id", Long.valueOf(goodsId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static void addToCart(String goodsId, int number) {
        Map<String, String> p = new TreeMap<>();
        p.put("goods_id", goodsId);
        p.put("number", String.valueOf(number));
        // Goods 101 goes in with attribute 10101; the others go in without goods_attr_id.
        if (goodsId.equals("101")) p.put("goods_attr_id", "10101");
        ShopApiHolder.getInstance().addCartGoods(p).blockingFirst();
    }
}
