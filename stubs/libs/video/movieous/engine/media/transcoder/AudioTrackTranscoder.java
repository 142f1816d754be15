/*
 * Each transcode pass first empties the encoder into the muxer, adding the audio track when the
 * output format changes. It then moves decoded PCM into encoder input, letting the frame callback
 * alter it first and passing it times in ns, and last feeds extractor samples to the decoder.
 * Decoded buffers outside the trim range go on as empty input with their time, and the pass
 * reports whether any step did work.
 */
package video.movieous.engine.media.transcoder;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

import video.movieous.engine.FrameCallback;
import video.movieous.engine.media.util.CodecBuffers;

/*
 * Stand-in for the movieous SDK's audio track transcoder (not served): decodes the audio track to
 * PCM, lets the frame callback mix into each buffer, and encodes it into the muxer.
 */
public class AudioTrackTranscoder extends BaseTranscoder {
    private FrameCallback frameCallback;

    public AudioTrackTranscoder(MediaExtractor extractor, int trackIndex, MediaFormat outputFormat, MediaMuxerWrapper muxer) {
        super(extractor, trackIndex, outputFormat, muxer);
        tag = "AudioTrackTranscoder";
    }

    public void setFrameCallback(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    @Override
    public void prepare() throws IOException {
        super.prepare();
        encoder.start();
        encoderStarted = true;
        MediaFormat inputFormat = extractor.getTrackFormat(trackIndex);
        decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME));
        decoder.configure(inputFormat, null, null, 0);
        decoder.start();
        decoderStarted = true;
    }

    private int drainEncoder() {
        if (encoderEos) {
            return 0;
        }
        int result = encoder.dequeueOutputBuffer(bufferInfo, 0);
        if (result == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            encoderOutputFormat = encoder.getOutputFormat();
            muxer.setOutputFormat(MediaMuxerWrapper.TrackType.AUDIO, encoderOutputFormat);
            return 1;
        }
        if (result < 0) {
            return 0;
        }
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            encoderEos = true;
        }
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && bufferInfo.size > 0) {
            muxer.writeSampleData(MediaMuxerWrapper.TrackType.AUDIO, CodecBuffers.getOutputBuffer(encoder, result), bufferInfo);
            lastPresentationTimeUs = bufferInfo.presentationTimeUs;
        }
        encoder.releaseOutputBuffer(result, false);
        return 1;
    }

    private int drainDecoder() {
        if (decoderEos) {
            return 0;
        }
        int result = decoder.dequeueOutputBuffer(bufferInfo, 0);
        if (result < 0) {
            return result == MediaCodec.INFO_TRY_AGAIN_LATER ? 0 : 1;
        }
        int in = encoder.dequeueInputBuffer(10000);
        if (in < 0) {
            decoder.releaseOutputBuffer(result, false);
            return 0;
        }
        if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            decoderEos = true;
            encoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        } else if (isInRange(bufferInfo.presentationTimeUs) && bufferInfo.size > 0) {
            ByteBuffer pcm = CodecBuffers.getOutputBuffer(decoder, result);
            pcm.position(bufferInfo.offset);
            pcm.limit(bufferInfo.offset + bufferInfo.size);
            if (frameCallback != null) {
                frameCallback.onFrame(pcm, bufferInfo.size, bufferInfo.presentationTimeUs * 1000);
            }
            ByteBuffer target = CodecBuffers.getInputBuffer(encoder, in);
            target.clear();
            target.put(pcm);
            encoder.queueInputBuffer(in, 0, bufferInfo.size, bufferInfo.presentationTimeUs, 0);
        } else {
            encoder.queueInputBuffer(in, 0, 0, bufferInfo.presentationTimeUs, 0);
        }
        decoder.releaseOutputBuffer(result, false);
        return 2;
    }

    @Override
    public boolean transcode() {
        boolean updated = false;
        while (drainEncoder() != 0) {
            updated = true;
        }
        while (drainDecoder() != 0) {
            updated = true;
        }
        while (drainExtractor(0) != 0) {
            updated = true;
        }
        return updated;
    }
}
