package video.movieous.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Camera;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.TimeUnit;

import video.movieous.engine.ComposeListener;
import video.movieous.engine.RecordCallback;
import video.movieous.engine.RecordOptions;
import video.movieous.engine.base.auth.AuthManager;
import video.movieous.engine.view.UTextureView;

/**
 * The SDK with its licence key empty (as the app gives it): clips are recorded, but composing them
 * and exporting an edited video are refused by the licence check (20008), so no video is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecordLicenceTest {

    private static void initWithoutLicence(Application app) throws InterruptedException {
        ShortVideoEnv.init(app, "");
        long deadline = System.currentTimeMillis() + 5000;
        while (AuthManager.getInstance().isAuthorized() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
    }

    @Test
    public void exportIsRefusedWithoutLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        initWithoutLicence(app);
        File in = new File(app.getCacheDir(), "edit_in.mp4");
        assertTrue(in.createNewFile());
        File out = new File(app.getCacheDir(), "edit_out.mp4");
        int[] failure = {0};
        ShortVideoPlayer player = new ShortVideoPlayer().prepare(new UTextureView(app), in.getPath());
        player.setListener(new ComposeListener() {
            public void onComposeProgress(float progress) {
            }

            public void onComposeFailed(int errorCode) {
                failure[0] = errorCode;
            }

            public void onComposeSuccess(String path) {
            }

            public void onComposeCanceled() {
            }
        });
        player.setPath(out.getPath());
        assertEquals(20008, failure[0]);
        assertFalse(out.exists());
    }

    @Test
    public void composeIsRefusedWithoutLicence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        org.robolectric.shadows.ShadowCamera.addCameraInfo(1, front);

        initWithoutLicence(app);

        int[] clips = {0};
        ShortVideoRecorder recorder = new ShortVideoRecorder()
                .setView(new UTextureView(app))
                .setOptions(new RecordOptions().setInteger("video-fps", 15))
                .setCallback(new RecordCallback() {
                    public void onRecordStart() {
                    }

                    public void onProgress(long millis, int frameCount) {
                    }

                    public void onComplete(String output, long millis) {
                        clips[0]++;
                    }

                    public void onRecordStop() {
                    }
                });
        recorder.startPreview();
        for (int i = 0; i < 2; i++) {
            assertTrue(recorder.startRecording());
            SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 6000);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
            recorder.stopRecording();
        }
        assertEquals(2, clips[0]);
        assertTrue(recorder.getRecordedTime() >= 12000);

        File out = new File(app.getCacheDir(), "composed.mp4");
        int[] failure = {0};
        recorder.mixAudio(out.getPath(), new ComposeListener() {
            public void onComposeProgress(float progress) {
            }

            public void onComposeFailed(int errorCode) {
                failure[0] = errorCode;
            }

            public void onComposeSuccess(String path) {
            }

            public void onComposeCanceled() {
            }
        });
        assertEquals(20008, failure[0]);
        assertFalse(out.exists());
    }
}
