/*
 * Renders component.key as text into a bitmap and fits it to the component width while keeping its
 * aspect. The bitmap is cached under the key and uploaded as the sticker texture whenever the key
 * changes or the component is dirty.
 */
package video.movieous.engine.extra.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.text.TextUtils;

import video.movieous.engine.render.util.BitmapScaler;
import video.movieous.engine.extra.sticker.model.StickerComponent;

public class TextSticker extends StickerBase {
    private String lastKey;

    public TextSticker(Context context, StickerComponent component) {
        super(context, component);
    }

    @Override
    protected void update() {
        // Same key and not dirty: the current texture is kept.
        if (!TextUtils.isEmpty(lastKey) && lastKey.equals(component.key) && !component.dirty) {
            //不重新生成
            return;
        }
        //尝试从缓存中读取
        Bitmap bitmap = bitmapCache.get(component.key);

        //生成图片
        if (bitmap == null || bitmap.isRecycled() || component.dirty) {
            // A supplied TextPaint wins; otherwise the font size is derived from the width and the
            // text length.
            if (component.textPaint != null) {
                bitmap = BitmapScaler.createTextBitmap(component.key, component.textPaint);
            } else {
                // Integer math; e.g. width 200 and key "hello" give 200*2/5 = 80.
                int textSize = component.width * 2 / component.key.length();
                bitmap = BitmapScaler.createColorTextBitmap(component.key, textSize, component.textColor);
            }
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            if (bitmap.getWidth() != component.width || bitmap.getHeight() != component.height) {
                // Height follows the bitmap's aspect at the fixed width; e.g. width 200 and a
                // 400x100 bitmap give height 50, and the bitmap is then scaled to 200x50.
                component.height = (int) (component.width * bitmap.getHeight() * 1f / bitmap.getWidth());
                bitmap = BitmapScaler.scaleBitmap(bitmap, component.width, component.height);
            }
            // The box takes the new size so corner-based anchors in StickerBox resolve against the
            // real text size.
            component.box.width = component.width;
            component.box.height = component.height;
            bitmapCache.put(component.key, bitmap);
        }

        //删除上一个纹理
        if (textureId != 0) {
            int[] textures = new int[]{textureId};
            GLES20.glDeleteTextures(1, textures, 0);
            textureId = 0;
        }
        //生成新纹理
        textureId = BitmapScaler.loadTexture(bitmap);
        component.dirty = false;
        lastKey = component.key;
    }
}
