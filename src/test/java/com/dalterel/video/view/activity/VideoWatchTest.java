package com.dalterel.video.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalterel.stubs.server.StubServer;
import com.dalterel.video.api.FollowService;
import com.dalterel.video.api.GoodsUploadService;
import com.dalterel.video.api.UserVideoService;
import com.dalterel.video.api.VideoCollectShareService;
import com.dalterel.video.api.VideoCommentService;
import com.dalterel.video.api.VideoTipService;
import com.dalterel.video.beans.CommResult;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import retrofit2.Retrofit;

/** A video uploaded to the backend lists on the watch screen's presenter, and takes a comment and a like. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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
        Call.Factory client = retrofit.callFactory();
        String base = retrofit.baseUrl().toString();
        String phone = "13800000003";
        client.newCall(new Request.Builder().url(base + "app/user/sendSmsCode?phone=" + phone)
                .post(new FormBody.Builder().build()).build()).execute().close();
        client.newCall(new Request.Builder().url(base + "app/login/sms?phone=" + phone + "&sms=" + server.smsCode(phone))
                .post(new FormBody.Builder().build()).build()).execute().close();
        assertEquals("0", retrofit.create(GoodsUploadService.class)
                .uploadVideo("海边日落", "0", "", base + "media/sunset.mp4").blockingFirst().getError());

        Screen screen = new Screen();
        VideoDetailsPresenter presenter = new VideoDetailsPresenter(retrofit.create(VideoTipService.class),
                retrofit.create(FollowService.class), retrofit.create(VideoCollectShareService.class),
                retrofit.create(VideoCommentService.class), screen, retrofit.create(UserVideoService.class));

        presenter.requestPlayList(1, 1, null, null);
        VideoPlayBean list = screen.await();
        VideoPlayBean.DataBeanX.DataBean video = null;
        for (VideoPlayBean.DataBeanX.DataBean v : list.getData().getData()) {
            if ("海边日落".equals(v.getTitle())) video = v;
        }
        assertNotNull(video);
        assertEquals(base + "media/sunset.mp4", video.getPath());
        String id = String.valueOf(video.getVideo_id());

        presenter.postComment(id, 0, 0, "真好看");
        CommentResultBean comment = screen.await();
        assertEquals("0", comment.getError());
        assertEquals("真好看", comment.getData().getContent());

        presenter.collectVideo(id);
        IntBodyBean like = screen.await();
        assertEquals(Integer.valueOf(1), like.getData());
    }
}
