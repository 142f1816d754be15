/*
 * Walks the home tab through one long test. It builds MainActivity, takes the home WebView and
 * drives the app through the object the page registers as "mitao", calling its methods with JSON
 * strings as the page would. Each call should start one screen: next() pops that intent and checks
 * its target, and the test builds the screen from it to see what it loads from StubServer. texts()
 * and find() read what is on screen by walking the view tree. waitFor polls until the server's
 * answer has reached the views.
 */
package com.dalterel.shop.module.home.fragment;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.home.activity.BusinessActivity;
import com.dalterel.shop.module.home.activity.ClassesActivity;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.home.activity.SearchGoodsActivity;
import com.dalterel.shop.module.home.activity.ShopGoodActivity;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.web.DalteRelBrowserActivity;
import com.dalterel.shop.web.utils.X5AppInterface;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.StatusBarUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.ArrayList;
import java.util.List;

/** The home tab loads the backend's home page; the page's calls open the category, brand, goods, shop (its sales, its search) and advert screens; the category and brand tabs sort by price. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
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
    public void homePageCallsOpenTheScreensItNames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // find() does not descend into a WebView, and the first WebView in the window is taken to
        // be the home page.
        WebView web = find(main.getWindow().getDecorView(), WebView.class).get(0);
        String home = main.getString(R.string.server_url) + "/home/";
        assertEquals(home, web.getUrl());
        String page;
        // The page is fetched again over HTTP so its source can be searched. The "\\A" delimiter
        // makes Scanner return the whole stream as one token.
        try (InputStream in = new URL(home).openStream()) {
            page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        // The page text is the failure message, so a failing check prints the page it searched.
        assertTrue(page, page.contains("mitao.showGoodsClassify"));
        // The interface object is taken from the shadow, so its methods run directly on the test
        // thread rather than from page script.
        X5AppInterface mitao = (X5AppInterface) shadowOf(web).getJavascriptInterface("mitao");
        // at the start the header's row is as within 200: its scan and message icons, its search box's shape
        View row = main.findViewById(R.id.layout_guide);
        // getCreatedFromResId names the resource a drawable was inflated from, so each icon check
        // fails if the image was set some other way.
        assertEquals(R.drawable.home_rich_scan, shadowOf(((android.widget.ImageView) row.findViewById(R.id.rich_scan)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.home_ms, shadowOf(((android.widget.ImageView) row.findViewById(R.id.iv_message)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.shape_radius20_solid_ee, shadowOf(row.findViewById(R.id.ll_search).getBackground()).getCreatedFromResId());
        // the page scrolled past 200: the header turns white with its scrolled icons, the row under them too; back within 200, as before
        mitao.getH5ContentOffsetY("{\"offsetY\":300}");
        // 0xFFFFFFFF is opaque white in ARGB. The 0 checked after scrolling back is fully
        // transparent.
        assertEquals(0xFFFFFFFF, ((android.graphics.drawable.ColorDrawable) main.findViewById(R.id.base_bar).getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((android.graphics.drawable.ColorDrawable) row.getBackground()).getColor());
        int[] rowAt = new int[2], scanAt = new int[2];
        row.getLocationInWindow(rowAt);
        main.findViewById(R.id.rich_scan).getLocationInWindow(scanAt);
        // The scan icon must sit inside the row vertically: its top below the row's top, and its
        // bottom no lower than the row's bottom.
        assertTrue(rowAt[1] < scanAt[1] && scanAt[1] + main.findViewById(R.id.rich_scan).getHeight() <= rowAt[1] + row.getHeight());
        assertEquals(R.drawable.home_scan_scroll, shadowOf(((android.widget.ImageView) main.findViewById(R.id.rich_scan)).getDrawable()).getCreatedFromResId());
        mitao.getH5ContentOffsetY("{\"offsetY\":100}");
        assertEquals(0, ((android.graphics.drawable.ColorDrawable) main.findViewById(R.id.base_bar).getBackground()).getColor());
        assertEquals(R.drawable.home_rich_scan, shadowOf(((android.widget.ImageView) main.findViewById(R.id.rich_scan)).getDrawable()).getCreatedFromResId());

        mitao.showGoodsClassify("{\"catId\":1,\"title\":\"食品\"}");
        // next() checks that the call started ClassesActivity. The screen is built from that same
        // intent, so it gets the extras the call put in.
        ClassesActivity classes = Robolectric.buildActivity(ClassesActivity.class, next(main, ClassesActivity.class)).setup().get();
        // The list loads asynchronously from the server, so the test waits for a known goods name
        // before reading the rest.
        waitFor(() -> texts(classes).contains("蜂蜜"));
        assertTrue(texts(classes).contains("坚果礼盒"));
        assertTrue(texts(classes).contains("食品"));
        // the header's 价格 sorts the goods by price, cheapest first
        com.dalterel.stubs.phone.Phone.press(classes.findViewById(R.id.classes_price));
        assertNull(((RadioButton) classes.findViewById(R.id.classes_price)).getButtonDrawable()); // a tab, no circle
        // indexOf gives order in the view tree. Cheapest first means 蜂蜜 comes before 坚果礼盒 once the
        // price sort has reloaded the list.
        waitFor(() -> texts(classes).indexOf("蜂蜜") < texts(classes).indexOf("坚果礼盒"));

        mitao.showGoodsBrand("{\"brand_id\":2,\"brand_name\":\"清颜\"}");
        BusinessActivity brand = Robolectric.buildActivity(BusinessActivity.class, next(main, BusinessActivity.class)).setup().get();
        waitFor(() -> texts(brand).contains("洗面奶"));
        // Brand 2's list must leave out the food goods listed under the category.
        assertTrue(!texts(brand).contains("蜂蜜"));
        com.dalterel.stubs.phone.Phone.press(brand.findViewById(R.id.rb_price));
        assertNull(((RadioButton) brand.findViewById(R.id.rb_price)).getButtonDrawable()); // a tab, no circle
        waitFor(() -> texts(brand).indexOf("洗面奶") < texts(brand).indexOf("保湿面霜"));

        // The url inside the JSON is the goods description page; the check here covers only the
        // title passed on to the browser.
        mitao.openNativeWebView("{\"title\":\"护肤专场\",\"url\":\"" + main.getString(R.string.server_url) + "/app/goods/desc?goods_id=103\"}");
        assertEquals("护肤专场", next(main, DalteRelBrowserActivity.class).getStringExtra("title"));

        mitao.showGoodsInfo("{\"id\":102}");
        // The numeric id 102 in the JSON reaches the detail screen as the string extra "102".
        assertEquals("102", next(main, GoodsDetailActivity.class).getStringExtra("goods_id"));

        // a shop's page: its sales, those of its goods
        mitao.showShopInfo("{\"suppliers_id\":\"2\"}");
        ShopGoodActivity shop = Robolectric.buildActivity(ShopGoodActivity.class, next(main, ShopGoodActivity.class)).setup().get();
        // Waits for the shop's sales line, which shows once the shop's data has arrived.
        waitFor(() -> texts(shop).contains("销量 2160"));
        // back and share in one row below the status bar, back at its start and share at its end
        int[] back = new int[2], share = new int[2];
        shop.findViewById(R.id.back).getLocationInWindow(back);
        shop.findViewById(R.id.share_shop).getLocationInWindow(share);
        // back's top is at least the status bar's height, so the row is not drawn under the status
        // bar.
        assertTrue(back[1] >= StatusBarUtils.getStatusBarHeight(shop));
        // Same top for back and share puts them on one line.
        assertEquals(back[1], share[1]);
        // share's right edge equals the width of back's parent, so share ends at the row's end.
        assertEquals(((View) shop.findViewById(R.id.back).getParent()).getWidth(), share[0] + shop.findViewById(R.id.share_shop).getWidth());
        // its sort tabs, one row: 价格 then 销量 leaves only 销量 checked
        com.dalterel.stubs.phone.Phone.press(shop.findViewById(R.id.rb_price));
        com.dalterel.stubs.phone.Phone.press(shop.findViewById(R.id.rb_sales));
        // Checking 销量 after 价格 must uncheck 价格, as buttons in one radio group do.
        assertTrue(!((RadioButton) shop.findViewById(R.id.rb_price)).isChecked() && ((RadioButton) shop.findViewById(R.id.rb_sales)).isChecked());
        // Equal tops put both tabs on one row.
        assertEquals(shop.findViewById(R.id.rb_price).getTop(), shop.findViewById(R.id.rb_sales).getTop());
        // its search looks in its goods; a goods found opens its own page, once
        com.dalterel.stubs.phone.Phone.press(shop.findViewById(R.id.searchLayout));
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class, next(shop, SearchGoodsActivity.class)).setup().get();
        // The shop's supplier id reaches the search screen under the key "Suppliers_id", spelled
        // with a capital S.
        assertEquals("2", search.getIntent().getStringExtra("Suppliers_id"));
        ((EditText) search.findViewById(R.id.tv_search)).setText("蜂蜜");
        search.findViewById(R.id.tv_go_search).performClick();
        RecyclerView found = search.findViewById(R.id.recycler_goods);
        // Waits for both the result text and at least one laid-out row, since the touch below
        // needs a child view.
        waitFor(() -> texts(search).contains("蜂蜜") && found.getChildCount() > 0);
        // Clearing earlier starts means only the starts caused by this one tap are left to read.
        shadowOf(search).clearNextStartedActivities();
        com.dalterel.stubs.phone.Phone.touch(found, found.getChildAt(0), false);
        // After the detail start is popped, no further start may remain, so the tap opened the
        // goods page once.
        assertEquals("102", next(search, GoodsDetailActivity.class).getStringExtra("goods_id"));
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    /**
     * Pops the oldest unread started intent and fails unless it targets the given class. If
     * nothing was started, reading its component throws.
     */
    private static Intent next(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The texts on screen, after a layout pass (so that the lists make their rows). */
    private static List<String> texts(Activity a) {
        View root = a.getWindow().getDecorView();
        // An exact 720 by 1280 pass makes the RecyclerViews bind and lay out their rows, so their
        // texts are in the tree.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        List<String> out = new ArrayList<>();
        for (TextView t : find(a.getWindow().getDecorView(), TextView.class)) out.add(String.valueOf(t.getText()));
        // Marks the tree for another layout, so the window lays it out again at its own size
        // before a later touch.
        root.requestLayout(); // the window lays it out again at its own size, where a finger presses
        return out;
    }

    /**
     * Collects matching views depth first, the root included. It does not look inside a WebView.
     */
    private static <T> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup && !(v instanceof WebView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        }
        return out;
    }
}
