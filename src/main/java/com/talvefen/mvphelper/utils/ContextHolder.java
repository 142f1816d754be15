package com.talvefen.mvphelper.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Holds the application context (set by AppInitializer.init, which CacheUtils.init runs).
 */
public class ContextHolder {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context mContext) {
        context = mContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Keeps at most {@code digits} digits after the decimal point in the edit text.
     */
    public static void setDecimalLimit(final EditText editText, final int digits) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int dot = s.toString().indexOf('.');
                if (dot >= 0 && s.length() - dot - 1 > digits) {
                    s.delete(dot + digits + 1, s.length());
                }
            }
        });
    }
}
