package com.dalterel.shop.module.home.activity;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.cart.SubmitSelectActivity;
import com.dalterel.shop.widget.dialog.CouponSelectDialog;
import com.dalterel.shop.widget.dialog.ShareGoodsQrDialog;
import com.dalterel.stubs.server.StubServer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.talvefen.mvphelper.widght.dialog.GoodsSkuDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The goods page shows the goods; collect; spec and amount in the sku dialog; add to cart; buy now opens the order screen. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    private StubServer server;

    @Before
    public void startBackend() {
        com.dalterel.stubs.Backend.freshEvents();
        server = StubServer.start();
        server.reset();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void collectsAddsToCartAndBuys() {
        com.dalterel.stubs.Backend.logIn(server, "13800000002");
        Intent intent = new Intent().putExtra("goods_id", "101").putExtra("type", "3");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("坚果礼盒"));
        // a goods without coupons offers none to take
        assertTrue(!detail.findViewById(R.id.discounts_receive).isShown());

        // the goods' shop entry opens its shop; 拍视频 the recorder with the goods; 保存图片 saves its pictures
        scrollTo(detail.findViewById(R.id.go_shop));
        com.dalterel.stubs.phone.Phone.press(detail.findViewById(R.id.go_shop));
        Intent shop = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopGoodActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("2", shop.getStringExtra("Suppliers_id"));
        shadowOf(detail.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO);
        scrollTo(detail.findViewById(R.id.red_send_layout));
        com.dalterel.stubs.phone.Phone.press(detail.findViewById(R.id.red_send_layout));
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent record = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.dalterel.video.view.activity.RecordingActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("坚果礼盒", ((com.dalterel.video.beans.VideoPlayBean.DataBeanX.DataBean.GoodsBean) record.getSerializableExtra("goods")).getGoods_name());
        scrollTo(detail.findViewById(R.id.s_layout));
        com.dalterel.stubs.phone.Phone.press(detail.findViewById(R.id.s_layout));
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "shopDownload");
        waitFor(() -> saved.list() != null && saved.list().length == 1);

        detail.findViewById(R.id.tv_collect).performClick();
        waitFor(() -> "已加入".contentEquals(((TextView) detail.findViewById(R.id.tv_collect)).getText()));
        assertEquals(1, server.state.t("store_goods").size());
        // reopened, the goods is still in the user's store
        GoodsDetailActivity again = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitFor(() -> "已加入".contentEquals(((TextView) again.findViewById(R.id.tv_collect)).getText()));

        detail.findViewById(R.id.tv_buy).performClick();
        Dialog sku = skuDialog();
        tap(sku.getWindow().getDecorView(), "1500g");
        // the chosen spec's stock comes from the backend while the loading dialog shows
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("¥89.00", ((TextView) sku.findViewById(R.id.dialog_goods_price)).getText().toString());
        sku.findViewById(R.id.number_add).performClick();
        // the chosen size's own profits, for the amount
        assertEquals("可获得17.80元", ((TextView) sku.findViewById(R.id.give_mitao_num)).getText().toString());
        sku.findViewById(R.id.dialog_confirm_cart).performClick();
        waitFor(() -> server.state.t("cart").size() == 1);
        Map<String, Object> row = server.state.t("cart").get(0);
        assertEquals("2", String.valueOf(row.get("goods_number")));
        assertTrue(String.valueOf(row.get("goods_attr")).contains("1500g"));

        detail.findViewById(R.id.tv_buy).performClick();
        Dialog buy = skuDialog();
        tap(buy.getWindow().getDecorView(), "750g");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        buy.findViewById(R.id.dialog_confirm_buy).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent order = shadowOf(detail).getNextStartedActivity();
        // the backend has pickup stores (is_zt 1): the order screen that offers self take
        assertEquals(SubmitSelectActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("[\"10101\"]", order.getBundleExtra("bundle").getString("goods_attr_id"));

        // a coupon held: a 优惠 goods (type 4) offers it under the price, where the page scrolled to the price shows 领取
        com.dalterel.shop.http.ShopApiHolder.getInstance().getCouponById("2").blockingFirst();
        GoodsDetailActivity deal = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("goods_id", "103")).setup().get();
        waitFor(() -> deal.findViewById(R.id.discounts_receive).isShown());
        scrollTo(deal.findViewById(R.id.id_tv_current_price));
        com.dalterel.stubs.phone.Phone.press(deal.findViewById(R.id.discounts_receive));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CouponSelectDialog);

        // a long press on the goods' name copies its link, with the user's number as the sharer, and says so
        deal.findViewById(R.id.id_goods_name).performLongClick();
        assertEquals("链接已复制", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(server.url + "/#/?id=103&shopUserNo=" + UserInfoManager.getInstance().getUserNo(), ((android.content.ClipboardManager) deal
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The goods tab shows the goods' comment count; its evaluation row opens the comment list; the page reads the whole name;
     * scrolled up, the title's tabs show; 上拉查看图文详情 opens the details, the up button brings the goods back at their top. */
    @Test
    public void showsTheCommentCountAndOpensTheComments() {
        Intent intent = new Intent().putExtra("goods_id", "101");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TextView total = detail.findViewById(R.id.id_tv_comment_total);
        waitFor(() -> "用户评价(1)".contentEquals(total.getText()));
        assertEquals("坚果很新鲜，包装结实", ((TextView) detail.findViewById(R.id.id_tv_commet_centent)).getText().toString());
        detail.findViewById(R.id.id_ll_evaluation).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.dalterel.shop.module.self.activity.CommentsListActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("101", comments.getStringExtra("goods_id"));

        TextView name = detail.findViewById(R.id.id_goods_name);
        waitFor(() -> "坚果礼盒".contentEquals(name.getText()));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // the name's first line is indented by the type tag's width: this goods has none
        assertEquals(0, ((android.text.Spanned) name.getText()).getSpans(0, 1, android.text.style.LeadingMarginSpan.class)[0].getLeadingMargin(true));
        // the first comment's head picture beside its name; 加入蜜店 on one line
        View pic = detail.findViewById(R.id.iv_evaluation_pic);
        assertTrue(pic.getRight() <= ((View) detail.findViewById(R.id.id_tv_evaluation_name).getParent()).getLeft());
        assertEquals(1, ((TextView) detail.findViewById(R.id.tv_collect)).getLineCount());
        // the page opens on the banner, the name and the price below it; 用户评价(1) right above the first comment
        int[] banner = new int[2], at = new int[2];
        detail.findViewById(R.id.goods_banner).getLocationInWindow(banner);
        name.getLocationInWindow(at);
        assertTrue(banner[1] < at[1] && detail.findViewById(R.id.id_tv_current_price).getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals(detail.findViewById(R.id.rr_evaluation).getBottom(), detail.findViewById(R.id.id_ll_evaluation).getTop());
        // the title row below the status bar; an ordinary goods' rows follow one another with no blank line between;
        // a goods of its shop: its picture, then its title, then its price
        int[] row = new int[2];
        detail.findViewById(R.id.ll_title).getLocationInWindow(row);
        assertEquals(com.talvefen.mvphelper.utils.StatusBarUtils.getStatusBarHeight(detail), row[1]);
        RecyclerView shopGoods = detail.findViewById(R.id.shop_goods_list), material = detail.findViewById(R.id.id_image_list);
        waitFor(() -> views(shopGoods).size() > 1 && material.getChildCount() > 0);
        int[][] next = {{R.id.market_price, R.id.red_send_layout}, {R.id.goods_freight_charge, R.id.id_tv_specifications_celection},
                {R.id.id_service, R.id.shop_goods_list}, {R.id.shop_layout, R.id.id_image_list}, {R.id.id_image_list, R.id.s_layout}};
        for (int[] pair : next) assertEquals(detail.findViewById(pair[0]).getBottom(), detail.findViewById(pair[1]).getTop());
        View cell = shopGoods.getChildAt(0);
        int[] picAt = new int[2], titleAt = new int[2], priceAt = new int[2];
        cell.findViewById(R.id.img_recommend_goods).getLocationInWindow(picAt);
        cell.findViewById(R.id.tv_recommend_title).getLocationInWindow(titleAt);
        cell.findViewById(R.id.tv_recommend_price).getLocationInWindow(priceAt);
        assertTrue(picAt[1] + cell.findViewById(R.id.img_recommend_goods).getHeight() <= titleAt[1] && titleAt[1] < priceAt[1]);
        detail.getWindow().getDecorView().requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // a goods on sale that ships: no sold-out view nor shipping hint, the pages reach the bottom bar
        assertEquals(detail.findViewById(R.id.ll_detail).getTop(), detail.findViewById(R.id.no_scroll).getBottom());

        assertEquals(0f, detail.findViewById(R.id.mMagicIndicator).getAlpha(), 0f);
        View goods = detail.findViewById(R.id.goods_info_sv);
        goods.scrollBy(0, 100);
        assertTrue(detail.findViewById(R.id.mMagicIndicator).getAlpha() > 0);
        // the goods' rows slide over the banner's lower part
        shadowOf(android.os.Looper.getMainLooper()).idle();
        detail.findViewById(R.id.goods_banner).getLocationInWindow(banner);
        name.getLocationInWindow(at);
        assertTrue(at[1] < banner[1] + detail.findViewById(R.id.goods_banner).getHeight());

        scrollTo(detail.findViewById(R.id.up_goods_web));
        com.dalterel.stubs.phone.Phone.press(detail.findViewById(R.id.up_goods_web));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        android.webkit.WebView web = detail.findViewById(R.id.webGoods);
        assertTrue(web.getGlobalVisibleRect(new android.graphics.Rect()) && web.getHeight() > 0);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/app/goods/desc"));
        assertTrue(detail.findViewById(R.id.tv_graphic_details).isShown());
        assertEquals(R.id.ll_title, ((View) detail.findViewById(R.id.tv_graphic_details).getParent()).getId());

        // the up button shows its up icon
        assertTrue(((android.widget.ImageView) detail.findViewById(R.id.fab_up_slide)).getDrawable() != null);
        com.dalterel.stubs.phone.Phone.press(detail.findViewById(R.id.fab_up_slide));
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            goods.computeScroll();
        }
        assertEquals(0, goods.getScrollY());
        assertTrue(goods.getGlobalVisibleRect(new android.graphics.Rect()) && goods.getTranslationY() == 0);
        assertTrue(!detail.findViewById(R.id.tv_graphic_details).isShown());
        assertTrue(name.getGlobalVisibleRect(new android.graphics.Rect()) && detail.findViewById(R.id.id_tv_current_price).getGlobalVisibleRect(new android.graphics.Rect()));

        // scrolled up, 评价 shows the goods' comments
        goods.scrollBy(0, 100);
        View evaluation = null;
        for (View v : views(detail.findViewById(R.id.mMagicIndicator))) if (v instanceof TextView && "评价".contentEquals(((TextView) v).getText())) evaluation = v;
        com.dalterel.stubs.phone.Phone.press(evaluation);
        View pages = detail.findViewById(R.id.no_scroll);
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            pages.computeScroll();
        }
        RecyclerView evaluations = detail.findViewById(R.id.mRvContent);
        waitFor(() -> texts(evaluations).contains("坚果很新鲜，包装结实") && evaluations.getGlobalVisibleRect(new android.graphics.Rect()));
        // a comment: its head picture left of its name and above its words, the stars between them and the words
        View comment = evaluations.getChildAt(0), head = comment.findViewById(R.id.item_kucao_comment_title), stars = comment.findViewById(R.id.star_bar_view);
        int[] h = new int[2], n = new int[2], s = new int[2], w = new int[2];
        head.getLocationInWindow(h);
        comment.findViewById(R.id.item_kucao_comment_name).getLocationInWindow(n);
        stars.getLocationInWindow(s);
        comment.findViewById(R.id.item_kucao_comment_content).getLocationInWindow(w);
        assertTrue(h[0] + head.getWidth() <= n[0] && h[1] + head.getHeight() <= s[1] && s[1] + stars.getHeight() <= w[1] && stars.getHeight() > 0);

        // the share icon and the back arrow each take their own touch, not the title's tabs between them
        View titleRow = detail.findViewById(R.id.ll_title);
        com.dalterel.stubs.phone.Phone.touch(titleRow, detail.findViewById(R.id.tv_right_down), false);
        assertEquals(com.dalterel.shop.module.enter.LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        com.dalterel.stubs.phone.Phone.touch(titleRow, detail.findViewById(R.id.iv_back_down), false);
        assertTrue(detail.isFinishing());
    }

    /** Sharing a goods as a mini-program code shows the code the backend makes for it; saving puts the card in the save folder. */
    @Test
    public void sharesTheMiniProgramCodeOfTheGoods() {
        com.dalterel.stubs.Backend.logIn(server, "13800000002");
        Intent intent = new Intent().putExtra("goods_id", "101").putExtra("type", "3");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("坚果礼盒"));
        // the freight reads the words of the goods' postage; a goods without a 蜜桃价 shows none, on the page or the card
        assertEquals("(包邮)", ((TextView) detail.findViewById(R.id.goods_freight_charge)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.mitao_price_mark).getVisibility());
        detail.findViewById(R.id.tv_right_up).performClick();
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wx_mini_qr));
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof ShareGoodsQrDialog);
        assertEquals("", ((TextView) card.findViewById(R.id.com_price)).getText().toString());
        assertEquals(R.drawable.self_close, shadowOf(((android.widget.ImageView) card.findViewById(R.id.close_share)).getDrawable()).getCreatedFromResId());
        android.widget.ImageView code = card.findViewById(R.id.goods_code);
        waitFor(() -> {
            views(card.getWindow().getDecorView());
            return code.getDrawable() != null;
        });
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        card.findViewById(R.id.save).performClick();
        java.io.File dir = com.talvefen.mvphelper.utils.FileUtils.getSaveDir();
        waitFor(() -> dir.list((d, name) -> name.endsWith(".png")).length == 1);

        // a goods with a promotion profit (type 2): its 推广赚 row (赚…元) opens the share
        GoodsDetailActivity pan = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("goods_id", "105")).setup().get();
        TextView earn = pan.findViewById(R.id.promotion_money);
        waitFor(() -> earn.getText().toString().startsWith("赚"));
        scrollTo(earn);
        com.dalterel.stubs.phone.Phone.press(earn);
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.talvefen.mvphelper.widght.dialog.ShareDialog);
    }

    /** The goods' QR poster, as its dialog lays it out, is saved as a picture wide enough for its code, which a QR reader decodes. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savesTheQrPosterWithItsCode() throws Exception {
        com.dalterel.stubs.Backend.logIn(server, "13800000002");
        Intent intent = new Intent().putExtra("goods_id", "101").putExtra("type", "1");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("坚果礼盒"));
        detail.findViewById(R.id.tv_right_up).performClick();
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pop_share_to_qr));
        Dialog card = ShadowDialog.getLatestDialog();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        card.findViewById(R.id.save).performClick();
        java.io.File dir = com.talvefen.mvphelper.utils.FileUtils.getSaveDir();
        waitFor(() -> dir.list((d, name) -> name.endsWith(".png")).length == 1);
        BufferedImage saved = ImageIO.read(dir.listFiles()[0]);
        int w = saved.getWidth(), h = saved.getHeight();
        assertTrue(w > 2 * card.findViewById(R.id.goods_code).getWidth());
        String code = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, saved.getRGB(0, 0, w, h, null, 0, w))))).getText();
        assertEquals(server.url + "/#/?id=101&shopUserNo=" + UserInfoManager.getInstance().getUserNo(), code);
    }

    /** The goods' QR card shows a price paid partly in points as the price, a plus and the points. */
    @Test
    public void sharesAPriceWithPointsWithItsPlus() {
        com.dalterel.stubs.Backend.logIn(server, "13800000002");
        Map<String, Object> points = server.state.find("goods", "goods_id", 101), vip = server.state.find("goods", "goods_id", 102);
        points.put("shop_group_price", "10.00");
        points.put("shop_point", "20");
        vip.put("vip_shop_price", "40.00");
        vip.put("vip_shop_point", 5);
        assertEquals("¥10.00+20", qrCardText("101", R.id.com_price));
        assertEquals("¥40.00+5", qrCardText("102", R.id.goods_price));
    }

    private static String qrCardText(String goodsId, int id) {
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("goods_id", goodsId).putExtra("type", "1")).setup().get();
        waitFor(() -> ((TextView) detail.findViewById(R.id.id_tv_current_price)).getText().length() > 0);
        detail.findViewById(R.id.tv_right_up).performClick();
        com.dalterel.stubs.phone.Phone.press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pop_share_to_qr));
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** A finger's scroll of the page, once laid out, that brings v to the top of the window. */
    private static void scrollTo(View v) {
        // at the window's size again (views() lays the page out at 720x1280)
        v.getRootView().requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View page = v;
        while (!(page instanceof android.widget.ScrollView)) page = (View) page.getParent();
        int[] at = new int[2], top = new int[2];
        v.getLocationInWindow(at);
        page.getLocationInWindow(top);
        page.scrollBy(0, at[1] - top[1]);
    }

    private static Dialog skuDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GoodsSkuDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void tap(View root, String text) {
        for (View v : views(root)) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                // a chip of a list takes the touch through the list's item touch listener
                View list = v;
                while (!(list instanceof RecyclerView)) list = (View) list.getParent();
                com.dalterel.stubs.phone.Phone.touch(list, v, false);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : views(root)) if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
        return out;
    }

    private static List<View> views(View v) {
        v.getRootView().measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.getRootView().layout(0, 0, 720, 1280);
        List<View> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
