/*
 * Each test prepares Robolectric's environment, then drives real screens through clicks,
 * main-looper idling and results handed between activities. grantAndAddCameras grants the camera,
 * storage and audio permissions and registers two cameras. addMedia and pathOf put a row in the
 * media store and read back the file path it was given. A test then creates that file on disk and
 * registers it with the metadata, extractor and player shadows so the edit screen can open it.
 * border captures where a sticker draws its frame by intercepting drawLine on a throwaway Canvas.
 */
package com.dalterel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.video.view.activity.EditeVedioActivity;
import com.dalterel.video.view.activity.MusicsActivity;
import com.dalterel.video.view.activity.RecordingActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The video module's own app: its main screen's button (with the permissions granted) opens the
 * record screen; two takes of 6 s are recorded and finishing them stops at the SDK's licence
 * check (the key is empty, as the app gives it), which the screen shows as a compose error. A clip of the
 * phone's opens the edit screen, which takes a song of the phone's and stops its export at the same check;
 * a song of the phone's is chosen for the recording.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VideoAppStartTest {

    /**
     * Called first by the tests that open the record screen; the sticker test opens the edit
     * screen directly and skips it.
     */
    private static void grantAndAddCameras() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        // The Camera shadow lists only the cameras added here; ids 0 and 1 each get a default
        // CameraInfo.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
    }

    /** A file's row in the phone's media store (Robolectric's). */
    private static Uri addMedia(Uri table, String name, String title) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.TITLE, title);
        // insert returns the new row's Uri; pathOf later reads the file path stored for that row.
        return RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
    }

    /** The path the media store gave the row's file. */
    private static String pathOf(Uri row) {
        // Only DATA is projected, so column 0 holds the path; try-with-resources closes the
        // cursor.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(row, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void startRecordsUpToTheLicenceRefusal() throws Exception {
        grantAndAddCameras();
        TimeZone zone = TimeZone.getDefault();
        // The zone is UTC+05:30. A 12 000 ms length misread as a clock time would start with 05:30
        // rather than 00:, so the check below catches zone-dependent formatting.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));

        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        // The main screen's button must lead straight to RecordingActivity once the permissions
        // are granted.
        assertEquals(RecordingActivity.class.getName(), next.getComponent().getClassName());

        Activity record = Robolectric.buildActivity(RecordingActivity.class, next).setup().get();
        Thread.sleep(300); // the SDK's licence set-up runs on its own thread
        for (int i = 0; i < 2; i++) {
            record.findViewById(R.id.bt_recording).performClick();
            // Both the wall clock and the main looper's clock move 6 s between the start and stop
            // clicks, so a take measures 6 s whichever clock the screen reads; the two rounds make
            // 12 s.
            SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 6000);
            shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
            record.findViewById(R.id.bt_recording).performClick();
        }
        // the takes' length reads the same in a zone half an hour off the hour
        String length = ((TextView) record.findViewById(R.id.count_time)).getText().toString();
        // The zone is restored before asserting, so a failed check still leaves the original zone
        // for later tests.
        TimeZone.setDefault(zone);
        assertEquals("00:", length.substring(0, 3));
        record.findViewById(R.id.bt_finsh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("合成出错", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClipOfThePhoneIsEditedWithASongUpToTheLicenceCheck() throws Exception {
        grantAndAddCameras();
        Uri picked = addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "clip");
        String clip = pathOf(picked);
        // The media store only records a path; the directories and an empty file are made so that
        // the path exists on disk.
        new File(clip).getParentFile().mkdirs();
        new File(clip).createNewFile();
        DataSource source = DataSource.toDataSource(clip);
        // The shadows are keyed by this path: a 15 000 ms duration, one AVC 720x1280 track with no
        // sample bytes, and player info of 15 000 ms with no preparation delay.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280), new byte[0]);
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(15000, 0));

        RecordingActivity record = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        record.findViewById(R.id.bt_choose_video).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(record).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Stands in for Matisse's answer: RESULT_OK with the picked row's Uri as the only
        // selection, which the record screen must turn into the file path checked below.
        shadowOf(record).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(picked))));
        Intent next = shadowOf(record).getNextStartedActivity();
        assertEquals(clip, next.getStringExtra("path"));

        assertEquals(EditeVedioActivity.class.getName(), next.getComponent().getClassName());
        Activity edit = Robolectric.buildActivity(EditeVedioActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is still open after idling, showing that the edit screen accepted the
        // registered clip.
        assertFalse(edit.isFinishing());

        // a song of the phone's, chosen on the edit screen, is taken; the export then stops at the licence check
        String song = pathOf(addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "wanfeng.mp3", "晚风"));
        edit.findViewById(R.id.bt_choose_music).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MusicsActivity.class.getName(), choose.intent.getComponent().getClassName());
        // The result code is 1001 rather than RESULT_OK, matching the code MusicsActivity itself
        // sets, as the third test asserts.
        shadowOf(edit).receiveResult(choose.intent, 1001, new Intent().putExtra("path", song));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(edit.isFinishing());
        edit.findViewById(R.id.bt_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("视屏上传不规范", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSongOfThePhoneIsChosenForTheRecording() {
        grantAndAddCameras();
        String song = pathOf(addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "wanfeng.mp3", "晚风"));

        RecordingActivity record = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        record.findViewById(R.id.tv_choose_music).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(record).getNextStartedActivityForResult();
        Activity musics = Robolectric.buildActivity(MusicsActivity.class, choose.intent).setup().get();
        RecyclerView list = musics.findViewById(R.id.recycler);
        // The row shows the TITLE column (晚风), not the display name; only one song exists, so it
        // is row 0.
        TextView title = list.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("晚风", title.getText().toString());
        title.performClick();

        assertEquals(1001, shadowOf(musics).getResultCode());
        assertEquals(song, shadowOf(musics).getResultIntent().getStringExtra("path"));
        // Passes the picked song back to the record screen; nothing is asserted afterwards, so
        // this only requires that the screen takes it without failing.
        shadowOf(record).receiveResult(choose.intent, 1001, shadowOf(musics).getResultIntent());
    }

    @Test
    public void twoTapsOnTheStickersTopLeftCornerTurnItHalfRound() throws Exception {
        // No permissions or media-store row are needed here: the edit screen is opened directly
        // with a path in the app's files directory, registered with the same shadows.
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        clip.createNewFile();
        DataSource source = DataSource.toDataSource(clip.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280), new byte[0]);
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(15000, 0));
        Activity edit = Robolectric.buildActivity(EditeVedioActivity.class, new Intent().putExtra("path", clip.getPath())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.bt_tiezhi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = edit.findViewById(R.id.constrain_content);
        // The sticker added by bt_tiezhi is expected to be the content's last child.
        View sticker = content.getChildAt(content.getChildCount() - 1);

        float[] first = border(sticker);
        for (int i = 0; i < 2; i++) {
            // The corner is read again each round, because after the first quarter turn the
            // top-left corner has moved.
            float[] now = border(sticker);
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Down then up at the corner, with downTime and eventTime both 0, counts as one
                // tap on it.
                sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, now[0], now[1], 0));
            }
        }
        // each tap is a quarter turn, so the picture's top-left corner is now where its bottom-right was
        float[] turned = border(sticker);
        // Checked within 3 px, since a half turn maps the old bottom-right corner onto the new
        // top-left.
        assertEquals(first[2], turned[0], 3);
        assertEquals(first[3], turned[1], 3);
    }

    /** The sticker's drawn top-left and bottom-right corners (x, y, x, y), read from its border's first two lines. */
    private static float[] border(View sticker) {
        float[] corners = new float[4];
        // A one-element array serves as a mutable counter the anonymous Canvas can update, because
        // captured locals must be effectively final.
        int[] lines = {0};
        // The bitmap is sized to the view, so the sticker must already be laid out;
        // Bitmap.createBitmap rejects a zero width or height.
        sticker.draw(new Canvas(Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                // The first line's start is taken as the top-left and the second line's end as the
                // bottom-right; later lines are ignored, and if fewer than two lines are drawn the
                // remaining corners stay 0.
                if (lines[0] == 0) {
                    corners[0] = startX;
                    corners[1] = startY;
                } else if (lines[0] == 1) {
                    corners[2] = stopX;
                    corners[3] = stopY;
                }
                lines[0]++;
            }
        });
        return corners;
    }
}
