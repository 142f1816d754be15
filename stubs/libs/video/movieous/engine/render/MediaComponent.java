package video.movieous.engine.render;

import java.nio.FloatBuffer;

/*
 * Stand-in for the movieous SDK's GL renderer (not served): a renderer stage that takes a texture
 * from its source and hands its output texture to the next targets. Shader sources are kept, the
 * GL program itself is never built here (no GL context); textureId stays 0.
 */
public class MediaComponent extends FrameSize {
    protected String vertexShader;
    protected String fragmentShader;
    protected int programHandle;
    protected int textureId;
    protected int positionLocation;
    protected int textureCoordinateLocation;
    protected int inputTextureLocation;
    protected int textureLocation;
    protected FloatBuffer[] textureBuffers = new FloatBuffer[4];
    private boolean initialized;

    protected void setVertexShader(String shader) {
        vertexShader = shader;
    }

    protected void setFragmentShader(String shader) {
        fragmentShader = shader;
    }

    protected void initTexture() {
    }

    protected void initLocations() {
    }

    protected void passShaderValues() {
    }

    protected void onDrawFrame() {
    }

    /** One frame of this stage: set up once, draw, then tell the stage it has stopped drawing. */
    protected void updateFrame() {
        if (!initialized) {
            initialized = true;
            initTexture();
            initLocations();
        }
        onDrawFrame();
        draw();
        onStop();
    }

    /** Called after each frame is drawn. */
    protected void onStop() {
    }

    /** A new texture is ready from source. */
    public void onStateChanged(int texture, FrameSize source) {
        inputTexture = texture;
    }

    public int getTextureId() {
        return textureId;
    }

    public void destroy() {
        initialized = false;
        release();
    }
}
