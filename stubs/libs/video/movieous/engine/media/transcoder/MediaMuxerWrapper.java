package video.movieous.engine.media.transcoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for the movieous SDK's muxer wrapper (not served): lets a video and an audio track
 * join one platform muxer in any order. Samples written before every expected track is added are
 * kept and written once the muxer starts.
 */
public class MediaMuxerWrapper {

    public enum TrackType {
        VIDEO,
        AUDIO
    }

    private static final class Sample {
        final TrackType type;
        final byte[] data;
        final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        Sample(TrackType type, ByteBuffer buffer, MediaCodec.BufferInfo source) {
            this.type = type;
            data = new byte[source.size];
            buffer.position(source.offset);
            buffer.get(data, 0, source.size);
            info.set(0, source.size, source.presentationTimeUs, source.flags);
        }
    }

    private final MediaMuxer muxer;
    private final Map<TrackType, Integer> tracks = new EnumMap<>(TrackType.class);
    private final List<Sample> pending = new ArrayList<>();
    private int trackCount = 2;
    private boolean started;

    public MediaMuxerWrapper(MediaMuxer muxer) {
        this.muxer = muxer;
    }

    /** How many tracks to wait for before starting. */
    public void setTrackCount(int trackCount) {
        this.trackCount = trackCount;
    }

    /** Same as setTrackCount; 0 means both tracks. */
    public void prepare(int trackCount) {
        setTrackCount(trackCount <= 0 ? 2 : trackCount);
    }

    public synchronized void addTrack(TrackType type, MediaFormat format) {
        tracks.put(type, muxer.addTrack(format));
        if (tracks.size() >= trackCount && !started) {
            muxer.start();
            started = true;
            for (Sample sample : pending) {
                muxer.writeSampleData(tracks.get(sample.type), ByteBuffer.wrap(sample.data), sample.info);
            }
            pending.clear();
        }
    }

    public void setOutputFormat(TrackType type, MediaFormat format) {
        addTrack(type, format);
    }

    public synchronized void writeSampleData(TrackType type, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        if (started) {
            muxer.writeSampleData(tracks.get(type), buffer, info);
        } else {
            pending.add(new Sample(type, buffer, info));
        }
    }

    public void stop() {
        if (started) {
            muxer.stop();
            started = false;
        }
    }

    public void release() {
        muxer.release();
    }
}
