/*
 * Switches an activity's window to draw its content under a transparent status bar and turns on
 * dark bar icons. Each step ORs flags into the decor view's existing system UI visibility, so
 * flags set earlier survive. fitStatusBar and getStatusBarHeight let layouts keep clear of the
 * bar.
 */
package com.talvefen.mvphelper.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar: the screen draws under a transparent bar (initStatusBar / setTransparent), with dark icons
 * over the light title bars (applyStatusBar); setStatusBar does both.
 */
public class StatusBarUtils {

    public static void setStatusBar(Activity activity) {
        initStatusBar(activity);
        applyStatusBar(activity);
    }

    public static void initStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag has to be cleared and the bar-background flag set, or
        // setStatusBarColor below has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content start under the bar; LAYOUT_STABLE keeps the insets
        // steady when bars show or hide.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparent(Activity activity) {
        initStatusBar(activity);
    }

    public static void applyStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Only sets the light-bar flag; nothing here clears it.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** The content keeps clear of the status bar. */
    public static void fitStatusBar(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform dimension isn't found.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
