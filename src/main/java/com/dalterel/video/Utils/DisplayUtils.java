package com.dalterel.video.Utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Sizes given for a 360dp-wide screen, scaled to this screen's width.
 */
public class DisplayUtils {

    public static float convertSize(Context context, float size) {
        Configuration configuration = context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp > 0 ? configuration.screenWidthDp : 360;
        return size * widthDp / 360f;
    }
}
