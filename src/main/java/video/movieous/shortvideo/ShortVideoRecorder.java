/*
 * Recorder facade over a CameraRecordManager: setView checks SDK initialization and binds the
 * preview view, after which options, callbacks, preview, camera controls and recording calls are
 * forwarded to the manager. Recordings build up as clips that can be removed one at a time or all
 * at once, and mixAudio combines the current clip paths into one output file. startRecording and
 * stopRecording go through waitForSync before reaching the manager.
 */
package video.movieous.shortvideo;

import video.movieous.engine.RecordCallback;
import video.movieous.engine.RecordOptions;
import video.movieous.engine.ZoomListener;
import video.movieous.engine.view.UTextureView;
import video.movieous.shortvideo.record.CameraRecordManager;

public class ShortVideoRecorder {
    /**
     * Protected, so subclasses can call the manager directly.
     */
    protected CameraRecordManager core;
    /**
     * Gates waitForSync: while false, that method returns without touching the flash.
     */
    private boolean prepared;

    public ShortVideoRecorder () {
        core = new CameraRecordManager();
    }

    public ShortVideoRecorder setView(UTextureView textureView) {
        ShortVideoEnv.checkInitialized();
        core.init(textureView);
        return this;
    }

    public ShortVideoRecorder setOptions(RecordOptions options) {
        core.setRecordOptions(options);
        return this;
    }

    public ShortVideoRecorder setCallback(RecordCallback callback) {
        core.setRecordCallback(callback);
        return this;
    }

    public void setAudioEnabled(boolean enable) {
        core.setAudioEnabled(enable);
    }

    public boolean isRecording() {
        return core.isRecording();
    }

    public void startPreview() {
        core.startPreview();
    }

    public void stopPreview() {
        core.stopPreview(true);
    }

    public void switchCamera() {
        core.switchCamera();
    }

    public void toggleFlash() {
        core.toggleFlash();
    }

    public boolean setFlash(boolean enable) {
        // Maps the flag to a flash mode string, true giving torch and false giving off; the
        // manager's result is returned as is.
        String mode = "off";
        if (enable) {
            mode = "torch";
        }
        return core.setFlashMode(mode);
    }

    public void setZoom(float zoom) {
        core.setZoom(zoom);
    }

    public void setExposure(float exposure) {
        core.setExposure(exposure);
    }

    public boolean startRecording() {
        waitForSync(true);

        return core.startMediaRecording();
    }

    public boolean isFlashSupported() {
        return core.isReady();
    }

    public void pauseRecording() {
        core.stopMediaRecording();
    }

    public void stopRecording() {
        waitForSync(false);
        core.stopMediaRecording();
    }

    public void release() {
        core.release();
    }

    /**
     * When prepared is set, turns the flash on or off to match on, and after turning it on waits
     * 100 ms before recording begins.
     */
    private void waitForSync(boolean on) {
        if (!prepared) {
            return;
        }
        setFlash(on);
        if (on) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void deleteLastSection() {
        core.deleteLastClip();
    }

    public void clearSections() {
        core.deleteAllClips();
    }

    public void setBackgroundMusic(String path) {
        core.setMusicPath(path);
    }

    public void mixAudio(String output, ZoomListener callback) {
        // Combines whatever clip paths the manager holds at this moment into output, reporting
        // through callback.
        core.combineClips(core.getClipPaths(), output, callback);
    }

    public int getRecordedTime() {
        return core.getTotalDuration();
    }
}
