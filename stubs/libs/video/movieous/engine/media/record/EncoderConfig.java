package video.movieous.engine.media.record;

/*
 * Stand-in for the movieous SDK's audio encoder settings (not served): the format the audio
 * track is written in.
 */
public class EncoderConfig {
    public String mimeType = "audio/mp4a-latm";
    public int sampleRate = 44100;
    public int channelCount = 2;
    public int bitrate = 96000;
}
