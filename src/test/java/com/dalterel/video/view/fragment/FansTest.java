package com.dalterel.video.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalterel.stubs.server.StubServer;
import com.dalterel.video.api.FollowFansService;
import com.dalterel.video.beans.FansBeans;
import com.dalterel.video.beans.GuanZhuBeans;
import com.talvefen.mvphelper.base.RetrofitManager;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.FormBody;
import retrofit2.Retrofit;

/** A user who follows another shows in that user's fans list, through the fans presenter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FansTest {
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

    /** Signs in by SMS through the app's own client, so its cookie jar keeps the session. */
    private String login(Retrofit retrofit, String phone) throws Exception {
        Call.Factory client = retrofit.callFactory();
        String base = retrofit.baseUrl().toString();
        client.newCall(new Request.Builder().url(base + "app/user/sendSmsCode?phone=" + phone)
                .post(new FormBody.Builder().build()).build()).execute().close();
        client.newCall(new Request.Builder().url(base + "app/login/sms?phone=" + phone + "&sms=" + server.smsCode(phone))
                .post(new FormBody.Builder().build()).build()).execute().close();
        return String.valueOf(server.user(phone).get("user_id"));
    }

    @Test
    public void aFollowShowsInTheFansList() throws Exception {
        Retrofit retrofit = RetrofitManager.getInstance().getRetrofit();
        String star = login(retrofit, "13800000001");
        login(retrofit, "13800000002");
        GuanZhuBeans followed = retrofit.create(FollowFansService.class).followUser(star).blockingFirst();
        assertEquals("0", followed.getError());

        BehaviorSubject<FragmentEvent> lifecycle = BehaviorSubject.create();
        FansBeans[] got = new FansBeans[1];
        FansPresenter presenter = new FansPresenter(null, new FansfragmentContancts.Views() {
            @Override
            public void onFans(boolean success, String code, FansBeans result, String msg) {
                got[0] = result;
            }

            @Override
            public void onGuanzhuResult(boolean success, String code, GuanZhuBeans result, String msg) {
            }

            @Override
            public Observable<FragmentEvent> lifecycle() {
                return lifecycle;
            }

            @Override
            public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
                return RxLifecycle.bindUntilEvent(lifecycle, event);
            }

            @Override
            public <T> LifecycleTransformer<T> bindToLifecycle() {
                return RxLifecycle.bind(lifecycle);
            }
        }, retrofit.create(FollowFansService.class));

        presenter.loadFans(star, 1, "2");
        long end = System.currentTimeMillis() + 5000;
        while (got[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, got[0].getData().getData().size());
        assertEquals(String.valueOf(server.user("13800000002").get("user_id")),
                String.valueOf(got[0].getData().getData().get(0).getUser_id()));
    }
}
