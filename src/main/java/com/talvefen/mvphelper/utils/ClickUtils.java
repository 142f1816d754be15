package com.talvefen.mvphelper.utils;

import android.view.View;

/**
 * Sets one click callback on several views.
 */
public class ClickUtils {

    public interface ClickCallback extends View.OnClickListener {
    }

    public static void setOnClickListeners(ClickCallback callback, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(callback);
            }
        }
    }
}
