package com.dalterel.shop.module.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.stubs.Backend;
import com.dalterel.stubs.server.StubServer;
import com.dalterel.video.view.activity.RecordingActivity;
import com.dalterel.video.view.activity.VideoDetailsActivity;
import com.talvefen.mvphelper.utils.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J28/J29 from the shop app's start: the find tab's video page lists the backend's videos, opens one, and records. */
@RunWith(RobolectricTestRunner.class)
public class FindVideoTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void startBackend() {
        server = StubServer.start();
        server.reset();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** The main screen's find tab, on its "短视频" page, once the backend's videos are listed. */
    private View videoPage() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_find).performClick();
        Backend.waitFor(() -> withText(main.findViewById(R.id.mMagicIndicator), "短视频") != null);
        withText(main.findViewById(R.id.mMagicIndicator), "短视频").performClick();
        Backend.waitFor(() -> withText(main.findViewById(R.id.mViewPager), "冬季护肤小技巧") != null);
        return main.getSupportFragmentManager().getFragments().get(1).getChildFragmentManager()
                .getFragments().get(1).getView();
    }

    @Test
    public void theVideoPageListsTheBackendsVideosAndOpensOne() {
        RecyclerView list = videoPage().findViewById(R.id.recyclerView);
        assertEquals("三分钟炒青菜", ((TextView) list.getChildAt(1).findViewById(R.id.tv_video_content)).getText().toString());

        list.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), open.getComponent().getClassName());
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class, open).setup().get();
        Backend.waitFor(() -> withText(details.findViewById(R.id.recyclerView), "冬季护肤小技巧") != null);
    }

    @Test
    public void recordingOpensTheRecordScreenForASignedInUser() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        View page = videoPage();
        // as the login screen keeps a signed-in user
        CacheUtils.putBoolean("user_status", true);
        page.findViewById(R.id.im_start_record).performClick();
        assertEquals(RecordingActivity.class.getName(), nextScreen());
    }

    /** The next screen of the app that was started (the permission dialog of the main screen is no screen of the app). */
    private static String nextScreen() {
        String[] name = new String[1];
        Backend.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) name[0] = next.getComponent().getClassName();
            return name[0] != null;
        });
        return name[0];
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
