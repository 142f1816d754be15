package com.dalterel.shop.module.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.shop.R;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.stubs.Backend;
import com.dalterel.stubs.phone.Phone;
import com.dalterel.stubs.server.StubServer;
import com.dalterel.video.adpter.UserVideoAdapter;
import com.dalterel.video.view.activity.ChooseGoodsActivity;
import com.dalterel.video.view.activity.RecordingActivity;
import com.dalterel.video.view.activity.UpdateVideoActivity;
import com.dalterel.video.view.activity.UserHomeActivity;
import com.dalterel.video.view.activity.VideoDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvefen.mvphelper.utils.CacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

/** From the shop app's start: the find tab's video page lists the backend's videos, opens one, records and publishes. */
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
        Intent[] open = {shadowOf(main).getNextStartedActivity()};
        assertEquals(VideoDetailsActivity.class.getName(), open[0].getComponent().getClassName());
        VideoDetailsActivity details = Robolectric.buildActivity(VideoDetailsActivity.class, open[0]).setup().get();
        Backend.waitFor(() -> withText(details.findViewById(R.id.recyclerView), "冬季护肤小技巧") != null);
        // the video's goods, on the page with it, open the goods page
        Phone.press(details.findViewById(R.id.container_shop));
        Backend.waitFor(() -> (open[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(GoodsDetailActivity.class.getName(), open[0].getComponent().getClassName());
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

    /**
     * A take published from the record screen's flow (its publish screen opened as the licence-checked export
     * would open it) closes the flow's screens, opens the user's home, and the video page lists it once pulled.
     */
    @Test
    public void aPublishedTakeClosesTheFlowAndIsListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
        Backend.logIn(server, "13900000001");
        View page = videoPage();
        page.findViewById(R.id.im_start_record).performClick();
        RecordingActivity record = Robolectric.buildActivity(RecordingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        File take = File.createTempFile("take", ".mp4");
        File cover = File.createTempFile("cover", ".png");
        UpdateVideoActivity publish = Robolectric.buildActivity(UpdateVideoActivity.class, new Intent(app, UpdateVideoActivity.class)
                .putExtra("path", take.getPath()).putExtra("cover", cover.getPath())).setup().get();
        ((EditText) publish.findViewById(R.id.edit_text)).setText("雨后散步");
        publish.findViewById(R.id.button_submit).performClick();
        ChooseGoodsActivity goods = Robolectric.buildActivity(ChooseGoodsActivity.class, shadowOf(publish).getNextStartedActivity()).setup().get();
        RecyclerView list = goods.findViewById(R.id.recycler);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // a cell of the 2-column grid: its picture across the top, then its name and price, each read whole
        View cell = list.getChildAt(0), words = (View) cell.findViewById(R.id.name).getParent();
        assertTrue(cell.findViewById(R.id.img_ico).getBottom() <= words.getTop());
        assertEquals(1, ((TextView) cell.findViewById(R.id.name)).getLineCount());
        assertEquals(1, ((TextView) cell.findViewById(R.id.price)).getLineCount());
        // the add button shows its word on its oval, and a finger on the word adds the goods
        View add = cell.findViewById(R.id.add), word = withText(cell, app.getString(R.string.video_add));
        assertTrue(word != null && word.getParent() == add.getParent() && word.getLeft() + word.getRight() == add.getLeft() + add.getRight()
                && word.getTop() < add.getBottom() && word.getBottom() > add.getTop());
        Phone.touch(list, word, false);
        // the chosen goods' picture, name, price and 确定 side by side, not on each other
        View bar = goods.findViewById(R.id.container), name = bar.findViewById(R.id.name), confirm = bar.findViewById(R.id.bt_confirm);
        Phone.press(confirm);
        assertTrue(name.getLeft() >= bar.findViewById(R.id.img_ico).getRight() && name.getRight() <= confirm.getLeft()
                && bar.findViewById(R.id.price).getTop() >= name.getBottom());
        Backend.waitFor(goods::isFinishing);
        assertTrue(record.isFinishing());
        assertTrue(publish.isFinishing());
        Intent home = shadowOf(goods).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        // her home lists her works, the new one first, and opens one
        UserHomeActivity user = Robolectric.buildActivity(UserHomeActivity.class, home).setup().get();
        RecyclerView works = user.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        Backend.waitFor(() -> works.getChildCount() == 2);
        assertEquals("雨后散步", ((UserVideoAdapter) works.getAdapter()).getList().get(0).getTitle());
        Phone.press(works.getChildAt(0).findViewById(R.id.iv_photo));
        assertEquals(VideoDetailsActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());

        ((SmartRefreshLayout) page.findViewById(R.id.smart_refresh)).autoRefresh();
        Backend.waitFor(() -> withText(page, "雨后散步") != null);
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
