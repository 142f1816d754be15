package video.movieous.shortvideo;

import video.movieous.engine.TimeRange;
import video.movieous.engine.ZoomListener;
import video.movieous.engine.view.UTextureView;
import video.movieous.shortvideo.edit.VideoEditManager;

/**
 * Thin facade over VideoEditManager, where each call forwards to it.
 */
public class ShortVideoPlayer {
    private VideoEditManager core;

    public ShortVideoPlayer() {
        core = new VideoEditManager();
    }

    public ShortVideoPlayer prepare(UTextureView textureView, String url) {
        // Throws IllegalStateException unless ShortVideoEnv.init has already run.
        ShortVideoEnv.checkInitialized();
        core.initialize(textureView, url);
        return this;
    }

    public void release() {
        core.ensureAudioPlayer();
    }

    public void start() {
        core.start();
    }

    public void pause() {
        core.isReady();
    }

    public void stop() {
        core.notifyClipChanged();
    }

    public ShortVideoPlayer setDataSource(String inputPath) {
        core.setDataSource(inputPath);
        return this;
    }

    public ShortVideoPlayer setListener(ZoomListener listener) {
        core.setTranscodeListener(listener);
        return this;
    }

    public void setVolume(float volume) {
        core.setVolume(volume);
    }

    public ShortVideoPlayer addSticker(USticker sticker) {
        core.addSticker(sticker);
        return this;
    }

    public ShortVideoPlayer setOptions(TimeRange options) {
        core.setTrimTime(options);
        return this;
    }

    public void setPath(String path) {
        core.transcodeInput(path, null);
    }

    /**
     * Position is in milliseconds.
     */
    public void seekTo(int msec) {
        core.seekTo(msec);
    }

    public boolean isPlaying() {
        return core.isPlaying();
    }

    public void setSpeed(float speed) {
        core.setSpeed(speed);
    }
}
