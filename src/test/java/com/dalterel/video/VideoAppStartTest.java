package com.dalterel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;

import com.dalterel.video.view.activity.RecordingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The video module's own app: its main screen's button (with the permissions granted) opens the
 * record screen; two takes of 6 s are recorded and finishing them stops at the SDK's licence
 * check (the key is empty, as the app gives it), which the screen shows as a compose error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VideoAppStartTest {

    @Test
    public void startRecordsUpToTheLicenceRefusal() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());

        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RecordingActivity.class.getName(), next.getComponent().getClassName());

        Activity record = Robolectric.buildActivity(RecordingActivity.class, next).setup().get();
        Thread.sleep(300); // the SDK's licence set-up runs on its own thread
        for (int i = 0; i < 2; i++) {
            record.findViewById(R.id.bt_recording).performClick();
            SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 6000);
            shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
            record.findViewById(R.id.bt_recording).performClick();
        }
        record.findViewById(R.id.bt_finsh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("合成出错", ShadowToast.getTextOfLatestToast());
    }
}
