/*
 * Fixed file paths for the recorded and edited videos, under a mitao folder in external storage,
 * computed once when the class loads.
 */
package com.dalterel.video;

import android.os.Environment;

public class VideoPaths {

    public static final String mitaoDir = Environment.getExternalStorageDirectory()
            .getPath() + "/mitao/";
    public static final String recordFile = mitaoDir + "record.mp4";
    public static final String editFile = mitaoDir + "edit.mp4";
}
