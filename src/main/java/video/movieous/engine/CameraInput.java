/*
 * Shows a live camera preview through an OpenGL external (OES) texture. initTexture creates the
 * texture and a SurfaceTexture on it, points the camera at that SurfaceTexture and starts the
 * preview. Each new camera frame calls onFrameAvailable, which only asks the render requester for
 * a render. On the render thread, updateFrame latches the newest image with updateTexImage before
 * calling the base class, and onDrawFrame binds the texture and uploads the SurfaceTexture
 * transform to u_Matrix. destroy releases the SurfaceTexture and deletes the texture, after which
 * isReady returns false.
 */
package video.movieous.engine;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;

import video.movieous.engine.core.env.RenderRequester;
import video.movieous.engine.render.MediaComponent;
import video.movieous.engine.util.Logger;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES20.*;

public class CameraInput extends MediaComponent implements android.graphics.SurfaceTexture.OnFrameAvailableListener {
    /**
     * A 4x4 matrix that getTransformMatrix refills on every draw; the same array is reused for
     * each frame.
     */
    private float[] transformMatrix = new float[16];

    /**
     * Location of u_Matrix, looked up in initLocations once the base class has set programHandle.
     */
    private int transformLocation;

    private SurfaceTexture surfaceTexture;
    private RenderRequester renderTarget;
    private ByteBuffer frameBuffer;

    private Camera camera;
    private Camera.Size previewSize;

    public CameraInput(RenderRequester renderTarget, final Camera camera, Camera.Size previewSize) {
        this.renderTarget = renderTarget;

        this.camera = camera;
        this.previewSize = previewSize;

        // Texture coordinates pass through the SurfaceTexture transform, so the camera image's
        // orientation and crop are corrected; vertex positions are used as given.
        setVertexShader("uniform mat4 u_Matrix;\n" +
                "attribute vec4 position;\n" +
                "attribute vec2 inputTextureCoordinate;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main() {\n" +
                "   vec4 texPos = u_Matrix * vec4(inputTextureCoordinate, 1, 1);\n" +
                "   textureCoordinate = texPos.xy;\n" +
                "   gl_Position = position;\n" +
                "}\n");

        // The camera writes into an external texture target rather than GL_TEXTURE_2D, so the
        // shader needs the OES extension and a samplerExternalOES.
        setFragmentShader("#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES inputImageTexture;\n" +
                "varying vec2 textureCoordinate;\n" +
                "void main() {\n" +
                "   gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                "}\n");

        Logger.info("CameraInput", "Camera input: preview size: w = " + previewSize.width + " h = " + previewSize.height);
    }

    public void setCamera(Camera camera) {
        // Needs initTexture to have run first. Otherwise the camera is not swapped and only an
        // error is logged. Preview is not started if setPreviewTexture throws.
        if (camera != null && surfaceTexture != null) {
            this.camera = camera;
            try {
                camera.setPreviewTexture(surfaceTexture);
            } catch (IOException e) {
                e.printStackTrace();
                Logger.error("CameraInput", "error: set preview texture failed!");
                return;
            }
            this.camera.startPreview();
        } else {
            Logger.error("CameraInput", "error: camera or surface is null!");
        }
    }

    @Override
    protected void updateFrame() {
        try {
            // Exceptions from updateTexImage are printed and swallowed, and the base update still
            // runs.
            surfaceTexture.updateTexImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.updateFrame();
    }

    @Override
    protected void initLocations() {
        super.initLocations();
        transformLocation = glGetUniformLocation(programHandle, "u_Matrix");
    }

    @Override
    protected void initTexture() {
        Logger.info("CameraInput", "init GL Context");

        super.initTexture();
        // Any texture id already set is deleted before the OES texture takes its place.
        if (this.textureId != 0) {
            int[] textures = new int[]{this.textureId};
            glDeleteTextures(1, textures, 0);
            this.textureId = 0;
        }

        int[] textures = new int[1];
        glGenTextures(textures.length, textures, 0);
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, textures[0]);
        // External textures have no mipmaps, so filtering is linear and wrapping clamps to the
        // edge.
        glTexParameterf(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glTexParameterf(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        this.textureId = textures[0];

        // A SurfaceTexture left from an earlier initTexture is released before a new one is bound.
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }

        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setDefaultBufferSize(previewSize.width, previewSize.height);
        surfaceTexture.setOnFrameAvailableListener(this);
        // A failure here is only logged; the SurfaceTexture stays, so isReady still returns true.
        try {
            Logger.info("CameraInput", "camera start preview, size = " + previewSize.width + "*" + previewSize.height);
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        } catch (Exception e) {
            Logger.info(Log.getStackTraceString(e));
        }
        // The preview is rotated, so width and height are swapped.
        setRenderSize(previewSize.height, previewSize.width);
    }

    @Override
    protected void onDrawFrame() {
        // Base shader values go first; then the texture is bound to unit 0 and the sampler is
        // pointed at unit 0.
        super.passShaderValues();
        glActiveTexture(GLES20.GL_TEXTURE0);
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, textureId);
        glUniform1i(inputTextureLocation, 0);

        // The transform is read on every draw because it can change with each updateTexImage.
        surfaceTexture.getTransformMatrix(transformMatrix);
        glUniformMatrix4fv(transformLocation, 1, false, transformMatrix, 0);
    }

    @Override
    public void destroy() {
        super.destroy();

        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (textureId != 0) {
            int[] textures = new int[]{textureId};
            glDeleteTextures(1, textures, 0);
            textureId = 0;
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Logger.debug("CameraInput", "SurfaceTexture onFrameAvailable");
        // This call can arrive on another thread, so it only requests a render and leaves all GL
        // work to the render thread.
        renderTarget.requestRender();
    }

    /** The buffer that each drawn frame is read back into, for frame callbacks. */
    public void setRenderTarget(ByteBuffer frameBuffer) {
        this.frameBuffer = frameBuffer;
    }

    public boolean isReady() {
        return surfaceTexture != null;
    }
}
