/*
 * Drives the Android camera for recording. It opens a camera by id, sets orientation, preview
 * size, flash and focus, and feeds the preview through a RenderManager into the texture view and
 * frame buffer. startPreview opens the camera. openCamera configures it through hasClips, then
 * either hands the new camera to the existing CameraInput or builds a new pipeline through
 * notifyClipChanged, and registers this object as the recorder's RecordCallback. switchCamera,
 * stopPreview and release close the camera through ensureAudioPlayer. The flash, zoom and exposure
 * setters read and write the open camera's Parameters.
 */
package video.movieous.shortvideo.record;

import android.content.res.Configuration;
import android.hardware.Camera;

import java.util.List;

import video.movieous.engine.InputSources;
import video.movieous.engine.CameraInput;
import video.movieous.engine.RecordCallback;
import video.movieous.engine.camera.CameraSizeUtil;
import video.movieous.engine.render.RenderManager;
import video.movieous.engine.util.BaseUtils;
import video.movieous.engine.util.Logger;
import video.movieous.engine.view.UTextureView;
import video.movieous.shortvideo.core.BaseRecordManager;

public class CameraRecordManager extends BaseRecordManager {

    /**
     * The open device, or null once ensureAudioPlayer has released it. isReady, setZoom and
     * setExposure check for null, but hasClips and notifyClipChanged assume it is open.
     */
    protected Camera camera;

    /**
     * Camera input taken from the render manager. When it is still ready, a reopened camera is
     * handed to it instead of building a new pipeline. release clears it.
     */
    private CameraInput previewSession;

    /**
     * Index passed to Camera.open, cycled by switchCamera within Camera.getNumberOfCameras().
     */
    private int cameraId;

    public CameraRecordManager() {
        // Starts at id 1. hasClips reads the facing of this id to pick its rotation.
        this.cameraId = 1;
    }

    @Override
    public void init(UTextureView gLSurfaceView) {
        // TAG is assigned before super.init, so it already holds this value while super.init runs.
        TAG = "VideoRecordManager";
        super.init(gLSurfaceView);
        hasAudio = false;
    }

    @Override
    public void startPreview() {
        super.startPreview();
        // The camera is opened after the base preview setup; openCamera needs textureView and
        // mediaRecorder from the base class.
        openCamera(cameraId);
    }

    @Override
    public void release() {
        Logger.info(TAG, "release");
        // Clearing the session means the next openCamera builds a fresh render pipeline through
        // notifyClipChanged.
        previewSession = null;
        super.release();
        ensureAudioPlayer();
    }

    @Override
    public boolean startMediaRecording() {
        // Audio playback starts before base recording begins; stopMediaRecording reverses the
        // order.
        startAudioPlay();
        return super.startMediaRecording();
    }

    @Override
    public void stopMediaRecording() {
        stopAudioPlay();
        super.stopMediaRecording();
    }

    /**
     * Stops the preview and releases the camera device. The null check makes repeated calls
     * no-ops, which stopPreview, release and switchCamera rely on.
     */
    private void ensureAudioPlayer() {
        Logger.info(TAG, "releaseCamera + ");
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        Logger.info(TAG, "releaseCamera - ");
    }

    protected void notifyClipChanged() {
        // The preview size read here is the one hasClips just applied, because openCamera calls
        // hasClips first.
        RenderManager manager = InputSources.fromCamera(camera, camera.getParameters().getPreviewSize())
                .withOptions(getCacheDir(), true, true)
                .attachTo(textureView);
        manager.setListener(this);
        this.renderManager = manager;
        previewSession = (CameraInput) manager.getInput();
        // The camera input renders into the shared frame buffer that the base class records from.
        previewSession.setRenderTarget(frameBuffer);
        detachAudioRender();
        attachStickerViews();
    }

    public void switchCamera() {
        Logger.info(TAG, "switchCamera");
        // With two cameras, ids go 1 → 0 → 1; the modulo keeps the id valid for any camera count.
        cameraId = (cameraId + 1) % Camera.getNumberOfCameras();
        // The current camera is released before Camera.open is called for another id.
        ensureAudioPlayer();
        openCamera(cameraId);
    }

    @Override
    public int getMaxDuration() {
        return 0;
    }

    @Override
    public boolean needsAudioPlayback() {
        return true;
    }

    /**
     * True only when a camera is open and its supported flash modes include torch, so toggleFlash
     * and setFlashMode do nothing on devices without a torch.
     */
    public boolean isReady() {
        if (camera == null) {
            Logger.error(TAG, "Error: camera is null");
            return false;
        }
        boolean ret = false;
        Camera.Parameters parameters = camera.getParameters();
        if (parameters != null) {
            // getSupportedFlashModes returns null on a camera without flash, hence the null check
            // before contains.
            ret = (parameters.getSupportedFlashModes() != null)
                    && (parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH));
        }
        return ret;
    }

    @Override
    public void stopPreview(boolean releaseRender) {

        // The camera is always released; the render manager and texture view are released only
        // when releaseRender is true.
        super.stopPreview(releaseRender);
        ensureAudioPlayer();

        if (!releaseRender) {
            return;
        }

        if (renderManager != null)
            renderManager.release();
        if (textureView != null)
            textureView.release();
    }

    private void openCamera(int CAMERA_ID) {

        Logger.info(TAG, "openCamera: id = " + CAMERA_ID + "+");

        camera = Camera.open(CAMERA_ID);
        hasClips();

        // When the input is still ready, as after switchCamera, only its camera is swapped, so the
        // render pipeline and listeners survive.
        if (previewSession != null && previewSession.isReady()) {
            previewSession.setCamera(camera);
        } else {
            notifyClipChanged();
        }

        mediaRecorder.setRecordConfig((RecordCallback) this);
        Logger.info(TAG, "openCamera - ");
    }

    /**
     * Collects every setting on one Parameters object and applies them together with the single
     * setParameters call at the end.
     */
    private void hasClips() {

        Camera.Parameters parameters = camera.getParameters();

        int orientation = BaseUtils.getContext().getResources().getConfiguration().orientation;
        // Any orientation other than landscape, including undefined, takes the portrait branch.
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) { // portrait
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);

            parameters.set("orientation", "portrait");
            int displayOrientation;

            // Compensate for the difference in camera rotation and screen rotation.
            // Reverse camera image to display a certain orientation the way like
            // the screen.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                parameters.set("rotation", 270);
                // For example, a front sensor at 270 degrees gives a display orientation of 90.
                displayOrientation = (360 - info.orientation); // compensate the
                // mirror
            } else { // back-facing
                parameters.set("rotation", 90);
                // For example, a back sensor mounted at 90 degrees is displayed at 90.
                displayOrientation = info.orientation;
            }

            camera.setDisplayOrientation(displayOrientation);
            textureView.setOrientation(0);
            Logger.info(TAG, "Camera: setDisplayOrientation: portrait");
        } else { // landscape
            parameters.set("orientation", "landscape");
            camera.setDisplayOrientation(0);
            textureView.setOrientation(1);
            Logger.info(TAG, "Camera: setDisplayOrientation: landscape");
        }

        // Candidates are filtered against the video size and sorted by area. The first in that
        // order whose area reaches the configured video area wins; otherwise the middle entry
        // stays, e.g. index 1 of three sizes that all fall short.
        List<Camera.Size> sizeList = CameraSizeUtil.filterSizes(parameters.getSupportedPreviewSizes(), getVideoWidth(), getVideoHeight());
        CameraSizeUtil.sortByArea(sizeList);
        if (sizeList != null && !sizeList.isEmpty()) {
            Camera.Size previewSize = sizeList.get(sizeList.size() / 2);
            for (int i = 0; i < sizeList.size(); i++) {
                Camera.Size size = sizeList.get(i);
                if (size.width * size.height >= config.getVideoWidth() * config.getVideoHeight()) {
                    previewSize = size;
                    break;
                }
            }
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            Logger.info(TAG, "set camera preview size: " + previewSize.width + "x" + previewSize.height);
        }

        List<String> flash = parameters.getSupportedFlashModes();
        // Auto flash and continuous-video focus are set only when listed as supported, since
        // setParameters can reject unsupported values.
        if (flash != null && flash.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
        }

        List<String> focus = parameters.getSupportedFocusModes();
        if (focus != null && focus.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }

        camera.setParameters(parameters);
    }

    public void toggleFlash() {
        if (isReady()) {
            // Switches between torch and off: when the torch is on it turns off, and any other
            // mode turns it on.
            boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
            setFlashMode(on ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
        }
    }

    /**
     * Zoom as a ratio, 1 for none: the camera's nearest supported zoom step is taken.
     */
    public void setZoom(float zoom) {
        if (camera == null || !camera.getParameters().isZoomSupported()) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<Integer> ratios = parameters.getZoomRatios();
        int index = 0;
        // getZoomRatios gives ratios in hundredths, so zoom 2.0 is compared as 200. With ratios
        // [100, 150, 200, 300] index 2 is chosen. The strict comparison keeps the earlier index on
        // a tie.
        for (int i = 0; i < ratios.size(); i++) {
            if (Math.abs(ratios.get(i) - zoom * 100) < Math.abs(ratios.get(index) - zoom * 100)) {
                index = i;
            }
        }
        // setZoom takes the index into the ratio list, not the ratio itself.
        parameters.setZoom(index);
        camera.setParameters(parameters);
    }

    /**
     * Exposure from -1 (darkest) to 1 (brightest) of the camera's compensation range.
     */
    public void setExposure(float exposure) {
        if (camera == null) {
            return;
        }
        exposure = Math.max(-1f, Math.min(1f, exposure));
        Camera.Parameters parameters = camera.getParameters();
        // Positive values scale the maximum and negative values the minimum. With a range of
        // -12..12, 0.5 gives 6 and -0.5 gives round(0.5 × -12) = -6.
        int value = Math.round(exposure > 0 ? exposure * parameters.getMaxExposureCompensation()
                : -exposure * parameters.getMinExposureCompensation());
        parameters.setExposureCompensation(value);
        camera.setParameters(parameters);
    }

    /**
     * Returns false when no torch-capable camera is open or the mode is unsupported. It returns
     * true when the mode was applied or was already active; an already active mode skips
     * setParameters.
     */
    public boolean setFlashMode(String mode) {
        if (!isReady()) {
            return false;
        }
        Logger.info(TAG, "setCameraFlashMode: " + mode);

        Camera.Parameters parameters = camera.getParameters();
        List<String> flash = parameters.getSupportedFlashModes();
        if (!parameters.getFlashMode().equals(mode)) {
            if (flash.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            } else {
                Logger.error(TAG, "setCameraFlashMode: flash mode is not supported");
                return false;
            }
        }
        return true;
    }
}
