/*
 * Shows a still image sticker. It turns a bitmap cached under component.key, or component.bitmap,
 * into a GL texture, and rebuilds it only when the key changes or the component is flagged dirty.
 */
package video.movieous.engine.extra.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.text.TextUtils;

import video.movieous.engine.render.util.BitmapScaler;
import video.movieous.engine.extra.sticker.model.StickerComponent;

public class ImageSticker extends StickerBase {
    private String lastKey;

    public ImageSticker(Context context, StickerComponent component) {
        super(context, component);
    }

    @Override
    protected void update() {
        // Same key already uploaded and nothing marked dirty: the current texture is kept as is.
        if (!TextUtils.isEmpty(lastKey) && lastKey.equals(component.key) && !component.dirty) {
            //不重新生成
            return;
        }
        //尝试从缓存中读取
        Bitmap bitmap = bitmapCache.get(component.key);

        //使用组件自带的图片
        if (bitmap == null || bitmap.isRecycled() || component.dirty) {
            // dirty forces the component's own bitmap even when the cache holds one for the key;
            // with no usable bitmap the previous texture stays bound.
            bitmap = component.bitmap;
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
        }

        if (TextUtils.isEmpty(lastKey) || !lastKey.equals(component.key) || component.dirty) {
            //key发生变化
            //删除上一个纹理
            if (textureId != 0) {
                int[] textures = new int[]{textureId};
                GLES20.glDeleteTextures(1, textures, 0);
                textureId = 0;
            }
            //生成新纹理
            textureId = BitmapScaler.loadTexture(bitmap);
            // Clearing dirty here makes the next update take the early return.
            component.dirty = false;
        }

        lastKey = component.key;
    }
}
