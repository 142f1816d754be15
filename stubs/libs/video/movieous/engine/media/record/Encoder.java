package video.movieous.engine.media.record;

import video.movieous.engine.FrameCallback;

/*
 * Stand-in for the movieous SDK's audio encoder (not served; no microphone or codec here): keeps
 * the capture settings the recorder gives it and the callback that would get each raw audio
 * buffer. It captures nothing, so the clip has no audio track.
 */
public class Encoder extends MediaEncoder {
    private EncoderConfig config = new EncoderConfig();
    private FrameCallback frameCallback;
    private int sampleRate = 44100;
    private int channelConfig;
    private int bitrate = 96000;
    private int audioSource;

    public Encoder(MediaWriter writer, Listener listener) {
        super(writer, listener);
    }

    public void setConfig(EncoderConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setFrameCallback(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }
}
