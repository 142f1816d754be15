package com.dalterel.video.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalterel.stubs.server.StubServer;
import com.dalterel.video.api.MusicSearchService;
import com.dalterel.video.beans.MusicListBean;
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

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/** The music presenters list the backend's music and find it by a word of its title or singer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicSearchTest {
    private StubServer server;

    /** Stands where the music screens take the presenters' answers. */
    static class Screen implements SearchMusicActivityContact.View, MusicRocksContacts.Views {
        final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();
        MusicListBean got;

        @Override
        public void ongetMusicList(boolean success, String code, MusicListBean result, String msg) {
            got = result;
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

        MusicListBean await() throws InterruptedException {
            long end = System.currentTimeMillis() + 5000;
            while (got == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return got;
        }
    }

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
    public void listsAndSearchesMusic() throws InterruptedException {
        MusicSearchService api = RetrofitManager.getInstance().getRetrofit().create(MusicSearchService.class);

        Screen list = new Screen();
        new MusicRocksPresenter(api, null, list).requestMusicList(1, "");
        assertEquals(3, list.await().getData().getData().size());

        Screen search = new Screen();
        new SearchMusicPresenter(null, api, search).searchMusic("雨", 1);
        MusicListBean found = search.await();
        assertEquals(1, found.getData().getData().size());
        assertEquals("雨后", found.getData().getData().get(0).getMusic_name());
    }
}
