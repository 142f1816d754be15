/*
 * Places a sticker quad on the frame from two anchor pairs and draws it with the texture its
 * subclass keeps current. Each frame the caller sets the transform, calls updatePositions to fill
 * positionBuffer with normalized corners, then calls draw, which calls update so the subclass can
 * swap textureId before binding. A textureId of 0 means no texture is held, and release deletes
 * any held one.
 */
package video.movieous.engine.extra.sticker;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import video.movieous.engine.core.cache.BitmapCache;
import video.movieous.engine.extra.sticker.model.StickerComponent;
import video.movieous.engine.extra.sticker.model.StickerTransform;

public abstract class StickerBase {
    protected Context context;
    protected int textureId;
    protected StickerComponent component;
    protected BitmapCache bitmapCache;
    private StickerTransform transform;
    private FloatBuffer positionBuffer;

    public StickerBase(Context context, StickerComponent component) {
        this.context = context;
        this.component = component;
        // Room for four vertices of two floats at four bytes each: 32 bytes.
        positionBuffer = ByteBuffer.allocateDirect(4 * 2 * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
    }

    protected abstract void update();

    public void setBitmapCache(BitmapCache bitmapCache) {
        this.bitmapCache = bitmapCache;
    }

    public void setTransform(StickerTransform transform) {
        this.transform = transform;
    }

    /**
     * A transform must be set before this runs; frameWidth and frameHeight are the pixel space the
     * anchors are resolved in.
     */
    public void updatePositions(int frameWidth, int frameHeight) {
        //目标锚点
        PointF tAnchorA = transform.getAnchorA();
        PointF tAnchorB = transform.getAnchorB();

        //贴纸初始锚点
        PointF sAnchorA = component.box.getAnchorA();
        PointF sAnchorB = component.box.getAnchorB();

        //贴纸图尺寸
        float stickerWidth = component.width;
        float stickerHeight = component.height;

        //缩放算子
        float scale = distance(tAnchorA, tAnchorB) / distance(sAnchorA, sAnchorB);

        //缩放
        sAnchorA = new PointF(sAnchorA.x * scale, sAnchorA.y * scale);
        sAnchorB = new PointF(sAnchorB.x * scale, sAnchorB.y * scale);

        //贴纸四个角的初始坐标
        PointF sLT = new PointF(tAnchorA.x - sAnchorA.x, tAnchorA.y + sAnchorA.y);
        PointF sLB = new PointF(sLT.x, sLT.y - stickerHeight * scale);
        PointF sRT = new PointF(sLT.x + stickerWidth * scale, sLT.y);
        PointF sRB = new PointF(sRT.x, sLB.y);

        //旋转算子
        double radian;
        // 该值表示随锚点旋转
        if (transform.rotation == 2.1474836E09F) {
            // 贴纸初始锚点B
            PointF sAnchorB2 = new PointF(sLT.x + sAnchorB.x, sLT.y - sAnchorB.y);
            // cos(B) = (ab * ab + bc * bc - ac * ac) / (ab * bc * 2) ,其中a是b的对称点
            float ab = distance(tAnchorA, sAnchorB2);
            float bc = distance(tAnchorA, tAnchorB);
            float ac = distance(sAnchorB2, tAnchorB);
            float cosB = (ab * ab + bc * bc - ac * ac) / (ab * bc * 2);
            // acos only yields 0..π, so the turn direction is chosen by the test below.
            radian = Math.acos(cosB);
            // 如果 A<B,需要逆时针旋转
            if (tAnchorB.x < sAnchorB2.x && tAnchorB.y < tAnchorA.y * 2 - sAnchorB2.y) {
                radian = -radian;
            }
        } else {
            //角度转弧度，并考虑到图片会上下颠倒,需要+180°
            double rotation = 180.0 - transform.rotation;
            // Example: rotation 90 gives (180 - 90) / 180 * π, about 1.57 radians.
            radian = rotation / 180.0 * Math.PI;
        }

        //根据旋转角度计算四个角的坐标
        PointF lt = rotatePoint(sLT, tAnchorA, radian);
        PointF lb = rotatePoint(sLB, tAnchorA, radian);
        PointF rt = rotatePoint(sRT, tAnchorA, radian);
        PointF rb = rotatePoint(sRB, tAnchorA, radian);

        //坐标归一化
        lt = normalize(lt, frameWidth, frameHeight);
        lb = normalize(lb, frameWidth, frameHeight);
        rt = normalize(rt, frameWidth, frameHeight);
        rb = normalize(rb, frameWidth, frameHeight);

        //设置坐标
        float[] positions = new float[]{
                rb.x, rb.y,
                lb.x, lb.y,
                rt.x, rt.y,
                lt.x, lt.y,
        };
        // The order rb, lb, rt, lt draws the quad as the strip triangles (rb, lb, rt) and (lb, rt,
        // lt); texture coordinates given to draw must follow the same corner order. clear resets
        // the position so each call overwrites the same 8 floats.
        positionBuffer.clear();
        positionBuffer.put(positions);
    }

    public void draw(int renderEffectTarget, int positionLocation, int textureCoordinatesLocation, FloatBuffer textureBuffer) {
        // update runs first so the texture bound below is the one for this frame.
        update();
        // put left the position at 8, and glVertexAttribPointer reads from a buffer's current
        // position, so both buffers are rewound.
        positionBuffer.position(0);
        textureBuffer.position(0);
        // Binds to texture unit 2 and sets the sampler uniform to that unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(renderEffectTarget, 2);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, positionBuffer);
        GLES20.glVertexAttribPointer(textureCoordinatesLocation, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void release() {
        if (textureId != 0) {
            //删除上一个纹理
            int[] textures = new int[]{textureId};
            GLES20.glDeleteTextures(1, textures, 0);
            // Zeroing makes a second release, or a later update, skip deleting the same texture
            // name again.
            textureId = 0;
        }
    }

    /**
     * Rotates p about c by rotation radians, counterclockwise with y up; e.g. p (1,0), c (0,0) and
     * π/2 give (0,1).
     */
    private PointF rotatePoint(PointF p, PointF c, double rotation) {
        double x = (p.x - c.x) * Math.cos(rotation) - (p.y - c.y) * Math.sin(rotation) + c.x;
        double y = (p.x - c.x) * Math.sin(rotation) + (p.y - c.y) * Math.cos(rotation) + c.y;
        return new PointF((float) x, (float) y);
    }

    /**
     * Maps pixels to GL clip space -1..1; e.g. width 720 and x 540 give (540-360)/360 = 0.5.
     */
    private PointF normalize(PointF p, float frameWidth, float frameHeight) {
        float centerX = frameWidth / 2f;
        float centerY = frameHeight / 2f;
        return new PointF((p.x - centerX) / centerX, (p.y - centerY) / centerY);
    }

    private float distance(PointF p1, PointF p2) {
        return (float) Math.sqrt((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y));
    }

}
