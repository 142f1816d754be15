/*
 * Opens the playback activity with a "playUrl" extra naming a recorded video. It then checks that
 * the activity stays open, that its video view starts rendering and that its background view is
 * hidden.
 */
package com.dalterel.live;

import static com.dalterel.stubs.Backend.waitFor;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.dalterel.live.activity.PlayBackActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The playback page plays the recorded live whose address it is opened with. */
@RunWith(RobolectricTestRunner.class)
public class PlayBackTest {
    @Test
    public void playsTheAddressItIsOpenedWith() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlayBackActivity.class)
                .putExtra("playUrl", "http://127.0.0.1/live/1.mp4");
        PlayBackActivity page = Robolectric.buildActivity(PlayBackActivity.class, open).setup().get();
        // Checked right after setup and before any playback, so a page that closes itself on start
        // fails here.
        assertFalse(page.isFinishing());
        TXCloudVideoView video = page.findViewById(R.id.anchor_video_view);
        // Both conditions change after setup returns, so they are polled together.
        waitFor(() -> video.isRendering() && page.findViewById(R.id.background).getVisibility() == View.GONE);
    }
}
