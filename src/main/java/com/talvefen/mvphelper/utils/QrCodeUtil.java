/*
 * Forwards to QRCodeUtil.createQRCode, with the same null results for empty or invalid input.
 */
package com.talvefen.mvphelper.utils;

import android.graphics.Bitmap;

/**
 * QRCodeUtil under another name.
 */
public class QrCodeUtil {

    public static Bitmap createQrCode(String content, int width, int height) {
        return QRCodeUtil.createQRCode(content, width, height);
    }
}
