/*
 * Each static method hands its context, address and target view unchanged to
 * ImageUtil.loadStringDefault and returns nothing, so all three behave alike.
 */
package com.dalterel.shop.utils;

import android.content.Context;
import android.widget.ImageView;

import com.talvefen.mvphelper.utils.ImageUtil;

/**
 * ImageUtil's plain picture load (goods placeholder) under other names.
 */
public class ImageLoader {

    /**
     * The three bodies are identical, so a change to one load belongs in all three to keep them
     * alike.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        ImageUtil.loadStringDefault(context, url, imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        ImageUtil.loadStringDefault(context, url, imageView);
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        ImageUtil.loadStringDefault(context, url, imageView);
    }
}
