package com.dalterel.stubs.phone;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;

import video.movieous.engine.media.audio.converter.AudioConverter;
import video.movieous.engine.media.audio.converter.UAudioConverter;

/**
 * The host's side of the SDK's native audio library (libuaudio_converter), which no JVM loads: Robolectric runs
 * AudioConverter without loading it and hands its native methods to the library's stand-in, UAudioConverter
 * (stubs/libs). Named in robolectric.properties, so the phone and the tests have it.
 */
@Implements(AudioConverter.class)
public class ShadowAudioConverter {

    @Implementation
    protected static void __staticInitializer__() {
        // the static initializer only loads the native library, whose stand-in needs no loading
    }

    @Implementation
    protected long nativeInitResampler(int inSampleRate, int inChannels, int inSampleFmt,
                                       int outSampleRate, int outChannels, int outSampleFmt) {
        return UAudioConverter.initResampler(inSampleRate, inChannels, inSampleFmt, outSampleRate, outChannels, outSampleFmt);
    }

    /** As AudioConvertManager calls it: in from the offset inSize, inPts bytes; out from the offset outSize. */
    @Implementation
    protected int nativeResample(long handle, ByteBuffer in, int inSize, int inPts,
                                 ByteBuffer out, int outSize, int outPts) {
        return UAudioConverter.resample(handle, in, inSize, inPts, out, outSize);
    }

    @Implementation
    protected void nativeDestroyResampler(long handle) {
        UAudioConverter.destroyResampler(handle);
    }

    @Implementation
    protected long nativeInitMixer(int sampleFmt) {
        return UAudioConverter.initMixer();
    }

    /** As AudioConvertManager calls it: the sizes are the offsets of the three buffers, frameSize the bytes to mix. */
    @Implementation
    protected boolean nativeMix(long handle, ByteBuffer in1, int in1Size, float in1Volume,
                                ByteBuffer in2, int in2Size, float in2Volume,
                                ByteBuffer out, int outSize, int channels, int frameSize) {
        return UAudioConverter.mix(handle, in1, in1Size, in1Volume, in2, in2Size, in2Volume, out, outSize, frameSize);
    }

    @Implementation
    protected void nativeDestroyMixer(long handle) {
        UAudioConverter.destroyMixer(handle);
    }
}
