/*
 * Animates a multi-frame sticker. Each update picks a frame path from wall-clock time, decodes
 * that frame through the shared bitmap cache and uploads it as the texture that StickerBase.draw
 * binds.
 */
package video.movieous.engine.extra.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import video.movieous.engine.render.util.BitmapScaler;
import video.movieous.engine.extra.sticker.model.StickerComponent;

public class FrameSticker extends StickerBase {
    private long startTime = -1;
    private int lastIndex = -1;

    public FrameSticker(Context context, StickerComponent component) {
        super(context, component);
    }

    @Override
    protected void update() {
        // The clock starts on the first update, so the animation begins at the first drawn frame,
        // not at construction.
        if (startTime == -1) {
            startTime = System.currentTimeMillis();
        }
        long time = System.currentTimeMillis();
        long currentDuration = (time - startTime) % component.duration;
        // Maps the time within the loop to a frame index in 0..frameCount-1; e.g. frameCount 10,
        // duration 1000 and 1500 ms elapsed give 500 ms, then 9/1000*500 = 4.5, rounded to frame
        // 5. duration must be nonzero because it is the modulus.
        int index = Math.round(1.0f * (component.frameCount - 1) / component.duration * currentDuration);
        String framePath = component.framePaths.get(index);
        Bitmap bitmap = bitmapCache.get(framePath);
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapScaler.decodeBitmap(context, framePath, component.width, component.height);
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            bitmapCache.put(framePath, bitmap);
        }
        // A texture is uploaded only when the index changes, and the previous one is deleted first
        // so each frame change does not leave a texture behind.
        if (lastIndex != index) {
            if (textureId != 0) {
                //删除上一个纹理
                int[] textures = new int[]{textureId};
                GLES20.glDeleteTextures(1, textures, 0);
                textureId = 0;
            }
            textureId = BitmapScaler.loadTexture(bitmap);
        }
        lastIndex = index;
    }
}
