package com.dalterel.shop.web.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

import me.leefeng.promptlibrary.a_2;
import me.leefeng.promptlibrary.d_2;

/**
 * 用于管理提示的工具类
 * 注意：在调用 {@link #release} 后，设置 {@link #promptView} 为 null, 所以当在其他框架中用的时候
 * 请现在设置时候纳入非 null 的判断
 *
 */
public class PromptManager {
    private WeakReference<Activity> activityRef;
    private d_2 promptView;

    public PromptManager(Activity act) {
        activityRef = new WeakReference<>(act);
        promptView = new d_2(activityRef.get());
        a_2 config = promptView.d();
        config.a(true);
        config.a(3.0F);
        config.a(3000L);
    }

    public d_2 getPrompt() {
        return promptView;
    }

    public void showSuccess(final String msg) {
        if (promptView != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    promptView.b(msg);
                }
            });
        }
    }

    public void showError(final String msg) {
        if (promptView != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    promptView.c(msg);
                }
            });
        }
    }

    public void showWarning(final String msg) {
        if (promptView != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    promptView.d(msg);
                }
            });
        }
    }

    public void showMessage(final String msg) {
        if (promptView != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    promptView.a(msg);
                }
            });
        }
    }

    public void hidePrompt() {
        if (promptView != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    promptView.b();
                }
            });
        }
    }

    public void release() {
        if (promptView != null) {
            promptView.c();
            promptView = null;
            activityRef.clear();
            activityRef = null;
        }
    }
}
