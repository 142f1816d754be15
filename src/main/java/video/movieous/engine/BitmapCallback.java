package video.movieous.engine;

import android.graphics.Bitmap;

/**
 * Callback for bitmap grabbing methods
 */
public interface BitmapCallback {

    /**
     * Receives a grabbed bitmap
     *
     * @param bitmap Grabbed bitmap
     */
    void onBitmap(Bitmap bitmap);
}
