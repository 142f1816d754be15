package com.talvefen.mvphelper.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * PhotoUtils under another name (its uris are PhotoUtils' own).
 */
public class PhotoUtil extends PhotoUtils {

    public static File uriToFile(Context context, Uri uri) {
        return getFileFromUri(context, uri);
    }
}
