package com.dalterel.shop.utils;

import android.content.Context;
import android.net.Uri;

import com.talvefen.mvphelper.utils.PhotoUtils;

import java.io.File;

/**
 * PhotoUtils' file of a picked picture under another name.
 */
public class PathUtils {

    public static File getFileFromUri(Context context, Uri uri) {
        return PhotoUtils.getFileFromUri(context, uri);
    }
}
