package com.dalterel.video.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.stubs.Backend;
import com.dalterel.stubs.phone.Phone;
import com.dalterel.stubs.server.StubServer;
import com.dalterel.video.MyApplication;
import com.dalterel.video.R;
import com.dalterel.video.adpter.AddressAdapter;
import com.dalterel.video.adpter.CommentListAdapter;
import com.dalterel.video.api.FollowService;
import com.dalterel.video.api.GoodsUploadService;
import com.dalterel.video.api.UserVideoService;
import com.dalterel.video.api.VideoCollectShareService;
import com.dalterel.video.api.VideoCommentService;
import com.dalterel.video.api.VideoTipService;
import com.dalterel.video.beans.AddrBeans;
import com.dalterel.video.beans.CommResult;
import com.dalterel.video.beans.CommentListBean;
import com.dalterel.video.beans.CommentResultBean;
import com.dalterel.video.beans.IntBodyBean;
import com.dalterel.video.beans.VideoPlayBean;
import com.talvefen.mvphelper.base.RetrofitManager;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import retrofit2.Retrofit;
import video.movieous.droid.player.ui.widget.VideoView;

/**
 * A video uploaded to the backend lists, plays on the details screen and takes a like, a comment, a follow of its author
 * and a report there; the publish screen's place picker and goods picker search the backend's places and goods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VideoWatchTest {
    private StubServer server;
    private ProxySelector proxies;

    /** Stands where VideoDetailsActivity takes the presenter's answers. */
    static class Screen implements VideoDetailsContract.View {
        final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();
        Object got;

        @Override
        public void onVidePlayListResult(boolean isSuc, String error, VideoPlayBean response, String msg) {
            got = response;
        }

        @Override
        public void onAttentionResult(boolean isSuc, String error, IntBodyBean response, String msg) {
            got = response;
        }

        @Override
        public void onCollectResult(boolean isSuc, String error, IntBodyBean response, String msg) {
            got = response;
        }

        @Override
        public void onCommentResult(boolean isSuc, String error, CommentResultBean response, String msg) {
            got = response;
        }

        @Override
        public void onlahei(boolean isSuc) {
        }

        @Override
        public void onxiazai(boolean isSuc, String error, CommResult response, String msg) {
        }

        @Override
        public Observable<ActivityEvent> lifecycle() {
            return lifecycle;
        }

        @Override
        public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
            return RxLifecycle.bindUntilEvent(lifecycle, event);
        }

        @Override
        public <T> LifecycleTransformer<T> bindToLifecycle() {
            return RxLifecycle.bind(lifecycle);
        }

        @SuppressWarnings("unchecked")
        <T> T await() throws InterruptedException {
            got = null;
            long end = System.currentTimeMillis() + 10000;
            while (got == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return (T) got;
        }
    }

    /**
     * The presenters first read the time from an outside web address; here that connection is
     * refused on this machine, so they fall back to the device clock as they do offline. Returns
     * the selector to put back.
     */
    static ProxySelector refuseOutsideAddresses() {
        ProxySelector before = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return "127.0.0.1".equals(uri.getHost()) ? Collections.singletonList(Proxy.NO_PROXY)
                        : Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        return before;
    }

    @Before
    public void startBackend() {
        server = StubServer.start();
        server.reset();
        CacheUtils.init(RuntimeEnvironment.getApplication());
        proxies = refuseOutsideAddresses();
    }

    @After
    public void stopBackend() {
        ProxySelector.setDefault(proxies);
        server.stop();
    }

    @Test
    public void anUploadedVideoListsAndTakesACommentAndALike() throws Exception {
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        String base = retrofit.baseUrl().toString();
        // the author uploads; another user watches
        Backend.session(server, "13800000004");
        assertEquals("0", retrofit.create(GoodsUploadService.class)
                .uploadVideo("海边日落", "0", "", base + "media/sunset.mp4").blockingFirst().getError());
        Backend.logIn(server, "13800000003");

        Screen screen = new Screen();
        VideoDetailsPresenter presenter = new VideoDetailsPresenter(retrofit.create(VideoTipService.class),
                retrofit.create(FollowService.class), retrofit.create(VideoCollectShareService.class),
                retrofit.create(VideoCommentService.class), screen, retrofit.create(UserVideoService.class));
        presenter.requestPlayList(1, 1, null, null);
        VideoPlayBean list = screen.await();
        ArrayList<VideoPlayBean.DataBeanX.DataBean> uploaded = new ArrayList<>();
        for (VideoPlayBean.DataBeanX.DataBean v : list.getData().getData()) {
            if ("海边日落".equals(v.getTitle())) uploaded.add(v);
        }
        assertEquals(1, uploaded.size());
        assertEquals(base + "media/sunset.mp4", uploaded.get(0).getPath());

        // The details screen plays it (a stand-in frame) and takes a like and a comment.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VideoDetailsActivity.class)
                .putExtra("list", uploaded).putExtra("page", 1).putExtra("tag", 1);
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class, open).setup().get();
        RecyclerView pages = details.findViewById(R.id.recyclerView);
        idle(() -> false);
        // the first page, once in place, is selected and plays
        VideoView player = page(pages).findViewById(R.id.video_view);
        assertTrue(player.isPlaying());
        assertEquals(base + "media/sunset.mp4", player.getVideoPath());
        // it was uploaded without goods, so no goods panel shows on its page
        assertEquals(View.GONE, page(pages).findViewById(R.id.container_shop).getVisibility());
        page(pages).findViewById(R.id.tv_praise).performClick();
        idle(() -> "1".equals(shown(pages, R.id.tv_praise)));
        assertEquals("1", shown(pages, R.id.tv_praise));

        Phone.press(page(pages).findViewById(R.id.tv_comment_video));
        View input = details.getWindow().getDecorView();
        ((EditText) input.findViewById(R.id.et_input)).setText("真好看");
        input.findViewById(R.id.btn_send).performClick();
        idle(() -> "1".equals(shown(pages, R.id.tv_comment)));
        assertEquals("1", shown(pages, R.id.tv_comment));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("真好看", server.state.t("video_comments").get(0).get("content"));
        // the comments sheet sends with the keyboard's send key
        page(pages).findViewById(R.id.tv_comment).performClick();
        idle(() -> details.getSupportFragmentManager().findFragmentByTag("CommentDialog") != null);
        EditText sheet = ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("CommentDialog")).getDialog().findViewById(R.id.tv_input);
        sheet.setText("再来一条");
        actionKey(sheet);
        idle(() -> server.state.t("video_comments").size() == 2);
        assertEquals("再来一条", server.state.t("video_comments").get(1).get("content"));
        // once the comment is in, its close shows self_close and dismisses the sheet
        idle(() -> sheet.length() == 0);
        View close = sheet.getRootView().findViewById(R.id.iv_cancel);
        assertEquals(R.drawable.self_close, shadowOf(((android.widget.ImageView) close).getDrawable()).getCreatedFromResId());
        close.performClick();
        idle(() -> details.getSupportFragmentManager().findFragmentByTag("CommentDialog") == null);
        assertEquals(null, details.getSupportFragmentManager().findFragmentByTag("CommentDialog"));
        // eleven more make two pages: pulled at its end the sheet asks for the second; opened again it starts at the newest
        for (int i = 1; i <= 11; i++) {
            retrofit.create(VideoCommentService.class).postComment("" + uploaded.get(0).getVideo_id(), 0, 0, "第" + i + "条").blockingFirst();
        }
        page(pages).findViewById(R.id.tv_comment).performClick();
        idle(() -> sheetShows(details, "13条评论"));
        RecyclerView thread = sheetList(details);
        thread.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(thread);
        idle(() -> thread.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && ((CommentListAdapter) thread.getAdapter()).getFooterState() == 0);
        // the second page's three rows follow, the oldest last before the footer
        thread.scrollToPosition(13);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("真好看", ((TextView) thread.getChildAt(thread.getChildCount() - 2).findViewById(R.id.tv_comment_content)).getText().toString());
        thread.getRootView().findViewById(R.id.iv_cancel).performClick();
        idle(() -> sheetList(details) == null);
        page(pages).findViewById(R.id.tv_comment).performClick();
        idle(() -> sheetShows(details, "13条评论"));
        assertEquals(11, sheetList(details).getAdapter().getItemCount());
        sheetList(details).getRootView().findViewById(R.id.iv_cancel).performClick();

        // following the author adds one to the author's fans
        Object author = server.user("13800000004").get("user_id");
        page(pages).findViewById(R.id.iv_attention).performClick();
        idle(() -> server.state.where("follows", "anchor_id", author).size() == 1);
        assertEquals(1, server.state.where("follows", "anchor_id", author).size());

        // reporting: the share panel's 举报 opens the reasons for this video; one is sent
        page(pages).findViewById(R.id.tv_share).performClick();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView), "举报");
        JuBaoActivity reasons = Robolectric.buildActivity(JuBaoActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        RecyclerView groups = reasons.findViewById(R.id.recycler);
        idle(() -> groups.getAdapter().getItemCount() == 1);
        tap(page(groups).findViewById(R.id.recycler), "内容低俗");
        JuBaoSubmitActivity submit = Robolectric.buildActivity(JuBaoSubmitActivity.class, shadowOf(reasons).getNextStartedActivity()).setup().get();
        submit.findViewById(R.id.bt_submit).performClick();
        idle(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertEquals(uploaded.get(0).getVideo_id(), ((Number) server.state.t("video_tips").get(0).get("video_id")).intValue());

        // blocking the video shown in the middle of four shows the next one and plays it
        for (String title : new String[]{"晨跑", "夜市", "雪山"}) {
            retrofit.create(GoodsUploadService.class).uploadVideo(title, "0", "", base + "media/" + title.hashCode() + ".mp4").blockingFirst();
        }
        presenter.requestPlayList(1, 1, null, null);
        ArrayList<VideoPlayBean.DataBeanX.DataBean> four = new ArrayList<>();
        for (VideoPlayBean.DataBeanX.DataBean v : ((VideoPlayBean) screen.await()).getData().getData()) {
            if (Arrays.asList("雪山", "夜市", "晨跑", "海边日落").contains(v.getTitle())) four.add(v);
        }
        RecyclerView more = Robolectric.buildActivity(VideoDetailsActivity.class, new Intent(open).putExtra("list", four)).setup().get()
                .findViewById(R.id.recyclerView);
        idle(() -> false);
        pullUp(more);
        idle(() -> ((VideoView) page(more).findViewById(R.id.video_view)).isPlaying());
        assertEquals("晨跑", four.get(more.getChildAdapterPosition(page(more))).getTitle());
        page(more).findViewById(R.id.tv_share).performClick();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView), "拉黑");
        idle(() -> more.getAdapter().getItemCount() == 3);
        VideoView next = page(more).findViewById(R.id.video_view);
        assertEquals(base + "media/sunset.mp4", next.getVideoPath());
        assertTrue(next.isPlaying());
    }

    /** A reply to a comment that came with no reply list yet is kept under that comment. */
    @Test
    public void aReplyToACommentWithNoRepliesIsKept() {
        CommentListBean.CommentList.CommentBean comment = new CommentListBean.CommentList.CommentBean();
        CommentListBean.CommentList.CommentBean reply = new CommentListBean.CommentList.CommentBean();
        CommentListAdapter adapter = new CommentListAdapter(RuntimeEnvironment.getApplication());
        adapter.setComments(new ArrayList<>(Collections.singletonList(comment)));
        adapter.addReply(reply, 0);
        assertEquals(Collections.singletonList(reply), comment.getLast_reply());
    }

    /** A comment's replies opened while the sheet's next page is on its way: the page joins the list, the replies their comment. */
    @Test
    public void repliesOpenedWhileTheNextPageLoadsStayUnderTheirComment() throws Exception {
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        Backend.logIn(server, "13800000003");
        Screen screen = new Screen();
        new VideoDetailsPresenter(retrofit.create(VideoTipService.class), retrofit.create(FollowService.class),
                retrofit.create(VideoCollectShareService.class), retrofit.create(VideoCommentService.class), screen,
                retrofit.create(UserVideoService.class)).requestPlayList(1, 1, null, null);
        ArrayList<VideoPlayBean.DataBeanX.DataBean> video = new ArrayList<>(((VideoPlayBean) screen.await()).getData().getData().subList(0, 1));
        String id = "" + video.get(0).getVideo_id();
        for (int i = 1; i <= 11; i++) {
            retrofit.create(VideoCommentService.class).postComment(id, 0, 0, "第" + i + "条").blockingFirst();
        }
        int second = ((Number) server.state.find("video_comments", "content", "第2条").get("id")).intValue();
        retrofit.create(VideoCommentService.class).postComment(id, second, 0, "回复").blockingFirst();
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VideoDetailsActivity.class).putExtra("list", video).putExtra("page", 1).putExtra("tag", 1)).setup().get();
        page(details.findViewById(R.id.recyclerView)).findViewById(R.id.tv_comment).performClick();
        idle(() -> sheetShows(details, "12条评论"));
        RecyclerView thread = sheetList(details);
        thread.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp(thread);
        thread.stopScroll();
        assertEquals(CommentListAdapter.STATE_LOADING, ((CommentListAdapter) thread.getAdapter()).getFooterState());
        // 第2条, the first page's last, opens its replies before the second page is in
        thread.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.tv_expand).performClick();
        idle(() -> thread.getAdapter().getItemCount() == 12);
        assertEquals(12, thread.getAdapter().getItemCount());
        ArrayList<View> misplaced = new ArrayList<>();
        thread.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.recyclerView_reply).findViewsWithText(misplaced, "第1条", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(0, misplaced.size());
    }

    /**
     * The publish screen of an exported take opens its place picker, which lists the places near the
     * phone (it has no fix: the screen's own point), finds one by keyword and hands the chosen one to
     * the publish screen, which passes it on with the take.
     */
    @Test
    public void thePlacePickerListsNearbyPlacesAndFindsOneByKeyword() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent take = new Intent(RuntimeEnvironment.getApplication(), UpdateVideoActivity.class)
                .putExtra("path", "/sdcard/DCIM/take.mp4").putExtra("cover", "/sdcard/DCIM/take.jpg");
        UpdateVideoActivity publish = Robolectric.buildActivity(UpdateVideoActivity.class, take).setup().get();
        assertEquals("选择关联产品", ((TextView) publish.findViewById(R.id.button_submit)).getText().toString());
        titleCentred(publish);
        publish.findViewById(R.id.tv_choose_address).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(publish).getNextStartedActivityForResult();
        ChooseAddressActivity places = Robolectric.buildActivity(ChooseAddressActivity.class, pick.intent).setup().get();
        titleCentred(places);
        RecyclerView list = places.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // the header, then the places within 3 km, nearest first
        assertEquals(Arrays.asList("不显示位置", "湖南省长沙市雨花区韶山中路1号东塘百货", "湖南省长沙市雨花区雨花亭路8号雨花亭公园",
                "湖南省长沙市天心区新建西路20号新建西路小学"), rows(list));

        EditText search = places.findViewById(R.id.edit_search);
        search.setText("汽车站");
        actionKey(search);
        Backend.waitFor(() -> rows(list).size() == 1);
        assertEquals("湖南省长沙市长沙县开元路5号星沙汽车站", rows(list).get(0));
        page(list).performClick();
        shadowOf(publish).receiveResult(pick.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertEquals("湖南省长沙市长沙县开元路5号星沙汽车站", ((TextView) publish.findViewById(R.id.tv_choose_address)).getText().toString());

        ((EditText) publish.findViewById(R.id.edit_text)).setText("车站见");
        publish.findViewById(R.id.button_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddrBeans place = (AddrBeans) shadowOf(publish).getNextStartedActivity().getSerializableExtra("addr");
        assertEquals("星沙汽车站", place.getAddress_name());
    }

    /** A keyword typed and deleted again, unsearched: the empty box brings the nearby list back, under its one header. */
    @Test
    public void thePlacePickerListsNearbyPlacesAgainWhenTheKeywordIsDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ChooseAddressActivity places = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        RecyclerView list = places.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<?> nearby = ((AddressAdapter) list.getAdapter()).getData();
        List<String> shown = rows(list);
        EditText search = places.findViewById(R.id.edit_search);
        search.setText("汽车站");
        search.setText("");
        Backend.waitFor(() -> ((AddressAdapter) list.getAdapter()).getData() != nearby);
        assertEquals(shown, rows(list));

        // with approximate location only, the nearby places are listed all the same
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RecyclerView coarse = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get().findViewById(R.id.recyclerView);
        Backend.waitFor(() -> coarse.getAdapter().getItemCount() > 0);
        assertEquals(shown, rows(coarse));
    }

    /** The goods picker's search (the keyboard's search key) lists its hits; pulled on at the list's end, the next page of hits follows. */
    @Test
    public void theGoodsPickerSearchesAndPagesItsHits() {
        for (int i = 1; i <= 10; i++) {
            Map<String, Object> honey = new HashMap<>(server.state.find("goods", "goods_id", 102));
            honey.remove("goods_id");
            honey.put("goods_name", "蜂蜜" + i);
            server.state.insert("goods", "goods_id", honey);
        }
        ChooseGoodsActivity goods = Robolectric.buildActivity(ChooseGoodsActivity.class).setup().get();
        RecyclerView list = goods.findViewById(R.id.recycler);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        EditText search = goods.findViewById(R.id.search);
        search.requestFocus();
        search.setText("蜂蜜");
        actionKey(search);
        Backend.waitFor(() -> "蜂蜜".equals(goodsName(list, 0)));
        assertEquals(10, list.getAdapter().getItemCount());

        list.scrollBy(0, 100000);
        pullUp(goods.findViewById(R.id.smart_refresh));
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 11);
        list.scrollBy(0, 100000);
        Backend.waitFor(() -> "蜂蜜10".equals(goodsName(list, list.getChildCount() - 1)));
    }

    /** The comments sheet's list, while the sheet is open. */
    private static RecyclerView sheetList(VideoDetailsActivity details) {
        DialogFragment sheet = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("CommentDialog");
        return sheet == null || sheet.getDialog() == null ? null : sheet.getDialog().findViewById(R.id.recyclerView_comment);
    }

    /** Whether the comments sheet is open and its count reads the text. */
    private static boolean sheetShows(VideoDetailsActivity details, String count) {
        RecyclerView list = sheetList(details);
        return list != null && count.equals(((TextView) list.getRootView().findViewById(R.id.tv_comment_count)).getText().toString());
    }

    /** The title is drawn in the middle of its bar, clear of the back arrow. */
    private static void titleCentred(android.app.Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        View title = screen.findViewById(R.id.tv_title);
        assertEquals(((View) title.getParent()).getWidth() / 2f, (title.getLeft() + title.getRight()) / 2f, 1);
    }

    /** The keyboard's action key on a text field: the action its imeOptions name. */
    private static void actionKey(EditText field) {
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    /** A finger drawn up across the view, from its bottom to above its top. */
    private static void pullUp(View view) {
        long down = SystemClock.uptimeMillis();
        int h = view.getHeight();
        int[][] moves = {{MotionEvent.ACTION_DOWN, h - 1}, {MotionEvent.ACTION_MOVE, h - 50}, {MotionEvent.ACTION_MOVE, -h}, {MotionEvent.ACTION_UP, -h}};
        for (int[] m : moves) {
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), m[0], view.getWidth() / 2f, m[1], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    private static String goodsName(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

    /** The texts of a place list's rows: the header's, then each place's address line. */
    private static List<String> rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView line = list.getChildAt(i).findViewById(R.id.tv_address);
            if (line == null) line = list.getChildAt(i).findViewById(R.id.tv_hint_address);
            texts.add(line.getText().toString());
        }
        return texts;
    }

    /** Lays out a list and taps its row that reads the text. */
    private static void tap(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** The text of a view on the page now shown, after the pager lays out its changes. */
    private static String shown(RecyclerView pages, int id) {
        return ((TextView) page(pages).findViewById(id)).getText().toString();
    }

    private static View page(RecyclerView pages) {
        shadowOf(Looper.getMainLooper()).idle();
        return pages.getChildAt(0);
    }

    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }
}
