package video.movieous.engine.media.decoder;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

import video.movieous.engine.media.util.MediaUtil;
import video.movieous.engine.task.ThreadWorker;
import video.movieous.engine.util.Logger;

/**
 * A video frame provider, get a frame at the time. Can be configured to render on a Surface or give frame data by callback.
 */
public final class VideoFrameProvider extends ThreadWorker {
    /**
     * Decodes on the ThreadWorker thread; setDataSource must succeed before start, or startDecoder
     * fails on the null format.
     */
    private MediaExtractor extractor;
    private MediaCodec codec;
    private ByteBuffer[] inputBuffers;
    private ByteBuffer[] outputBuffers;
    private long rangeStartUs;
    private long rangeEndUs;
    private boolean loop;
    private MediaFormat mediaFormat;
    private ErrorListener errorListener;
    private FrameListener frameListener;
    private FormatListener formatListener;
    /**
     * The next five fields build the dts passed to FrameListener; -1 means not yet known.
     */
    private long firstPtsUs = -1;
    private long lastPtsUs = -1;
    private long frameDurationUs = -1;
    private int duplicateCount = 0;
    private long prevPtsUs = -1;
    private Surface surface;

    /**
     * Error listener, receives an error code when the decoder can not be started.
     */
    public interface ErrorListener {
        void onError(int error);
    }

    /**
     * Video frame data listener. This will be invoked on decoder thread.
     */
    public interface FrameListener {
        void onFrame(ByteBuffer frame, int size, long pts, long dts, boolean eos);
    }

    /**
     * Media format listener. You should use the new format to get video properties.
     */
    public interface FormatListener {
        void onFormatChanged(MediaFormat format);
    }

    @Override
    public void run() {
        // Seeks to the previous sync frame so decoding begins on a keyframe; earlier frames are
        // decoded and then dropped by the range check.
        if (extractor != null) {
            seekToRangeStart();
        }

        // On failure the loop is skipped, but stopDecoder still runs and releases the extractor.
        boolean running = startDecoder();

        while (!isStopRequested() && running) {
            feedInputBuffer();
            running = processOutputBuffers();
        }

        stopDecoder();
    }

    private void seekToRangeStart() {
        extractor.seekTo(rangeStartUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
    }

    private boolean startDecoder() {
        Logger.info("VideoFrameProvider", "startDecoder +");
        if (mediaFormat == null) {
            Logger.warn("VideoFrameProvider", "startDecoder failed: mMediaFormat is null.");
            return false;
        }
        String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
        try {
            codec = MediaCodec.createDecoderByType(mime);
            try {
                codec.configure(mediaFormat, surface, null, 0);
            } catch (RuntimeException re) {
                Logger.error("VideoFrameProvider", "startDecoder failed: error message: " + re.getMessage());
                // 20016 is reported only when the configure message contains that code; every
                // other start failure reports 20017.
                int errorCode = 20017;
                if (re.getMessage() != null && re.getMessage().contains("0xfffffc03")) {
                    errorCode = 20016;
                }
                if (errorListener != null) {
                    errorListener.onError(errorCode);
                }
                return false;
            }
            codec.start();
            // The buffer arrays are fetched only after start().
            inputBuffers = codec.getInputBuffers();
            outputBuffers = codec.getOutputBuffers();
            Logger.info("VideoFrameProvider", "startDecoder success !");
        } catch (Exception e) {
            Logger.warn("VideoFrameProvider", "startDecoder failed: " + e.getMessage());
            if (errorListener != null) {
                errorListener.onError(20017);
            }
            return false;
        }
        return true;
    }

    private void stopDecoder() {
        Logger.info("VideoFrameProvider", "stopDecoder +");
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
        Logger.info("VideoFrameProvider", "stopDecoder -");
    }

    private void feedInputBuffer() {
        try {
            // Waits at most 10 ms for a free input buffer.
            int index = codec.dequeueInputBuffer(10000);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) { // Timeout -1
                Logger.verbose("VideoFrameProvider", "dequeueInputBuffer INFO_TRY_AGAIN_LATER");
            } else {
                int size = extractor.readSampleData(inputBuffers[index], 0);
                // A size of zero or less means the extractor has no more samples.
                if (size > 0) {
                    codec.queueInputBuffer(index, 0, size, extractor.getSampleTime(), 0);
                    extractor.advance();
                } else {
                    Logger.verbose("VideoFrameProvider", "read size <= 0, need loop: " + loop);
                    if (loop) {
                        seekToRangeStart();
                        // Flush returns every dequeued buffer to the codec, including this input
                        // index, so it is not queued here.
                        codec.flush();
                    } else {
                        // An empty buffer flagged end of stream makes the decoder emit a final
                        // output frame carrying the same flag.
                        codec.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    }
                }
            }
        } catch (IllegalStateException e) {
            Logger.warn("VideoFrameProvider", e.toString());
        }
    }

    private boolean processOutputBuffers() {
        boolean running = true;
        try {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Drains every ready output buffer, then returns to feeding input once the decoder
            // reports nothing more within 10 ms.
            while (!isStopRequested()) {
                int index = codec.dequeueOutputBuffer(info, 10000);
                if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    Logger.verbose("VideoFrameProvider", "dequeueOutputBuffer INFO_TRY_AGAIN_LATER");
                    break;
                } else if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    outputBuffers = codec.getOutputBuffers();
                    Logger.info("VideoFrameProvider", "processOutputFrame: INFO_OUTPUT_BUFFERS_CHANGED !");
                } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat format = codec.getOutputFormat();
                    Logger.info("VideoFrameProvider", "decoder output format changed: " + format);
                    if (formatListener != null) {
                        formatListener.onFormatChanged(format);
                    }
                } else if (index < 0) {
                    throw new RuntimeException(
                            "unexpected result from decoder.dequeueOutputBuffer: " + index);
                } else { // index >= 0
                    // Config buffers carry no picture and are never passed on.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        Logger.info("VideoFrameProvider", "codec config frame ignore.");
                        continue;
                    }
                    // got a valid decoded frame
                    handleOutputFrame(index, info);
                }
            }
        } catch (IllegalStateException e) {
            Logger.warn("VideoFrameProvider", e.toString());
            running = false;
        }
        return running;
    }

    private void handleOutputFrame(int index, MediaCodec.BufferInfo info) {
        boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
        final long pts = info.presentationTimeUs;
        boolean isInRange;
        // A range of (0, 0) means the whole file; an end-of-stream frame always passes.
        if (eos || (rangeStartUs == 0 && rangeEndUs == 0)) {
            isInRange = true;
        } else {
            // Both ends are inclusive.
            isInRange = (pts >= rangeStartUs && pts <= rangeEndUs); // If we are inside the range, we render it.
        }
        if (!isInRange) {
            // The finally block releases the buffer unrendered on the early returns.
            try {
                boolean ignore = pts < rangeStartUs;
                Logger.info("VideoFrameProvider",
                        ignore
                                ? "frame is before the range, ignore."
                                : loop
                                ? "frame is after the range, but loop is on, so don't callback."
                                : "frame is after the range, make eos.");
                if (ignore) {
                    return; // Let's try another.
                } else if (loop) {
                    // Only the extractor is rewound; frames already queued still come out, and
                    // those past the end are dropped by this same check.
                    seekToRangeStart();
                    return;
                }
            } finally {
                if (pts < rangeStartUs || loop) {
                    codec.releaseOutputBuffer(index, false);
                }
            }
            // After the range without loop: deliver this frame as end of stream.
            eos = true;
        }
        if (surface != null && !eos) { // Render frame to Surface.
            codec.releaseOutputBuffer(index, true);
        }
        if (frameListener != null) {
            // An index outside the array gives the listener a null buffer.
            ByteBuffer buffer = index < outputBuffers.length ? outputBuffers[index] : null;
            // dts is pts relative to the first delivered frame. When that first pts reappears
            // after a loop, the span of one pass plus one frame is added per repeat. Example: first
            // pass 0..66666 in steps of 33333, repeat at 0 gives span 99999 and dts 99999.
            if (lastPtsUs == -1) {
                lastPtsUs = pts;
            } else if (pts == lastPtsUs) {
                frameDurationUs = firstPtsUs - lastPtsUs + (firstPtsUs - prevPtsUs);
                duplicateCount++;
            }
            if (frameDurationUs == -1) {
                prevPtsUs = firstPtsUs;
                firstPtsUs = pts;
            }
            long dtsUs = (pts - lastPtsUs) + (frameDurationUs * duplicateCount);
            frameListener.onFrame(buffer, info.size, pts, dtsUs, eos);
            if (buffer != null) {
                // Resets position and limit, so the listener must copy any data it keeps within
                // onFrame.
                buffer.clear();
            }
        }
        // Without a surface, the buffer is released only after the callback, so its data stays
        // valid during onFrame.
        if (surface == null && !eos) {
            codec.releaseOutputBuffer(index, false);
        }
        if (eos) {
            // Ends the worker from its own thread; run then calls stopDecoder.
            stop();
        }
    }

    /**
     * Creates a provider without a surface, use {@link #setFrameListener(FrameListener)} to
     * get the actual frame data.
     */
    public VideoFrameProvider() {
    }

    /**
     * Sets the {@link Surface} to render.
     */
    public VideoFrameProvider setSurface(Surface surface) {
        // configure reads this when the worker starts, so set it before start.
        this.surface = surface;
        return this;
    }

    /**
     * Sets a video frame data listener. This will be invoked on decoder thread.
     */
    public VideoFrameProvider setFrameListener(FrameListener listener) {
        frameListener = listener;
        return this;
    }

    /**
     * Sets video file to work on.
     */
    public boolean setDataSource(String videoPath) {
        Logger.info("VideoFrameProvider", "init: video file: " + videoPath);
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(videoPath);
        } catch (IOException e) {
            e.printStackTrace();
            mediaExtractor.release();
            return false;
        }

        int videoTrackIndex = MediaUtil.findTracks(mediaExtractor).videoTrackIndex;
        if (videoTrackIndex >= 0) {
            // Only the video track is selected, so readSampleData returns video samples only.
            mediaExtractor.selectTrack(videoTrackIndex);
        } else {
            Logger.warn("VideoFrameProvider", "VideoFrameProvider error: can not find video track");
            mediaExtractor.release();
            return false;
        }
        this.extractor = mediaExtractor;
        mediaFormat = extractor.getTrackFormat(videoTrackIndex);
        return true;
    }

    /**
     * Sets range of input video file to use, in microseconds, and starts the worker.
     *
     * @param start starting position to get
     * @param end   ending position to get
     * @return result of starting the worker
     */
    public boolean setRange(long start, long end) {
        rangeStartUs = start;
        rangeEndUs = end;
        // The range is stored before the worker starts, so run reads these values.
        return super.start();
    }

    /**
     * Sets if the playback should loop.
     */
    public VideoFrameProvider setLoop(boolean loop) {
        // When on, the end of the range or file seeks back to the range start instead of ending
        // the stream.
        this.loop = loop;
        return this;
    }

    @Override
    public boolean start() {
        // Starts over the whole file, since (0, 0) disables the range check.
        return setRange(0L, 0L);
    }
}
