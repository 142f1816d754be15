/*
 * Supplies a camera and its preview size as an input source. createComponent builds one
 * CameraInput on first use and hands the environment to it as the render requester.
 */
package video.movieous.engine;

import android.hardware.Camera;

import video.movieous.engine.core.env.Environment2;
import video.movieous.engine.render.MediaComponent;

public class CameraSource extends InputSources.BaseSource {
    private Camera camera;
    private Camera.Size previewSize;
    private CameraInput cameraInput;

    public CameraSource(Camera camera, Camera.Size previewSize) {
        this.camera = camera;
        this.previewSize = previewSize;
    }

    @Override
    public MediaComponent createComponent(Environment2 environment) {
        // Later calls return the same instance even when they pass a different environment.
        if (cameraInput == null) {
            cameraInput = new CameraInput(environment, camera, previewSize);
        }
        return cameraInput;
    }

    @Override
    public float getAspectRatio(Environment2 environment) {
        // Height over width, because the preview is drawn rotated; a 1280x720 preview gives 720 /
        // 1280 = 0.5625.
        return previewSize.height * 1f / previewSize.width;
    }

    public CameraSource withOptions(String tag, boolean mirrorHorizontal, boolean mirrorVertical) {
        return (CameraSource) super.setOptions(tag, mirrorHorizontal, mirrorVertical);
    }
}
