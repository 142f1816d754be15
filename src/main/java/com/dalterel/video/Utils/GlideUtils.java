package com.dalterel.video.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads an image address into an image view, cropped to fill it, with rounded corners (radius in
 * px).
 */
public class GlideUtils {

    public static void loadImage(Context context, ImageView view, String url, int radius) {
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))).into(view);
    }
}
