package com.dalterel.shop.utils;

import android.content.Context;
import android.net.Uri;

import com.talvefen.mvphelper.utils.PhotoUtils;

import java.io.File;
import java.io.IOException;

/**
 * PhotoUtils' file of a picked picture under another name; its callers read the picture as a file and
 * handle the IOException of that read.
 */
public class PathUtils {

    public static File getFileFromUri(Context context, Uri uri) throws IOException {
        return PhotoUtils.getFileFromUri(context, uri);
    }
}
