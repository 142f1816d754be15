/*
 * Wraps one sticker renderer chosen by StickerType and exposes chainable setters that forward to
 * it. init must run before the setters: it stores the type, builds the matching renderer and adds
 * a default sticker of the given size. Text and image setters act only when the renderer is of the
 * matching kind, and copy builds a new USticker of another type from this one's component, points
 * and time range.
 */
package video.movieous.shortvideo;

import android.graphics.Bitmap;

import video.movieous.engine.extra.sticker.model.StickerComponent;
import video.movieous.engine.sticker.render.BaseStickerRender;
import video.movieous.engine.sticker.render.FileStickerRender;
import video.movieous.engine.sticker.render.ImageStickerRender;
import video.movieous.engine.sticker.render.TextStickerRender;
import video.movieous.engine.util.BaseUtils;
import video.movieous.engine.util.Logger;

public class USticker {
    private StickerType type;
    private BaseStickerRender sticker;

    /**
     * Replaces sticker with a fresh renderer matching type, built on the context held by
     * BaseUtils.
     */
    private void createSticker() {
        switch (type) {
            case TEXT:
                sticker = new TextStickerRender(BaseUtils.getContext());
                break;
            case FILE:
                sticker = new FileStickerRender(BaseUtils.getContext());
                break;
            case IMAGE:
                sticker = new ImageStickerRender(BaseUtils.getContext());
                break;
        }
    }

    public USticker init(StickerType type, int w, int h) {
        Logger.info("USticker", "init sticker: type = " + type.name() + ", w = " + w + ", h = " + h);

        this.type = type;

        createSticker();
        applyModel(null, w, h);

        return this;
    }

    public StickerType getType() {
        return type;
    }

    public USticker setPosition(int x, int y) {
        Logger.info("USticker", "setPosition: x = " + x + ", y = " + y);

        sticker.setPosition(x, y);
        return this;
    }

    public BaseStickerRender getSticker() {
        return sticker;
    }

    public USticker setRotation(int degree) {
        sticker.setRotation(degree);
        return this;
    }

    public USticker setTimeRange(int start, int duration) {
        sticker.setTimeRange(start, duration);
        return this;
    }

    public USticker setText(String text, int size) {
        if (sticker instanceof TextStickerRender) {
            ((TextStickerRender) sticker).setText(text, size);
        }
        return this;
    }

    public USticker setImage(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            // A null or recycled bitmap is only logged, and nothing is forwarded to the renderer.
            Logger.info("Error: image sticker can not be null!");
            return this;
        }
        // Uses the bitmap's own pixel size as the sticker size.
        setImage(bitmap, bitmap.getWidth(), bitmap.getHeight());
        return this;
    }

    public USticker setImage(Bitmap bitmap, int w, int h) {
        if (sticker instanceof ImageStickerRender) {
            ((ImageStickerRender) sticker).setBitmap(bitmap, w, h);
        }
        return this;
    }

    /**
     * Creates a sticker of the given type with this sticker's component, points and time range.
     */
    public USticker copy(StickerType type) {
        USticker ns = new USticker();
        ns.type = type;
        ns.createSticker();
        // The new renderer takes the current component and its width and height instead of a
        // default sticker.
        StickerComponent cm = sticker.getCurrentComponent();
        ns.applyModel(cm, cm.width, cm.height);
        ns.getSticker().setPoints(sticker.getPoints());
        // The renderer reports start and end, while setTimeRange takes a duration; for example,
        // start 1000 and end 4000 become setTimeRange(1000, 3000).
        int start = (int) sticker.getRangeStart();
        ns.setTimeRange(start, (int) (sticker.getRangeEnd() - start));

        return ns;
    }

    /**
     * A null model means a fresh sticker, so the renderer adds its default sticker of w by h; when
     * a component is given, w and h are not used.
     */
    private void applyModel(StickerComponent model, int w, int h) {
        if (model == null) {
            sticker.addDefaultSticker(w, h);
            return;
        }

        sticker.applyComponent(model);
    }

    /**
     * Set animation for sticker.
     */
    public USticker addAnimation(BaseStickerRender.ProgressSource source, long duration) {
        // Hands the progress source and duration straight to the renderer, so init or copy must
        // have created it first.
        sticker.setProgressSource(source, duration);
        return this;
    }

    public enum StickerType {
        TEXT,
        IMAGE,
        VIDEO,
        FILE
    }
}
