/*
 * Re-encodes one video track: extractor samples feed a decoder that renders into RenderSurface,
 * each in-range frame is drawn through the frame processor onto the encoder's input surface, and
 * encoded output is written to the muxer's video track. prepare must run before transcode; codecs,
 * bufferInfo and the end-of-stream flags come from BaseTranscoder and are shared by both drain
 * methods. Each transcode call drains the encoder, then the decoder, then feeds the extractor, and
 * reports whether any stage moved. Decoder end of stream is passed on by signalling end of input
 * on the encoder surface, and encoder end of stream sets encoderEos.
 */
package video.movieous.engine.media.transcoder;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;

import java.io.IOException;

import video.movieous.engine.media.util.CodecBuffers;
import video.movieous.engine.util.Logger;

public class VideoTrackTranscoder extends BaseTranscoder {
    /**
     * Surface the decoder renders into; its frames are drawn through the frame processor.
     */
    private RenderSurface renderSurface;
    /**
     * Wraps the encoder's input surface so drawn frames get a timestamp and are submitted on
     * swapBuffers.
     */
    private EncoderSurface encoderSurface;
    private FrameProcessor frameProcessor;

    public VideoTrackTranscoder(MediaExtractor extractor, int trackIndex,
                                MediaFormat outputFormat, MediaMuxerWrapper muxer,
                                FrameProcessor frameProcessor) {
        super(extractor, trackIndex, outputFormat, muxer);
        // A null processor is replaced by a pass-through one, so rendering always has a processor.
        if (frameProcessor == null) {
            frameProcessor = new PassthroughProcessor();
        }
        this.frameProcessor = frameProcessor;
        tag = "VideoTrackTranscoder";
    }

    // Returns 0 when nothing was done, 1 when it should be retried immediately, 2 when a buffer was consumed.
    private int drainEncoder() {
        // Once the encoder has delivered end of stream there is nothing left to drain, which ends
        // the loop in transcode.
        if (encoderEos)
            return 0;

        int result;
        try {
            // Timeout 0 makes this a non-blocking poll.
            result = encoder.dequeueOutputBuffer(bufferInfo, 0);
        } catch (Exception e) {
            Logger.info(tag, "drainEncoder: printStackTrace: \n" + Log.getStackTraceString(e));
            // A failed dequeue means the encoder is unusable, so the error is passed on.
            throw new RuntimeException("Video encoder dequeue failed.", e);
        }
        switch (result) {
            case MediaCodec.INFO_TRY_AGAIN_LATER:
                // no output available yet
                return 0;

            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                // The muxer's video track format is set only once, so a second format change
                // cannot be handled.
                if (encoderOutputFormat != null) {
                    throw new RuntimeException("Video output format changed twice.");
                }
                encoderOutputFormat = encoder.getOutputFormat();
                muxer.setOutputFormat(MediaMuxerWrapper.TrackType.VIDEO, encoderOutputFormat);
                return 1;

            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                return 1;
            default:
                // Normal case
                if (encoderOutputFormat == null) {
                    throw new RuntimeException("Could not determine actual output format.");
                }
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    Logger.info(tag, "video encoder eos, track index = " + trackIndex);
                    encoderEos = true;
                    // The end-of-stream buffer is written with zero size and time, so it carries
                    // no payload.
                    bufferInfo.set(0, 0, 0, bufferInfo.flags);
                }
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // SPS or PPS, which should be passed by MediaFormat.
                    encoder.releaseOutputBuffer(result, false);
                    return 1;
                }
                muxer.writeSampleData(
                        MediaMuxerWrapper.TrackType.VIDEO,
                        CodecBuffers.getOutputBuffer(encoder, result),
                        bufferInfo
                );
                // Records the timestamp of the last sample handed to the muxer.
                lastPresentationTimeUs = bufferInfo.presentationTimeUs;
                encoder.releaseOutputBuffer(result, false);

                Logger.debug(tag, "writeSampleData: pts = " + bufferInfo.presentationTimeUs / 1000 + ", track: " + trackIndex);
                return 2;
        }
    }

    /**
     * Uses the same return codes as drainEncoder.
     */
    private int drainDecoder() {
        if (decoderEos) {
            return 0;
        }
        int result;
        try {
            result = decoder.dequeueOutputBuffer(bufferInfo, 0);
        } catch (Exception e) {
            Logger.info(tag, "drainDecoder:" + Log.getStackTraceString(e));
            throw new RuntimeException("Video decoder dequeue failed.", e);
        }
        switch (result) {
            case MediaCodec.INFO_TRY_AGAIN_LATER:
                return 0;

            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
            case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                return 1;
            default:
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    Logger.info(tag, "video decode eos, track index = " + trackIndex);
                    // The decoder renders to a surface instead of queuing encoder input buffers,
                    // so end of stream reaches the encoder through its input surface.
                    encoder.signalEndOfInputStream();
                    decoderEos = true;
                    // A zero size keeps the end-of-stream buffer from being rendered.
                    bufferInfo.size = 0;
                }
                // Frames outside the range are released without rendering and so never reach the
                // encoder.
                boolean doRender = (bufferInfo.size > 0 && isInRange(bufferInfo.presentationTimeUs));

                decoder.releaseOutputBuffer(result, doRender);
                if (doRender) {
                    Logger.debug(tag, "drainDecoder: pts = " + bufferInfo.presentationTimeUs / 1000 + ", track: " + trackIndex);
                    // This waits for the image and renders and encodes it
                    renderSurface.awaitNewImage();
                    // Times are in microseconds and the surfaces take nanoseconds, so 33366 µs
                    // becomes 33,366,000 ns.
                    renderSurface.drawImage(bufferInfo.presentationTimeUs * 1000);
                    encoderSurface.setPresentationTime(bufferInfo.presentationTimeUs * 1000);
                    encoderSurface.swapBuffers();
                }
                // A frame that was skipped still counts as a consumed buffer.
                return 2;
        }
    }

    @Override
    public void prepare() throws IOException {
        super.prepare();
        // createInputSurface is only valid between configure and start, so the encoder is started
        // after the surface exists.
        encoderSurface = new EncoderSurface(encoder.createInputSurface());
        encoder.start();
        encoderStarted = true;

        renderSurface = new RenderSurface(frameProcessor);

        MediaFormat inputFormat = extractor.getTrackFormat(trackIndex);

        decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
        // Decoder output goes straight to the render surface, so frames pass as images rather than
        // copied bytes.
        decoder.configure(inputFormat, renderSurface.getSurface(), null, 0);
        decoder.start();
        decoderStarted = true;
    }

    @Override
    public boolean transcode() {
        boolean trackUpdated = false;
        // The encoder is emptied first so it has room for the frame the decoder may render next.
        while (drainEncoder() != 0)
            trackUpdated = true;

        int result;
        // The loop repeats only on format or buffer changes, so at most one decoded frame is
        // rendered per call.
        do {
            result = drainDecoder();
            if (result != 0)
                trackUpdated = true;
        } while (result == 1);

        // Feeds extractor samples to the decoder until no more input can be queued.
        while (drainExtractor(0) != 0)
            trackUpdated = true;
        return trackUpdated;
    }

    @Override
    public void release() {
        // The surfaces are released before the base class releases the codecs.
        if (renderSurface != null) {
            renderSurface.release();
            renderSurface = null;
        }

        if (encoderSurface != null) {
            encoderSurface.release();
            encoderSurface = null;
        }
        super.release();
    }
}
