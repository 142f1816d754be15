/*
 * Builds QR code bitmaps with ZXing. The text is encoded into a BitMatrix at the requested size,
 * and each cell is copied as a black or white pixel into an ARGB bitmap. Input that cannot be
 * encoded gives null.
 */
package com.talvefen.mvphelper.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code pictures of a text (black on white, UTF-8, a one-module margin); null when the text can't be
 * encoded. QRCodeUtils and QrCodeUtil are this under other names.
 */
public class QRCodeUtil {

    public static Bitmap createQRCode(String content, int width, int height) {
        // An empty text or a non-positive size returns null before any encoding happens.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            // ZXing scales the modules to the requested size, with a quiet margin one module wide.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order: with width 200, the pixel at (3, 2) is index 2*200+3 = 403.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Thrown when the text cannot be encoded, for example when it is too long for a QR
            // code.
            return null;
        }
    }

    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        return createQRCode(content, width, height);
    }
}
