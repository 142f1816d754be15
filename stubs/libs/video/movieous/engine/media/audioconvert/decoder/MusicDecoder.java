/*
 * setup picks the first track whose MIME type starts with audio/ and starts a decoder for it, and
 * the format getters need that setup to have succeeded. Each decodeFrame call feeds extractor
 * samples in and returns a view of one codec output buffer, limited to its decoded bytes, which
 * releaseFrame gives back to the codec. With loop set, end of stream seeks to 0 and decoding goes
 * on.
 */
package video.movieous.engine.media.audioconvert.decoder;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/*
 * Stand-in for the movieous SDK's music decoder (not served): decodes the audio track of a file
 * to 16-bit PCM frames with the platform codec, one frame at a time. Where no codec is there,
 * setup fails and the caller records without music.
 */
public class MusicDecoder {
    private MediaExtractor extractor;
    private MediaCodec codec;
    private final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    private MediaFormat format;
    private int outputIndex = -1;
    private boolean loop;
    private boolean inputDone;

    public boolean setup(String file, boolean loop) {
        this.loop = loop;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(file);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat trackFormat = extractor.getTrackFormat(i);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    format = trackFormat;
                    codec = MediaCodec.createDecoderByType(mime);
                    codec.configure(trackFormat, null, null, 0);
                    codec.start();
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        release();
        return false;
    }

    public int getSampleRate() {
        return format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
    }

    public int getChannels() {
        return format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
    }

    /** Bits per sample of the decoded PCM. */
    public int getSampleSize() {
        return 16;
    }

    public int getFrameBufferSize() {
        return format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 8192;
    }

    public void seekTo(long timeUs) {
        if (extractor != null) {
            extractor.seekTo(timeUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            codec.flush();
            inputDone = false;
        }
    }

    /** The next decoded frame, or null at the end of a file that does not loop. */
    public ByteBuffer decodeFrame() {
        if (codec == null) {
            return null;
        }
        while (true) {
            if (!inputDone) {
                int in = codec.dequeueInputBuffer(10000);
                if (in >= 0) {
                    int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                    if (size < 0) {
                        codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            int out = codec.dequeueOutputBuffer(info, 10000);
            if (out >= 0) {
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    codec.releaseOutputBuffer(out, false);
                    if (!loop) {
                        return null;
                    }
                    seekTo(0);
                    continue;
                }
                outputIndex = out;
                ByteBuffer buffer = codec.getOutputBuffer(out);
                buffer.position(info.offset);
                buffer.limit(info.offset + info.size);
                return buffer;
            }
        }
    }

    public void releaseFrame() {
        if (codec != null && outputIndex >= 0) {
            codec.releaseOutputBuffer(outputIndex, false);
            outputIndex = -1;
        }
    }

    public void release() {
        if (codec != null) {
            try {
                codec.stop();
            } catch (Exception ignored) {
            }
            codec.release();
            codec = null;
        }
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
        inputDone = false;
    }
}
