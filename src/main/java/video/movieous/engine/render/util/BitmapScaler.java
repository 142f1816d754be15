/*
 * Static helpers that make sticker bitmaps and hand them to OpenGL. Bitmaps come from a decoded
 * file or asset, from text drawn with a paint, or from a view drawn onto a canvas. scaleBitmap
 * resizes them, and loadTexture uploads one into a new 2D texture, which needs a current GL
 * context on the calling thread.
 */
package video.movieous.engine.render.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.text.TextPaint;
import android.view.View;

/**
 * Bitmaps for stickers: decoded from a file or an asset, drawn from text or a view, scaled, and
 * loaded into a GL texture (on the GL thread).
 */
public class BitmapScaler {

    /** Decodes a file path, or an asset name, subsampled to about width x height. */
    public static Bitmap decodeBitmap(Context context, String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size, so the sample size is chosen before any pixels
        // are decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles while halving again still leaves both sides at least the target. A
        // 4000x3000 image for 1000x700 gets sample 4 (1000x750). A target width or height of 0 or
        // less keeps sample 1.
        while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A path that does not decode as a file is tried as an asset name with the same options.
        // With no file, the bounds pass found no size, so the asset decodes at full size. An
        // unreadable asset leaves the result null.
        if (bitmap == null && context != null) {
            try (java.io.InputStream in = context.getAssets().open(path)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } catch (java.io.IOException ignored) {
            }
        }
        return bitmap;
    }

    public static Bitmap createTextBitmap(String text, TextPaint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The bitmap is as wide as the measured text and as tall as ascent to descent, at least
        // 1x1. Drawing at y = -ascent (ascent is negative) puts the tallest glyphs at the top
        // edge.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }

    public static Bitmap createColorTextBitmap(String text, int textSize, int textColor) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        // A color of 0 is taken as unset and becomes white.
        paint.setColor(textColor == 0 ? Color.WHITE : textColor);
        return createTextBitmap(text, paint);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // A null bitmap, a non-positive target or an unchanged size returns the same bitmap
        // object, so the result may be the input itself.
        if (bitmap == null || width <= 0 || height <= 0
                || (bitmap.getWidth() == width && bitmap.getHeight() == height)) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return scaleBitmap(bitmap, width, height);
    }

    /** Draws the view, scaled to width x height. */
    public static Bitmap viewToBitmap(View view, int width, int height) {
        // The target is at least 1x1. The canvas is scaled by target size over view size on each
        // axis, so a 200x100 view drawn to 100x100 is squeezed by 0.5 horizontally. A view not yet
        // laid out is drawn unscaled.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            canvas.scale(width * 1f / view.getWidth(), height * 1f / view.getHeight());
        }
        view.draw(canvas);
        return bitmap;
    }

    /** Uploads the bitmap into a new 2D texture and returns its id (0 for no bitmap). */
    public static int loadTexture(Bitmap bitmap) {
        // Returns 0, which glGenTextures never hands out, for a missing or recycled bitmap.
        if (bitmap == null || bitmap.isRecycled()) {
            return 0;
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        // Linear filtering with edge clamping and no mipmaps. The texture stays bound on return,
        // and the caller owns the id and must delete it.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        return textures[0];
    }
}
