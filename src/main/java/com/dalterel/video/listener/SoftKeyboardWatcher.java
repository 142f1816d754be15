/*
 * Detects the soft keyboard showing or hiding by reading the window's visible display height on
 * each global layout of the decor view. The first layout records a baseline. A later drop of more
 * than 200 pixels reports shown with the size of the drop, and a rise of more than 200 reports
 * hidden. Since setListener is private, attach is the only way outside the class to create a
 * watcher and give it a listener.
 */
package com.dalterel.video.listener;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

/**
 * 监听软键盘弹起隐藏状态
 */

public class SoftKeyboardWatcher {

    private View decorView;

    /**
     * Visible height at the last reported change; 0 means no layout has been measured yet.
     */
    int lastHeight;

    public SoftKeyboardWatcher(Window window) {
        decorView = window.getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                if (lastHeight == 0) {
                    lastHeight = height;
                    return;
                }
                if (lastHeight == height) {
                    return;
                }

                // Example: baseline 1920, keyboard opens to 1100, a drop of 820, so
                // onKeyboardShown(820) is called and the baseline becomes 1100. A change of 200 or
                // less leaves lastHeight unchanged, so the next layout is compared with the older
                // baseline.
                if (lastHeight - height > 200) {
                    if (listener != null) {
                        listener.onKeyboardShown(lastHeight - height);
                    }
                    lastHeight = height;
                    return;
                }
                if (height - lastHeight > 200) {
                    if (listener != null) {
                        listener.onKeyboardHidden(height - lastHeight);
                    }
                    lastHeight = height;
                }
            }
        });
    }

    private KeyboardListener listener;

    private void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onKeyboardShown(int offset);

        void onKeyboardHidden(int offset);
    }

    /**
     * @param window   需要开启对软件盘监听的页面
     * @param listener{@link KeyboardListener}接口,监听软键盘的隐藏和展开
     */
    public static void attach(Window window, KeyboardListener listener) {
        new SoftKeyboardWatcher(window).setListener(listener);
    }
}
