package video.movieous.engine.media.audio.converter;

import java.nio.ByteBuffer;

import video.movieous.engine.util.Logger;

/**
 * A sound mixer, can only accept two input sounds.
 */
public class AudioConverter {
    /**
     * Zero means no resampler; the public methods treat only a positive value as a live native
     * handle.
     */
    private long resamplerHandle = 0;
    /**
     * Same rule as the resampler handle: only a positive value counts as an initialized mixer.
     */
    private long mixerHandle = 0;

    static {
        // Runs once when the class loads, before any native method here can be called.
        System.loadLibrary("uaudio_converter");
    }

    /**
     * Init a resampler.
     *
     * @param inSampleRate  in sample rate
     * @param inChannels    in channels
     * @param inSampleFmt   in sample format
     * @param outSampleRate out sample rate
     * @param outChannels   out channels
     * @param outSampleFmt  out sample format
     * @return true if success
     */
    public boolean initResampler(int inSampleRate, int inChannels, int inSampleFmt,
                                 int outSampleRate, int outChannels, int outSampleFmt) {
        resamplerHandle = nativeInitResampler(inSampleRate, inChannels, inSampleFmt,
                outSampleRate, outChannels, outSampleFmt);
        Logger.info("AudioConverter", "initResampler: " + resamplerHandle);
        // Success only for a positive handle; zero or negative means the native side refused the
        // formats.
        return resamplerHandle > 0;
    }

    private native long nativeInitResampler(int inSampleRate, int inChannels, int inSampleFmt,
                                            int outSampleRate, int outChannels, int outSampleFmt);

    /**
     * Do resample.
     *
     * @param in      in ByteBuffer
     * @param inSize  in size
     * @param inPts   in pts
     * @param out     out ByteBuffer
     * @param outSize out size
     * @param outPts  out pts
     * @return bytes got, or -1 if failed.
     */
    public int resample(ByteBuffer in, int inSize, int inPts,
                        ByteBuffer out, int outSize, int outPts) {
        // Without a successful initResampler, nothing native is called and -1 is returned.
        if (resamplerHandle > 0) {
            return nativeResample(resamplerHandle, in, inSize, inPts,
                    out, outSize, outPts);
        } else {
            return -1;
        }
    }

    private native int nativeResample(long handle, ByteBuffer in, int inSize, int inPts,
                                      ByteBuffer out, int outSize, int outPts);

    /**
     * Destroy resampler to release memory.
     */
    public void destroyResampler() {
        // A no-op unless initResampler produced a positive handle.
        if (resamplerHandle <= 0) {
            return;
        }
        Logger.info("AudioConverter", "destroyResampler +");
        nativeDestroyResampler(resamplerHandle);
        resamplerHandle = 0;
        Logger.info("AudioConverter", "destroyResampler -");
    }

    private native void nativeDestroyResampler(long handle);

    /**
     * Init a sound mixer.
     *
     * @param sampleFmt out sample format
     * @return true if success
     */
    public boolean initMixer(int sampleFmt) {
        mixerHandle = nativeInitMixer(sampleFmt);
        Logger.info("AudioConverter", "initMixer: " + mixerHandle);
        return mixerHandle > 0;
    }

    private native long nativeInitMixer(int sampleFmt);

    /**
     * Mix two sound together.
     *
     * @param in1       in1 ByteBuffer
     * @param in1Size   in1 size
     * @param in1Volume in1 volume
     * @param in2       in2 ByteBuffer
     * @param in2Size   in2 size
     * @param in2Volume in2 volume
     * @param out       out ByteBuffer
     * @param outSize   out size
     * @return true if success
     */
    public boolean mix(ByteBuffer in1, int in1Size, float in1Volume,
                       ByteBuffer in2, int in2Size, float in2Volume,
                       ByteBuffer out, int outSize, int channels, int frameSize) {
        // Without a successful initMixer, nothing native is called and false is returned.
        if (mixerHandle > 0) {
            return nativeMix(mixerHandle, in1, in1Size, in1Volume,
                    in2, in2Size, in2Volume,
                    out, outSize, channels, frameSize);
        } else {
            return false;
        }
    }

    private native boolean nativeMix(long handle, ByteBuffer in1, int in1Size, float in1Volume,
                                     ByteBuffer in2, int in2Size, float in2Volume,
                                     ByteBuffer out, int outSize, int channels, int frameSize);

    /**
     * Destroy mixer to release memory.
     */
    public void destroyMixer() {
        // A no-op unless initMixer produced a positive handle.
        if (mixerHandle <= 0) {
            return;
        }
        Logger.info("AudioConverter", "destroyMixer +");
        nativeDestroyMixer(mixerHandle);
        mixerHandle = 0;
        Logger.info("AudioConverter", "destroyMixer -");
    }

    private native void nativeDestroyMixer(long handle);

    /**
     * Static, so it needs neither handle, only the loaded library.
     */
    public static native int nativeFastStart(String inFile, String outFile);
}
