/*
 * Records the screen to an MP4 file. A MediaProjection mirrors the screen into a virtual display
 * that draws on an H.264 encoder's input surface. The encoder's asynchronous callbacks pass each
 * encoded buffer through a MediaMuxerWrapper to the file. Calls must follow the order prepare,
 * requestScreenRecord, handleActivityResult from the activity's result, startRecord, then
 * stopRecord.
 */
package video.movieous.shortvideo.record.screen;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import java.io.IOException;

import video.movieous.engine.RecordCallback;
import video.movieous.engine.RecordOptions;
import video.movieous.engine.media.transcoder.MediaMuxerWrapper;
import video.movieous.engine.media.transcoder.MediaMuxerWrapper.TrackType;
import video.movieous.engine.util.Logger;
import video.movieous.shortvideo.core.RecordConfig2;
import video.movieous.shortvideo.util.DirectoryUtils;

@TargetApi(21)
public final class ScreenRecorder {

    private static final String TAG = "ScreenRecordManager";

    /**
     * Request code given to startActivityForResult and matched in handleActivityResult.
     */
    private static final int MSG_REQUEST_MEDIA_PROJECTION = 2019;

    /**
     * Set in requestScreenRecord; handleActivityResult needs it to obtain the projection.
     */
    private MediaProjectionManager projectionManager;

    private MediaCodec encoder;
    /**
     * Created by the encoder after configure; the virtual display renders into it, and stopRecord
     * releases it.
     */
    private Surface inputSurface;

    private MediaProjection mediaProjection;

    private VirtualDisplay virtualDisplay;

    private int densityDpi;

    private MediaMuxer muxer;
    private MediaMuxerWrapper muxerWrapper;

    private Activity activity;
    /**
     * Result of prepareEncoder; checkPrepared blocks recording while it is false.
     */
    private boolean prepared;

    private String outputPath;

    private RecordConfig2 config;

    private RecordCallback frameListener;

    private boolean checkPrepared() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Logger.error(TAG, "failed to requestScreenRecord, Android version < LOLLIPOP !");
            return false;
        }
        // Only logs here; the return below repeats the test to give the result.
        if (!prepared || activity == null) {
            Logger.error(TAG, "please invoke prepare method first!");
        }

        return prepared && activity != null;
    }

    /**
     * Creates the output directory and an MP4 muxer declared with one track, the video track added
     * when the encoder reports its format. On IOException the wrapper is null, which startRecord
     * checks.
     */
    private void startMuxer() {
        try {
            DirectoryUtils.ensureDirectory(outputPath);
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxerWrapper = new MediaMuxerWrapper(muxer);
            muxerWrapper.setTrackCount(1);
        } catch (IOException e) {
            e.printStackTrace();
            muxerWrapper = null;
        }
    }

    private void stopMuxer() {
        if (muxer != null) {
            try {
                // stop throws IllegalStateException when the muxer was never started, e.g. when no
                // samples arrived; catching it lets release still run.
                muxer.stop();
            } catch (IllegalStateException e) {
                Logger.error(TAG, "muxer was not started: " + e.getMessage());
            }
            muxer.release();
            muxer = null;
        }
    }

    /**
     * Needs mediaProjection from handleActivityResult. The muxer wrapper exists before the encoder
     * starts, so the format-changed callback can add its track. The display is created last, so
     * frames reach an encoder that is already running.
     */
    public void startRecord() {
        if (!checkPrepared()) {
            return;
        }

        startMuxer();
        if (muxerWrapper == null) {
            return;
        }

        encoder.start();

        // The display takes the configured video size and the screen density and mirrors the
        // screen onto the encoder's input surface.
        virtualDisplay = mediaProjection.createVirtualDisplay(
                TAG + "-display",
                config.getVideoWidth(), config.getVideoHeight(), densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                inputSurface, null, null);
        Logger.info(TAG, "created virtual display: " + virtualDisplay);
    }

    public void stopRecord() {

        Logger.info(TAG, "stopRecord +");

        // Releasing the display first stops new frames before the encoder stops; the muxer is
        // finalized last, after the encoder has delivered its output.
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        encoder.stop();
        encoder.release();
        inputSurface.release();
        stopMuxer();

        Logger.info(TAG, "stopRecord -");
    }

    /**
     * Stores the activity and output path and builds the recording config from the options. It
     * then sets up the encoder with that config's size, bitrate, frame rate and keyframe interval.
     * prepared records whether that succeeded.
     */
    public void prepare(Activity activity, String outputVideoPath, RecordOptions options) {

        this.activity = activity;
        this.outputPath = outputVideoPath;

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        densityDpi = metrics.densityDpi;

        config = new RecordConfig2();
        config.setOptions(options);
        prepared = prepareEncoder(config.getVideoWidth(), config.getVideoHeight(),
                config.getVideoBitrate(), config.getVideoFps(), config.getKeyframeInterval());
    }

    public void setFrameListener(RecordCallback frameListener) {
        this.frameListener = frameListener;
    }

    /**
     * Shows the system screen-capture consent screen; the activity must forward its
     * onActivityResult to handleActivityResult.
     */
    public void requestScreenRecord() {
        if (!checkPrepared()) {
            return;
        }

        Logger.info(TAG, "requestScreenRecord +");

        projectionManager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent captureIntent = projectionManager.createScreenCaptureIntent();
        activity.startActivityForResult(captureIntent, MSG_REQUEST_MEDIA_PROJECTION);

        Logger.info(TAG, "requestScreenRecord -");
    }

    /**
     * Returns false for another request code, missing data, or no projection. getMediaProjection
     * gives null when the user did not grant capture. On success the screen is kept on until
     * stopRecord.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.info(TAG, "onActivityResult +");
        if (requestCode != MSG_REQUEST_MEDIA_PROJECTION
                || data == null) {
            Logger.error(TAG, "param error, screen recorder init failed!");
            return false;
        }

        mediaProjection = projectionManager.getMediaProjection(resultCode, data);
        if (mediaProjection == null) {
            Logger.error(TAG, "something is wrong, screen recorder init failed!");
            return false;
        }

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Logger.info(TAG, "onActivityResult -");

        return true;
    }

    /**
     * Surface color format means frames arrive through the input surface, not through queued
     * buffers. The callback is set before configure, as asynchronous mode requires, and the input
     * surface must be created after configure and before start. Returns false only when creating
     * the encoder throws.
     */
    private boolean prepareEncoder(int width, int height, int bitrate, int fps, int frameInterval) {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        format.setInteger(MediaFormat.KEY_CAPTURE_RATE, fps);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, frameInterval);

        try {
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        encoder.setCallback(new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(MediaCodec codec, int index) {
                // Input comes from the surface, so no buffer is queued here.
                Logger.debug(TAG, "onInputBufferAvailable : " + codec.getCodecInfo());

            }

            @Override
            public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
                Logger.debug(TAG, "onOutputBufferAvailable : " + info.toString());

                // Each encoded buffer goes to the video track and is then returned to the codec;
                // false means it is not rendered.
                muxerWrapper.writeSampleData(TrackType.VIDEO, codec.getOutputBuffer(index), info);

                codec.releaseOutputBuffer(index, false);
            }

            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                Logger.error(TAG, "onError : " + e.getMessage());
            }

            @Override
            public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
                Logger.info(TAG, "onOutputFormatChanged : " + format.getString(MediaFormat.KEY_MIME));
                if (muxerWrapper != null) {
                    // The track is added once the encoder knows its real output format, which it
                    // reports before the first output buffer.
                    muxerWrapper.addTrack(TrackType.VIDEO, codec.getOutputFormat());
                }
            }
        });

        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        inputSurface = encoder.createInputSurface();

        Logger.info(TAG, "prepareEncoder is OK");
        return true;
    }
}
