package video.movieous.engine.media.audio.converter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/*
 * Stand-in for the movieous SDK's native audio library (libuaudio_converter, not served; no JVM loads it): the
 * resampler and the mixer behind AudioConverter's native methods, on interleaved 16-bit PCM in the platform's
 * byte order, at the byte offsets the callers give. A resampler takes for each output frame the input frame at
 * the same time, and of its channels the same ones (the last one again where the output has more); the mixer adds
 * two sources scaled by their volumes and clips the sum to 16 bits. Each resampler or mixer is a positive handle.
 */
public final class UAudioConverter {
    private static final AtomicLong lastHandle = new AtomicLong();
    /** A resampler's in rate, in channels, out rate, out channels. */
    private static final Map<Long, int[]> resamplers = new ConcurrentHashMap<>();
    private static final Map<Long, Boolean> mixers = new ConcurrentHashMap<>();

    private UAudioConverter() {
    }

    /** A resampler's handle, or 0 where a format is not 16-bit PCM. */
    public static long initResampler(int inSampleRate, int inChannels, int inSampleFmt,
                                     int outSampleRate, int outChannels, int outSampleFmt) {
        if (inSampleFmt != 16 || outSampleFmt != 16 || inSampleRate <= 0 || outSampleRate <= 0
                || inChannels <= 0 || outChannels <= 0) {
            return 0;
        }
        long handle = lastHandle.incrementAndGet();
        resamplers.put(handle, new int[]{inSampleRate, inChannels, outSampleRate, outChannels});
        return handle;
    }

    /** Resamples inLength bytes of in from inOffset into out from outOffset; the bytes written, or -1. */
    public static int resample(long handle, ByteBuffer in, int inOffset, int inLength,
                               ByteBuffer out, int outOffset) {
        int[] f = resamplers.get(handle);
        if (f == null) {
            return -1;
        }
        ByteBuffer src = in.duplicate().order(ByteOrder.nativeOrder());
        ByteBuffer dst = out.duplicate().order(ByteOrder.nativeOrder());
        dst.clear();
        int inFrames = inLength / (2 * f[1]);
        int outFrames = (int) ((long) inFrames * f[2] / f[0]);
        outFrames = Math.min(outFrames, (dst.capacity() - outOffset) / (2 * f[3]));
        for (int i = 0; i < outFrames; i++) {
            int frame = (int) ((long) i * f[0] / f[2]);
            for (int c = 0; c < f[3]; c++) {
                int sample = src.getShort(inOffset + 2 * (frame * f[1] + Math.min(c, f[1] - 1)));
                dst.putShort(outOffset + 2 * (i * f[3] + c), (short) sample);
            }
        }
        return outFrames * 2 * f[3];
    }

    public static void destroyResampler(long handle) {
        resamplers.remove(handle);
    }

    public static long initMixer() {
        long handle = lastHandle.incrementAndGet();
        mixers.put(handle, Boolean.TRUE);
        return handle;
    }

    /**
     * Mixes length bytes of in1 (from in1Offset) and in2 (from in2Offset) into out (from outOffset); a source ends
     * at its limit, silence after it.
     */
    public static boolean mix(long handle, ByteBuffer in1, int in1Offset, float in1Volume,
                              ByteBuffer in2, int in2Offset, float in2Volume,
                              ByteBuffer out, int outOffset, int length) {
        if (!mixers.containsKey(handle)) {
            return false;
        }
        ByteBuffer a = in1.duplicate().order(ByteOrder.nativeOrder());
        ByteBuffer b = in2.duplicate().order(ByteOrder.nativeOrder());
        ByteBuffer dst = out.duplicate().order(ByteOrder.nativeOrder());
        dst.clear();
        for (int i = 0; i + 2 <= length && outOffset + i + 2 <= dst.capacity(); i += 2) {
            float sum = sample(a, in1Offset + i) * in1Volume + sample(b, in2Offset + i) * in2Volume;
            dst.putShort(outOffset + i, (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(sum))));
        }
        return true;
    }

    private static int sample(ByteBuffer buffer, int at) {
        return at + 2 <= buffer.limit() ? buffer.getShort(at) : 0;
    }

    public static void destroyMixer(long handle) {
        mixers.remove(handle);
    }
}
