package com.dalterel.shop.module.home;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.home.activity.SearchGoodsActivity;
import com.dalterel.stubs.server.StubServer;
import com.talvefen.mvphelper.utils.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The search screen lists the goods whose names hold the word, sorts them by price up then down, keeps the word in its history, and searches the hint when the box is empty. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodsTest {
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the labels measured as drawn
    public void searchesByWordAndKeepsTheWord() {
        SearchGoodsActivity search = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        EditText box = search.findViewById(R.id.tv_search);
        waitFor(() -> box.getHint() != null);

        box.setText("蜂蜜");
        search.findViewById(R.id.tv_go_search).performClick();
        waitFor(() -> texts(search.findViewById(R.id.recycler_goods)).contains("蜂蜜"));
        assertFalse(texts(search.findViewById(R.id.recycler_goods)).contains("坚果礼盒"));
        assertEquals("蜂蜜", CacheUtils.getString("search_history_info"));

        // 价格 sorts by price, up then down
        box.setText("护肤");
        search.findViewById(R.id.tv_go_search).performClick();
        waitFor(() -> texts(search.findViewById(R.id.recycler_goods)).contains("保湿面霜"));
        // 保湿面霜's tag (优惠) lies over its name's start, on the name's row; the clear icon is a close
        View cream = cell(search.findViewById(R.id.recycler_goods), R.id.tv_name, "保湿面霜");
        assertArrayEquals(at(cream.findViewById(R.id.tv_name)), at(cream.findViewById(R.id.tv_tag)));
        assertEquals(R.drawable.self_close, shadowOf(((ImageView) search.findViewById(R.id.delete_search)).getDrawable()).getCreatedFromResId());
        com.dalterel.stubs.phone.Phone.press(search.findViewById(R.id.rb_price));
        waitFor(() -> before(texts(search.findViewById(R.id.recycler_goods)), "洗面奶", "保湿面霜"));
        com.dalterel.stubs.phone.Phone.press(search.findViewById(R.id.rb_price));
        waitFor(() -> before(texts(search.findViewById(R.id.recycler_goods)), "保湿面霜", "洗面奶"));
        // the tabs have no circle; 价格 stands whole on one line beside its arrow, at the window's width
        RadioButton price = search.findViewById(R.id.rb_price);
        View root = price.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(search.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        assertEquals(1, price.getLineCount());
        assertNull(price.getButtonDrawable());

        // a word no goods holds: the recommendations, all their rows shown, each its picture above its title
        box.setText("飞机");
        search.findViewById(R.id.tv_go_search).performClick();
        waitFor(() -> texts(search.findViewById(R.id.recycler_goods)).contains("坚果礼盒"));
        RecyclerView recommended = search.findViewById(R.id.recommend_view);
        assertEquals(recommended.getAdapter().getItemCount(), recommended.getChildCount());
        View nuts = cell(search.findViewById(R.id.recommend_view), R.id.tv_recommend_title, "坚果礼盒");
        View picture = nuts.findViewById(R.id.img_recommend_goods);
        assertTrue(at(picture)[1] + picture.getHeight() <= at(nuts.findViewById(R.id.tv_recommend_title))[1]);
        // a second such word: a tap on one of its own recommendations opens that goods
        box.setText("火车");
        search.findViewById(R.id.tv_go_search).performClick();
        waitFor(() -> search.findViewById(R.id.recommend_view) != recommended && texts(search.findViewById(R.id.recycler_goods)).contains("蜂蜜"));
        RecyclerView again = search.findViewById(R.id.recommend_view);
        com.dalterel.stubs.phone.Phone.touch(again, cell(again, R.id.tv_recommend_title, "蜂蜜"), false);
        assertEquals(com.dalterel.shop.module.home.activity.GoodsDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        box.setText("");
        assertTrue(texts(search.findViewById(R.id.rv_historical)).contains("蜂蜜"));

        // an empty box searches the word the hot search gave as the hint
        String hint = box.getHint().toString();
        search.findViewById(R.id.tv_go_search).performClick();
        waitFor(() -> texts(search.findViewById(R.id.recycler_goods)).contains(hint));
        // a word within a kept one is kept too, beside the words before it
        box.setText("蜂");
        search.findViewById(R.id.tv_go_search).performClick();
        box.setText("");
        assertTrue(texts(search.findViewById(R.id.rv_historical)).containsAll(java.util.Arrays.asList("蜂", "蜂蜜")));
    }

    /** The row of a list whose view of that id shows the text. */
    private static View cell(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.contentEquals(t.getText().toString().trim())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static int[] at(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at;
    }

    private static boolean before(List<String> texts, String first, String then) {
        return texts.contains(first) && texts.indexOf(first) < texts.indexOf(then);
    }

    /** The texts a list shows, after a layout pass (so that it makes its rows). */
    private static List<String> texts(View list) {
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        List<String> out = new ArrayList<>();
        collect(list, out);
        root.requestLayout(); // the window lays it out again at its own size, where a finger presses
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
