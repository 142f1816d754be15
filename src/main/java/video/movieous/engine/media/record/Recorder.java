/*
 * Manages one recording session. start() creates a MediaWriter for the path, can add a
 * FrameRenderer and an Encoder bound to that writer, and then prepares the writer. The audio
 * options and the record callback are read only inside start(), so set them first. setVideoConfig
 * also updates an encoder that is already running. The renderer field is not filled by start()
 * itself; the renderer reports itself through stateListener, and frames then reach it through
 * onStateChanged and onStop. When any component reports that it stopped, the writer stops.
 */
package video.movieous.engine.media.record;

import android.media.AudioFormat;
import android.media.MediaRecorder;

import video.movieous.engine.FrameCallback;
import video.movieous.engine.RecordCallback;
import video.movieous.engine.RecordOptions;
import video.movieous.engine.util.Logger;
import video.movieous.engine.render.FrameSize;
import video.movieous.engine.render.MediaComponent;

public class Recorder extends MediaComponent {
    private MediaWriter writer;
    private String path;
    private Encoder encoder;
    private FrameRenderer renderer;
    private boolean renderEnabled;
    private boolean encodeEnabled;
    private RecordOptions audioConfig;
    private RecordCallback recordConfig;
    private EncoderConfig encoderConfig;
    private FrameCallback videoConfig;

    /**
     * The writer's components call this listener. onComponentAdded is the only place the renderer
     * field is set, because start() does not keep the FrameRenderer it constructs.
     */
    private final MediaEncoder.Listener stateListener = new MediaEncoder.Listener() {
        @Override
        public void onComponentAdded(MediaEncoder component) {
            if (component instanceof FrameRenderer) {
                setRenderer((FrameRenderer) component);
            }
        }

        @Override
        public void onComponentRemoved(MediaEncoder component) {
            if (component instanceof FrameRenderer) {
                setRenderer(null);
            }
        }

        @Override
        public void onComponentStopped(MediaEncoder component) {
            // One stopped component is enough to stop the writer, which ends the whole recording.
            stop();
        }
    };


    public Recorder(String path, boolean renderEnabled, boolean encodeEnabled) {
        this.path = path;
        this.renderEnabled = renderEnabled;
        this.encodeEnabled = encodeEnabled;
    }

    /**
     * Copies the audio options onto the encoder, using a default for each missing key. For
     * example, empty options give 44100 Hz, stereo input, 96000 bps and the microphone source. The
     * method does nothing unless both the options and the encoder exist, so options set after
     * start() never reach a running encoder.
     */
    private void applyAudioConfig() {
        if (audioConfig != null && encoder != null) {
            encoder.setSampleRate(audioConfig.getInt("audio-sample-rate", 44100));
            encoder.setChannelConfig(audioConfig.getInt("audio-channel-config", AudioFormat.CHANNEL_IN_STEREO));
            encoder.setBitrate(audioConfig.getInt("audio-bitrate", 96000));
            encoder.setAudioSource(audioConfig.getInt("audio-source", MediaRecorder.AudioSource.MIC));
        }
    }

    /**
     * Returns true only if the writer reports ready after prepare(). Any exception thrown while
     * building the components or preparing is printed, and the method returns false.
     */
    public boolean start() {
        try {
            Logger.debug("startRecord: " + this.path);
            writer = new MediaWriter(this.path);
            if (this.renderEnabled) {
                // The constructor hands stateListener to the renderer, and the renderer is
                // expected to register through onComponentAdded, so the new instance is not stored
                // here.
                new FrameRenderer(writer, stateListener, audioConfig);
            }
            if (this.encodeEnabled) {
                encoder = new Encoder(this.writer, this.stateListener);
                encoder.setConfig(this.encoderConfig);
                encoder.setFrameCallback(videoConfig);
                applyAudioConfig();
            }
            writer.setCallback(recordConfig);
            writer.prepare();
            return writer.isReady();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onStateChanged(int frame, FrameSize size) {
        super.onStateChanged(frame, size);
        try {
            // The texture id is updated only when it changes. Frames that arrive before a renderer
            // has registered are dropped.
            if (renderer != null && frame != renderer.getTextureId()) {
                renderer.setTextureId(frame);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (renderer != null) {
                // After the base class stop handling, the renderer draws one last frame if it is
                // present.
                renderer.renderFrame();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void stop() {
        if (writer != null) {
            writer.stop();
        }
    }

    public void setRecordConfig(RecordCallback config) {
        recordConfig = config;
    }

    public void setRenderer(FrameRenderer renderer) {
        this.renderer = renderer;
    }

    public void setVideoConfig(FrameCallback videoConfig) {
        this.videoConfig = videoConfig;
        if (encoder != null) {
            encoder.setFrameCallback(videoConfig);
        }
    }

    public void setAudioConfig(RecordOptions audioConfig) {
        this.audioConfig = audioConfig;
    }

    public boolean isRecording() {
        // Returns false before start() and once the writer is no longer running.
        return writer != null && writer.isRunning();
    }
}
