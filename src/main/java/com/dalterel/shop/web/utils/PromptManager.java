/*
 * Shows success, error, warning, info and loading prompts through one PromptDialog tied to an
 * activity that is held only weakly. Each show or hide method posts its dialog call to the
 * activity's UI thread, so the dialog is always touched there whatever thread calls it. release
 * dismisses the dialog at once and drops both references. After that, the null checks make every
 * show and hide call do nothing.
 */
package com.dalterel.shop.web.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 用于管理提示的工具类
 * 注意：在调用 {@link #release} 后，设置 {@link #promptView} 为 null, 所以当在其他框架中用的时候
 * 请现在设置时候纳入非 null 的判断
 *
 */
public class PromptManager {
    /**
     * Weak so this manager does not by itself keep the activity alive.
     */
    private WeakReference<Activity> activityRef;
    private PromptDialog promptView;

    public PromptManager(Activity act) {
        activityRef = new WeakReference<>(act);
        promptView = new PromptDialog(activityRef.get());
        // Default look for every prompt: touchable, corner radius 3, and a loading duration of
        // 3000 ms.
        PromptDialog.Builder config = promptView.getDefaultBuilder();
        config.touchAble(true);
        config.round(3.0F);
        config.loadingDuration(3000L);
    }

    public PromptDialog getPrompt() {
        return promptView;
    }

    public void showSuccess(final String msg) {
        if (promptView != null) {
            // runOnUiThread runs the call at once when already on the UI thread and queues it
            // otherwise.
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    promptView.showSuccess(msg);
                }
            });
        }
    }

    public void showError(final String msg) {
        if (promptView != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    promptView.showError(msg);
                }
            });
        }
    }

    public void showWarning(final String msg) {
        if (promptView != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    promptView.showWarn(msg);
                }
            });
        }
    }

    public void showMessage(final String msg) {
        if (promptView != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    promptView.showInfo(msg);
                }
            });
        }
    }

    public void showLoading(final String msg) {
        if (promptView != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    promptView.showLoading(msg);
                }
            });
        }
    }

    public void hidePrompt() {
        if (promptView != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Uses the dialog's normal dismiss, unlike release, which uses
                    // dismissImmediately.
                    promptView.dismiss();
                }
            });
        }
    }

    /**
     * A second call finds promptView null and returns. The dialog is dismissed before the
     * references are cleared.
     */
    public void release() {
        if (promptView != null) {
            promptView.dismissImmediately();
            promptView = null;
            activityRef.clear();
            activityRef = null;
        }
    }
}
