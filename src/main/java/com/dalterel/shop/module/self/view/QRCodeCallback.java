/*
 * Passes back a QR bitmap together with a link string.
 */
package com.dalterel.shop.module.self.view;

import android.graphics.Bitmap;

public interface QRCodeCallback {
    void createQRSuccess(Bitmap mBitmap, String superiorLinkUrl);
}
