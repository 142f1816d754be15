/*
 * Decodes a music file, resamples it to the format of an origin PCM stream and mixes it into that
 * stream chunk by chunk. setOriginFormat must run before setupMusic, because setupMusic sizes its
 * buffers from the origin byte rate and builds the resampler for the origin format. Each mix call
 * tops up resampleBuffer only when its unconsumed bytes cannot cover the requested chunk, then
 * hands origin and music to the converter with separate volumes. resampleBuffer carries leftover
 * resampled music from one mix call to the next, and the public state changes are synchronized on
 * this instance.
 */
package video.movieous.engine.media.audioconvert;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import video.movieous.engine.media.audio.converter.AudioConverter;
import video.movieous.engine.media.audioconvert.decoder.MusicDecoder;
import video.movieous.engine.util.Logger;

public class AudioConvertManager {

    private static final String TAG = "AudioConvertManager";

    /**
     * Native-side helper that does both the resampling and the mixing.
     */
    private AudioConverter converter;

    /**
     * Holds the music bytes decoded during one mix call, in the music file's own format.
     */
    private ByteBuffer decodedBuffer;
    /**
     * Music converted to the origin format; between mix calls the bytes from position to limit
     * have not yet been mixed.
     */
    private ByteBuffer resampleBuffer;

    /**
     * Position the decoder is rewound to when the music reaches end of stream.
     */
    private long seekPosition;

    //out put wave form
    private int originSampleRate;
    private int originChannels;
    private int originSampleSize;
    private int originBytesPerSecond;
    private int musicBytesPerSecond;
    private float originVolume;

    private MusicDecoder musicDecoder;

    private int targetSampleRate;
    private float musicVolume;
    /**
     * Set by initMixer in setOriginFormat and then replaced by the resampler result in setupMusic;
     * isReady reports it.
     */
    private boolean resamplerReady;

    public AudioConvertManager() {
        musicDecoder = new MusicDecoder();
        converter = new AudioConverter();
        musicVolume = 1f;
        originVolume = 1f;
    }

    //must call setup first
    private boolean isSetup() {
        if (!resamplerReady) {
            Logger.warn(TAG, "file for mixing not setup yet!!!");
        }
        return resamplerReady;
    }

    /**
     * Releases any previous decoder first, and on failure leaves the manager not ready.
     */
    public boolean setupMusic(String file, boolean loop) {
        synchronized (this) {
            musicDecoder.release();
            if (!musicDecoder.setup(file, loop)) {
                Logger.error(TAG, "setup decoder failed, file: " + file);
                resamplerReady = false;
                return false;
            }

            int sampleRate = musicDecoder.getSampleRate();
            int channels = musicDecoder.getChannels();
            int sampleSize = musicDecoder.getSampleSize();

            // For example, 44100 Hz stereo 16-bit gives 44100 * 2 * 2 = 176400 bytes per second.
            musicBytesPerSecond = sampleRate * channels * (sampleSize / 8);
            Logger.info(TAG, "music file: sampleRate:" + sampleRate + " channels:" + channels +
                    " sampleSize:" + sampleSize + " bps:" + musicBytesPerSecond);

            int frameBufferSize = musicDecoder.getFrameBufferSize();
            int maxOriginBufferSize = musicToOriginBytes(frameBufferSize);
            //set the resample buffer big enough, we must make sure there is enough data to mix
            int resampleCount = (int) Math.ceil(targetSampleRate * 1.0 / maxOriginBufferSize);
            decodedBuffer = ByteBuffer.allocateDirect(frameBufferSize * resampleCount * 2);
            resampleBuffer = ByteBuffer.allocateDirect(maxOriginBufferSize * resampleCount * 2);
            ((Buffer) resampleBuffer).limit(0);

            resamplerReady = converter.initResampler(sampleRate, channels, sampleSize,
                    originSampleRate, originChannels, originSampleSize);
            Logger.info(TAG, "mDecodedBuffer:" + decodedBuffer.capacity() +
                    " mResampleBuffer:" + resampleBuffer.capacity() +
                    ", initResampler = " + resamplerReady);
            return resamplerReady;
        }
    }

    public boolean seekTo() {
        if (isReady()) {
            musicDecoder.seekTo(seekPosition);
            return true;
        }
        return false;
    }

    public synchronized void destroy() {
        Logger.info(TAG, "destroy +");
        musicDecoder.release();
        converter.destroyResampler();
        converter.destroyMixer();
        Logger.info(TAG, "destroy -");
    }

    public void setOriginVolume(float volume) {
        originVolume = volume;
    }

    private int musicToOriginBytes(int musicBytes) {
        return (int) (musicBytes * 1.0 / musicBytesPerSecond * originBytesPerSecond);
    }

    public boolean isReady() {
        if (!isSetup()) {
            return false;
        }
        return true;
    }

    public void setMusicVolume(float volume) {
        musicVolume = volume;
    }

    /**
     * Stores the origin format and the mixer's target rate; the mixer init result becomes
     * readiness until setupMusic runs.
     */
    public synchronized void setOriginFormat(int sampleRate, int channels, int sampleSize, int targetSampleRate) {
        this.originSampleRate = sampleRate;
        this.originChannels = channels;
        this.originSampleSize = sampleSize;
        this.targetSampleRate = targetSampleRate;

        // For example, 44100 Hz mono 16-bit gives 88200 bytes per second.
        this.originBytesPerSecond = sampleRate * channels * (sampleSize / 8);

        this.resamplerReady = converter.initMixer(targetSampleRate);
        Logger.info(TAG, "origin audio data: sampleRate:" + sampleRate +
                " channels:" + channels + " sampleSize:" + sampleSize +
                ", initResampler = " + this.resamplerReady);
    }

    private int originToMusicBytes(int originBytes) {
        return (int) (originBytes * 1.0f / originBytesPerSecond * musicBytesPerSecond);
    }

    /**
     * Mixes rawDataSizeInByte bytes of origin with the same number of resampled music bytes into
     * result, then consumes those music bytes.
     */
    public synchronized void mix(ByteBuffer origin, ByteBuffer result, int rawDataSizeInByte) {
        int remaining = resampleBuffer.remaining();
        // For example, 500 leftover bytes and a 2048-byte chunk give need = 1548 origin-format
        // bytes.
        int need = rawDataSizeInByte - remaining;
        Logger.verbose(TAG, "remaining:" + remaining + " in:" + rawDataSizeInByte + " need:" + need);
        if (need > 0) {
            // Converted to music bytes: 1548 at 88200 B/s against music at 176400 B/s becomes
            // 3096.
            need = originToMusicBytes(need);
            Logger.verbose(TAG, "need decode byte count: " + need);

            ((Buffer) decodedBuffer).clear();
            int decode = 0;
            // Whole frames are decoded, so decode can exceed need; the extra is resampled too and
            // stays as leftover.
            while (decode < need) {
                ByteBuffer buffer = musicDecoder.decodeFrame();
                if (buffer != null) {
                    int pos = buffer.remaining();
                    Logger.verbose(TAG, "decoded data size:" + pos);
                    decode += pos;
                    decodedBuffer.put(buffer);
                    musicDecoder.releaseFrame();
                } else {//eof
                    Logger.info(TAG, "returns null means EOF, stop it.");
                    // At end of stream the decoder is rewound and the rest of this round is padded
                    // with zero bytes, which play as silence.
                    seekTo();
                    //set the buffer as silence
                    decodedBuffer.put(ByteBuffer.allocateDirect(need - decode));
                    decode = need;
                    break;
                }
            }

            // Moves the unconsumed leftover to the front so newly resampled music can be appended
            // right after it.
            int pos = resampleBuffer.position();
            ((Buffer) resampleBuffer).position(0);
            resampleBuffer.put(resampleBuffer.array(),
                    resampleBuffer.arrayOffset() + pos, remaining);

            // Recomputed from what was actually decoded, including any overshoot or padding.
            need = musicToOriginBytes(decode);
            int count = converter.resample(decodedBuffer, 0, decode,
                    resampleBuffer, remaining, need);

            Logger.verbose(TAG, "resample: count = " + count + ", expect = " + need);

            ((Buffer) resampleBuffer).position(0);
            ((Buffer) resampleBuffer).limit(remaining + count);
        }

        // The mix reads from the current positions and does not move them here.
        converter.mix(origin, origin.position(), originVolume,
                resampleBuffer, resampleBuffer.position(), musicVolume,
                result, result.position(), originSampleSize, rawDataSizeInByte);

        ((Buffer) resampleBuffer).position(resampleBuffer.position() + rawDataSizeInByte);
    }
}
