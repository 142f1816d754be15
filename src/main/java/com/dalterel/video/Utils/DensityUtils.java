package com.dalterel.video.Utils;

import android.content.Context;

/**
 * dp to px on this screen.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
