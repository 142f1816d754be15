package com.talvefen.mvphelper.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap: it is scaled to the size given, then box-blurred (two passes each way) with the radius
 * given.
 */
public class FastBlur {

    private static final FastBlur INSTANCE = new FastBlur();

    public static FastBlur getInstance() {
        return INSTANCE;
    }

    public Bitmap blur(Context context, Bitmap source, float radius, int width, int height) {
        Bitmap bitmap = Bitmap.createScaledBitmap(source, Math.max(1, width), Math.max(1, height), true)
                .copy(Bitmap.Config.ARGB_8888, true);
        int w = bitmap.getWidth(), h = bitmap.getHeight(), r = Math.max(1, (int) radius);
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, w, h, r, true);
            boxBlur(pixels, w, h, r, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box pass along rows (horizontal) or columns. */
    private static void boxBlur(int[] pixels, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, length = horizontal ? w : h;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * w + i : i * w + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++, n++) {
                    int p = line[k];
                    a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                }
                pixels[horizontal ? l * w + i : i * w + l] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
