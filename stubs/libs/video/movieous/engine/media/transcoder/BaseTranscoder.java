package video.movieous.engine.media.transcoder;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

import video.movieous.engine.TimeRange;
import video.movieous.engine.media.util.CodecBuffers;

/*
 * Stand-in for the movieous SDK's track transcoder base (not served): one track of the extractor
 * decoded and encoded again into the muxer, step by step on its own thread once started; samples
 * outside the trim range are dropped. The platform codecs do the work where they exist.
 */
public abstract class BaseTranscoder implements Transcoder {
    protected String tag = "BaseTranscoder";
    protected final MediaExtractor extractor;
    protected final int trackIndex;
    protected final MediaFormat outputFormat;
    protected final MediaMuxerWrapper muxer;
    protected final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    protected MediaCodec encoder;
    protected MediaCodec decoder;
    protected MediaFormat encoderOutputFormat;
    protected boolean encoderStarted;
    protected boolean decoderStarted;
    protected boolean encoderEos;
    protected boolean decoderEos;
    protected boolean extractorEos;
    protected long lastPresentationTimeUs;
    protected TimeRange range;
    private Thread worker;
    private volatile boolean stopped;

    protected BaseTranscoder(MediaExtractor extractor, int trackIndex, MediaFormat outputFormat, MediaMuxerWrapper muxer) {
        this.extractor = extractor;
        this.trackIndex = trackIndex;
        this.outputFormat = outputFormat;
        this.muxer = muxer;
    }

    /** Makes the encoder for the output format; subclasses start it and make the decoder. */
    @Override
    public void prepare() throws IOException {
        extractor.selectTrack(trackIndex);
        encoder = MediaCodec.createEncoderByType(outputFormat.getString(MediaFormat.KEY_MIME));
        encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    /** The trim range, in ms. */
    @Override
    public void setListener(TimeRange range) {
        this.range = range;
    }

    protected boolean isInRange(long presentationTimeUs) {
        if (range == null) {
            return true;
        }
        long ms = presentationTimeUs / 1000;
        return ms >= range.start && (range.end <= 0 || ms <= range.end);
    }

    /** Feeds the decoder one sample of this track; 0 when nothing could be done. */
    protected int drainExtractor(long timeoutUs) {
        if (extractorEos) {
            return 0;
        }
        int sampleTrack = extractor.getSampleTrackIndex();
        if (sampleTrack >= 0 && sampleTrack != trackIndex) {
            return 0;
        }
        int index = decoder.dequeueInputBuffer(timeoutUs);
        if (index < 0) {
            return 0;
        }
        ByteBuffer buffer = CodecBuffers.getInputBuffer(decoder, index);
        int size = sampleTrack < 0 ? -1 : extractor.readSampleData(buffer, 0);
        boolean pastEnd = range != null && range.end > 0 && extractor.getSampleTime() / 1000 > range.end;
        if (size < 0 || pastEnd) {
            extractorEos = true;
            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            return 0;
        }
        decoder.queueInputBuffer(index, 0, size, extractor.getSampleTime(), extractor.getSampleFlags());
        extractor.advance();
        return 1;
    }

    /** Transcodes on a worker thread until the track ends or the transcoder is released. */
    public void start() {
        worker = new Thread(() -> {
            try {
                prepare();
                while (!stopped && !isFinished()) {
                    if (!transcode()) {
                        Thread.sleep(1);
                    }
                }
            } catch (Exception e) {
                encoderEos = true;
            }
        }, tag);
        worker.start();
    }

    public boolean isRunning() {
        return worker != null && worker.isAlive();
    }

    @Override
    public boolean isFinished() {
        return encoderEos;
    }

    /** The time reached, in ms. */
    @Override
    public long getTimestamp() {
        return lastPresentationTimeUs / 1000;
    }

    @Override
    public void release() {
        stopped = true;
        if (worker != null && worker != Thread.currentThread()) {
            try {
                worker.join(1000);
            } catch (InterruptedException ignored) {
            }
        }
        if (decoder != null) {
            if (decoderStarted) {
                decoder.stop();
            }
            decoder.release();
            decoder = null;
        }
        if (encoder != null) {
            if (encoderStarted) {
                encoder.stop();
            }
            encoder.release();
            encoder = null;
        }
    }
}
