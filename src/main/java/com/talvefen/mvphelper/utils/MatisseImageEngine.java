/*
 * Picture loading for the Matisse picker, done through Glide. Thumbnails are decoded as still
 * bitmaps, so GIF thumbnails show a frozen frame. Full pictures load with high priority and are
 * fitted inside the requested size. GIFs load through Glide's GIF decoder so that they animate.
 */
package com.talvefen.mvphelper.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * The picture picker's loader on Glide: square thumbnails and full pictures, GIFs animated.
 */
public class MatisseImageEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap keeps only a still frame. override(resize, resize) and then centerCrop fill a
        // square cell: a 400x300 picture in a 200 cell is scaled to 267x200 and then trimmed to
        // 200x200.
        Glide.with(context).asBitmap().load(uri)
                .apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // GIF thumbnails use the bitmap path as well, so they stay still in the grid.
        loadThumbnail(context, resize, placeholder, imageView, uri);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Without asBitmap, Glide picks the decoder from the content. fitCenter keeps the whole
        // picture inside resizeX by resizeY.
        Glide.with(context).load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // No fitCenter here, so the GIF is only bounded by override.
        Glide.with(context).asGif().load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH))
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Reports to the picker that GIFs can be shown animated through loadGifImage.
        return true;
    }
}
