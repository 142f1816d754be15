package com.dalterel.video.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalterel.stubs.Backend;
import com.dalterel.stubs.server.StubServer;
import com.dalterel.video.MyApplication;
import com.dalterel.video.R;
import com.dalterel.video.api.MusicCollectService;
import com.dalterel.video.view.fragment.HotMusicFragment;
import com.dalterel.video.view.fragment.HotMusicFragment2;
import com.talvefen.mvphelper.base.RetrofitManager;
import com.talvefen.mvphelper.utils.CacheUtils;

import java.net.ProxySelector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/** The hot music tab lists the backend's music; the collection tab lists what was collected. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MusicSearchTest {
    private StubServer server;
    private ProxySelector proxies;
    private final java.util.TimeZone zone = java.util.TimeZone.getDefault();

    @Before
    public void startBackend() {
        server = StubServer.start();
        server.reset();
        CacheUtils.init(RuntimeEnvironment.getApplication());
        // Keeps the previous selector so that @After can restore it.
        proxies = VideoWatchTest.refuseOutsideAddresses();
    }

    @After
    public void stopBackend() {
        ProxySelector.setDefault(proxies);
        java.util.TimeZone.setDefault(zone);
        server.stop();
    }

    @Test
    public void listsAndCollectsMusic() throws InterruptedException {
        // durations read the same in a zone half an hour off the hour
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HotMusicFragment hot = new HotMusicFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hot).commitNow();
        RecyclerView rows = hot.getView().findViewById(R.id.recyclerView);
        long end = System.currentTimeMillis() + 5000;
        // Polls for up to 5 s, idling the main looper so replies are delivered; on timeout it
        // falls through and the count assertion reports the failure.
        while (rows.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(3, rows.getAdapter().getItemCount());
        // One more idle so the rows are laid out before row 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView duration = rows.getChildAt(0).findViewById(R.id.tv_music_duration);
        assertEquals("00:", duration.getText().toString().substring(0, 3));

        // the collection tab, its presenter injected, lists what the user collected
        Backend.session(server, "13800000005");
        // An error of "0" is the backend's success answer, which the upload checks in the other
        // tests also expect.
        assertEquals("0", RetrofitManager.getInstance().getRetrofit().create(MusicCollectService.class)
                .collectMusic("2").blockingFirst().getError());
        HotMusicFragment2 collected = new HotMusicFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, collected).commitNow();
        RecyclerView kept = collected.getView().findViewById(R.id.recyclerView);
        // waitFor idles at least once and fails after 5 s; exactly one item is expected once it
        // returns.
        Backend.waitFor(() -> kept.getAdapter().getItemCount() > 0);
        assertEquals(1, kept.getAdapter().getItemCount());
    }
}
