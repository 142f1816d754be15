/*
 * Wraps Glide in one-call loaders that fill an ImageView from a String URL, a Uri or a drawable
 * resource id. Each method builds RequestOptions, then starts the request with
 * Glide.with(context).load(...).apply(...).into(...). The options set placeholder and error
 * drawables, an optional circle, rounded, blur or size transform, a load priority, and no
 * animation. The Cdn variants first turn a relative path into a full URL with a fixed host prefix.
 * decodeSampledBitmap does not use Glide: it reads a local file at half resolution.
 */
package com.talvefen.mvphelper.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.talvefen.mvphelper.R;
import com.talvefen.mvphelper.widght.BlurTransform;
import com.dalterel.shop.widget.GlideCircleTransform;
import com.talvefen.mvphelper.widght.RoundedCornersTransform;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("ALL")
public class ImageUtil {


    /**
     * Crops to a circle with GlideCircleTransform, given 1 and borderColor. goods_default shows
     * while loading and on failure, and dontAnimate makes the result appear without a transition.
     */
    public static void loadUriCircle(Context context,Uri url,ImageView imageView,int borderColor){
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideCircleTransform(context,1,borderColor))
                .placeholder(R.drawable.goods_default)
                .error(R.drawable.goods_default);

        Glide.with(context)
                .load(url)
                .apply(requestOptions.dontAnimate())
                .into(imageView);
    }


    /**
     * Same as loadUriCircle, but it uses the one-argument GlideCircleTransform constructor, so no
     * border color is passed.
     */
    public static void loadUriCircleDefault(Context context, Uri url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideCircleTransform(context))
                .placeholder(R.drawable.goods_default)
                .error(R.drawable.goods_default);

        Glide.with(context)
                .load(url)
                .apply(requestOptions.dontAnimate())
                .into(imageView);
    }

    /**
     * No placeholder is set, so the view keeps what it showed until the load ends. An errorImg of
     * 0, which is never a valid resource id, falls back to header_default, and any other value is
     * used as given.
     */
    public static void loadStringCircleError(Context context, String url, ImageView imageView, int errorImg) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideCircleTransform(context))
                .error(errorImg == 0 ? R.drawable.header_default : errorImg);

        Glide.with(context)
                .load(url)
                .apply(requestOptions.dontAnimate())
                .into(imageView);
    }

    /**
     * A relative path gets the CDN host put in front: "img/a.jpg" becomes the prefix plus
     * "img/a.jpg". A value starting with "http" passes unchanged. A null or empty url goes
     * straight to Glide, so Glide's own null-model handling applies. LOW priority lets other
     * requests go first.
     */
    public static void loadCdnLow(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(!TextUtils.isEmpty(url) && !url.startsWith("http") ? "http://cdn01.example/" + url : url)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.drawable.goods_default)
                        .error(R.drawable.goods_default)
                        .priority(Priority.LOW)).into(imageView);

    }

    /**
     * An avatar-style circle with a borderColor border, using header_default instead of
     * goods_default for placeholder and error.
     */
    public static void loadStringCircleHeader(Context context, String url, ImageView imageView, int borderColor) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideCircleTransform(context,1,borderColor))
                .placeholder(R.drawable.header_default)
                .error(R.drawable.header_default);

        Glide.with(context)
                .load(url)
                .apply(requestOptions.dontAnimate())
                .into(imageView);
    }


    /**
     * A borderless circle crop with goods_default; its options match loadStringCircleDefault.
     */
    public static void loadStringCircle(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideCircleTransform(context))
                .placeholder(R.drawable.goods_default)
                .error(R.drawable.goods_default);

        Glide.with(context)
                .load(url)
                .apply(requestOptions.dontAnimate())
                .into(imageView);
    }

    /**
     * Adds the same CDN prefix as loadCdnLow, then a circle crop that passes 1 and the white color
     * resource. It uses header_default for placeholder and error, at default priority.
     */
    public static void loadCdnCircleColored(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(!TextUtils.isEmpty(url) && !url.startsWith("http") ? "http://cdn01.example/" + url : url)
                .apply(new RequestOptions()
                        .transform(new GlideCircleTransform(context, 1, context.getResources().getColor(R.color.white)))
                        .placeholder(R.drawable.header_default)
                        .error(R.drawable.header_default)
                        .dontAnimate()).into(imageView);
    }

    /**
     * A CDN-prefixed load that shows the banner drawable while loading and on error, at LOW
     * priority.
     */
    public static void loadCdnBanner(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(!TextUtils.isEmpty(url) && !url.startsWith("http") ? "http://cdn01.example/" + url : url)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.drawable.banner)
                        .error(R.drawable.banner)
                        .priority(Priority.LOW)).into(imageView);

    }

    /**
     * Loads url with Glide's defaults: no placeholder, error drawable, transform or priority.
     */
    public static void loadStringWithListener(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    // Returning false leaves failure handling to Glide's normal error path.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    // Returning false lets Glide set the drawable on the ImageView itself.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * override asks Glide for a width by height result, and centerCrop scales and crops to fill
     * that box. For example, a 1000x500 source with 200x200 is scaled to 400x200, then cut to its
     * middle 200x200.
     */
    public static void loadStringResized(Context context, String url, ImageView imageView, int width, int height) {
        RequestOptions requestOptions = new RequestOptions()
                .override(width, height)
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.goods_default)
                .error(R.drawable.goods_default)
                .priority(Priority.LOW);

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Loads a local drawable by id through Glide, with goods_default as placeholder and error, at
     * LOW priority.
     */
    public static void loadResourceId(Context context, int resourceId, ImageView imageView) {
        Glide.with(context)
                .load(resourceId)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.drawable.goods_default)
                        .error(R.drawable.goods_default)
                        .priority(Priority.LOW)).into(imageView);
    }

    /**
     * A CDN-prefixed load where the caller's placeholder id is also the error image. Unlike
     * loadCdnRounded, 0 is not swapped for a default.
     */
    public static void loadCdnPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context)
                .load(!TextUtils.isEmpty(url) && !url.startsWith("http") ? "http://cdn01.example/" + url : url)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .priority(Priority.LOW)).into(imageView);
    }

    /**
     * Unprefixed counterpart of loadCdnLow: the url goes to Glide as given.
     */
    public static void loadStringDefault(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.drawable.goods_default)
                        .error(R.drawable.goods_default)
                        .priority(Priority.LOW))
                .into(imageView);
    }

    /**
     * The transform is a BlurTransform built from 5 and errorImage, so errorImage reaches only the
     * transform. Placeholder and error stay fixed to goods_default.
     */
    public static void loadStringRounded(Context context, String url, ImageView imageView, int errorImage) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new BlurTransform(5, errorImage))
                .placeholder(R.drawable.goods_default)
                .error(R.drawable.goods_default);

        Glide.with(context)
                .load(url)
                .apply(requestOptions.dontAnimate())
                .into(imageView);

    }

    /**
     * Same options as loadStringCircle.
     */
    public static void loadStringCircleDefault(Context context, String url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideCircleTransform(context))
                .placeholder(R.drawable.goods_default)
                .error(R.drawable.goods_default);

        Glide.with(context)
                .load(url)
                .apply(requestOptions.dontAnimate())
                .into(imageView);
    }

    /**
     * Uri counterpart of loadStringDefault, with the same options.
     */
    public static void loadUriDefault(Context context, Uri url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.drawable.goods_default)
                        .error(R.drawable.goods_default)
                        .priority(Priority.LOW)).into(imageView);
    }

    /**
     * Unlike loadStringCircleError, the chosen image is also the placeholder. A value of 0 maps
     * both to header_default, so header_default shows while loading and on failure.
     */
    public static void loadStringCircleFallback(Context context, String url, ImageView imageView, int errorImage) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideCircleTransform(context))
                .placeholder(errorImage == 0 ? R.drawable.header_default : errorImage)
                .error(errorImage == 0 ? R.drawable.header_default : errorImage);

        Glide.with(context)
                .load(url)
                .apply(requestOptions.dontAnimate())
                .into(imageView);
    }

    /**
     * Same as loadCdnLow except for NORMAL priority, so it is not placed behind other work the way
     * LOW requests are.
     */
    public static void loadCdnNormal(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(!TextUtils.isEmpty(url) && !url.startsWith("http") ? "http://cdn01.example/" + url : url)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .placeholder(R.drawable.goods_default)
                        .error(R.drawable.goods_default)
                        .priority(Priority.NORMAL)).into(imageView);
    }

    /**
     * Adds the CDN prefix like loadCdnLow, then rounds the corners with
     * RoundedCornersTransform(radius). A placeholder of 0 falls back to goods_default for both
     * placeholder and error.
     */
    public static void loadCdnRounded(Context context, String url, ImageView imageView, int placeholder, int radius) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCornersTransform(radius))
                .placeholder(placeholder == 0 ? R.drawable.goods_default : placeholder)
                .error(placeholder == 0 ? R.drawable.goods_default : placeholder);

        Glide.with(context)
                .load(!TextUtils.isEmpty(url) && !url.startsWith("http") ? "http://cdn01.example/" + url : url)
                .apply(requestOptions.dontAnimate())
                .into(imageView);
    }

    /**
     * A Uri version without the 0 fallback: the placeholder id is passed to Glide unchanged.
     */
    public static void loadUriRounded(Context context, Uri url, ImageView imageView, int placeholder, int radius) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCornersTransform(radius))
                .placeholder(placeholder)
                .error(placeholder);

        Glide.with(context)
                .load(url)
                .apply(requestOptions.dontAnimate())
                .into(imageView);
    }

    /**
     * GlideBlurTransformation center-crops to the view size, then hands the bitmap to FastBlur.
     * All its instances compare equal and share one cache key, so results for the same url can be
     * reused across calls.
     */
    public static void loadStringBlur(Context context, String url, ImageView imageView, int placeholder) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideBlurTransformation(context))
                .placeholder(placeholder)
                .error(placeholder);

        Glide.with(context)
                .load(url)
                .apply(requestOptions.dontAnimate())
                .into(imageView);
    }

    /**
     * Resource-id counterpart of loadStringWithListener. Both callbacks return false, so Glide
     * handles success and failure itself.
     */
    public static void loadResourceWithListener(Context context, int resourceId, ImageView imageView) {
        Glide.with(context)
                .load(resourceId)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Decodes the file at pathName with inSampleSize 2, which halves each side: a 4000x3000 photo
     * gives a 2000x1500 bitmap, a quarter of the pixels. On any failure it prints the error and
     * returns null.
     */
    public static Bitmap decodeSampledBitmap(String pathName){
        Bitmap bm = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 2;
        opts.inJustDecodeBounds = false;
        // A 16 KB scratch buffer that the decoder uses for its temporary reads.
        opts.inTempStorage = new byte[16 * 1024];
        try {
            try {
                bm = BitmapFactory.decodeFile(pathName, opts);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return bm;
            }

            // decodeFile returns null when it cannot decode, so a second attempt opens the same
            // path as a FileInputStream with the same options.
            if (bm == null) {
                try {
                    InputStream is = new FileInputStream(pathName);
                    bm = BitmapFactory.decodeStream(is, null, opts);
                    is.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e) {
            // Catches an OutOfMemoryError thrown by the stream retry.
            e.printStackTrace();
        } finally {
            // The return in finally hands back bm on every path, or null if decoding failed.
            return bm;
        }
    }


}
