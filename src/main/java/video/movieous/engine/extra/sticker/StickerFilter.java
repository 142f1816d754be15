/*
 * Effect that draws every sticker of a template over the frame. setTemplate builds one sticker per
 * component, choosing the class by component type. onDraw then hands each sticker the shared
 * transform, recomputes its corners for the current frame size and draws it with blending on. All
 * stickers share one transform and one bitmap cache, and a transform must be set before drawing.
 */
package video.movieous.engine.extra.sticker;

import android.content.Context;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

import video.movieous.engine.core.cache.BitmapCache;
import video.movieous.engine.render.Effect;
import video.movieous.engine.extra.sticker.model.StickerComponent;
import video.movieous.engine.extra.sticker.model.StickerTemplate;
import video.movieous.engine.extra.sticker.model.StickerTransform;

public class StickerFilter extends Effect {
    protected Context context;
    protected StickerTransform transform;
    protected StickerTemplate template;
    protected List<StickerBase> stickers = new ArrayList<>();

    public StickerFilter(Context context) {
        this.context = context;
    }

    public void setTemplate(StickerTemplate template) {
        // Textures of the old stickers are deleted before the list is rebuilt, which needs the GL
        // context to be current.
        this.template = template;
        for (StickerBase sticker : stickers) {
            sticker.release();
        }
        stickers.clear();
        for (StickerComponent component : template.components) {
            StickerBase sticker = null;
            switch (component.type) {
                case IMAGE:
                    sticker = new ImageSticker(context, component);
                    break;
                case TEXT:
                    sticker = new TextSticker(context, component);
                    break;
                case FILE:
                    sticker = new FrameSticker(context, component);
                    break;
                // Components of any other type get no sticker and are not drawn.
                default:
                    break;
            }
            if (sticker != null) {
                // Each sticker takes the cache held at this moment; setBitmapCache below passes
                // later changes on.
                sticker.setBitmapCache(bitmapCache);
                stickers.add(sticker);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        for (StickerBase sticker : stickers) {
            sticker.release();
        }
    }

    @Override
    protected void onDraw() {
        super.onDraw();
        // 颜色混合处理
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        for (StickerBase sticker : stickers) {
            sticker.setTransform(transform);
            sticker.updatePositions(getFrameWidth(), getFrameHeight());
            // textureBuffers[2] supplies the sticker texture coordinates, and textureLocation is
            // the sampler uniform that draw points at unit 2.
            sticker.draw(textureLocation, positionLocation, textureCoordinateLocation, textureBuffers[2]);
        }

        GLES20.glDisable(GLES20.GL_BLEND);
    }

    @Override
    protected void onSizeChanged() {
        super.onSizeChanged();
        // Keeps the transform's size equal to the output, so its corner-based anchors resolve
        // against the current frame.
        if (transform != null) {
            transform.width = outputWidth;
            transform.height = outputHeight;
        }
    }

    public void setTransform(StickerTransform transform) {
        this.transform = transform;
    }

    @Override
    public void setBitmapCache(BitmapCache bitmapCache) {
        super.setBitmapCache(bitmapCache);
        for (StickerBase sticker : stickers) {
            sticker.setBitmapCache(bitmapCache);
        }
    }
}
