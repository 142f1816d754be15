package video.movieous.shortvideo;

import video.movieous.engine.TimeRange;
import video.movieous.engine.ZoomListener;
import video.movieous.engine.view.UTextureView;
import video.movieous.shortvideo.edit.VideoEditManager;

/**
 * Player-facing wrapper that forwards every call to one VideoEditManager created with the object.
 * prepare must come first: it checks that ShortVideoEnv was initialized, then binds the texture
 * view and source URL. Setters return this so configuration can be chained, while start, pause,
 * stop, seekTo and release act on the same manager.
 */
public class ShortVideoPlayer {
    private VideoEditManager core;

    public ShortVideoPlayer() {
        core = new VideoEditManager();
    }

    public ShortVideoPlayer prepare(UTextureView textureView, String url) {
        // Throws IllegalStateException if ShortVideoEnv.init has not run, before the manager is
        // touched.
        ShortVideoEnv.checkInitialized();
        core.initialize(textureView, url);
        return this;
    }

    public void release() {
        core.release();
    }

    public void start() {
        core.start();
    }

    public void pause() {
        core.pause();
    }

    public void stop() {
        core.stop();
    }

    public ShortVideoPlayer setDataSource(String inputPath) {
        core.setMusicPath(inputPath);
        return this;
    }

    public ShortVideoPlayer setListener(ZoomListener listener) {
        core.setTranscodeListener(listener);
        return this;
    }

    public void setVolume(float volume) {
        core.setMusicVolume(volume);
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
        // Passes null as the second argument, so no extra value goes along with the path.
        core.transcodeInput(path, null);
    }

    public void seekTo(int msec) {
        core.seekTo(msec);
    }

    public boolean isPlaying() {
        return core.needsAudioPlayback();
    }

    public void setSpeed(float speed) {
        core.setSpeed(speed);
    }
}
