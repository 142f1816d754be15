/*
 * Bottom sheet with three rows: the first calls onCameraSelected, the second calls
 * onPictureSelected, and cancel calls nothing. onCreate sets the layout, routes all three rows to
 * this dialog's onClick, and pins the window to the bottom at full width. onClick always dismisses
 * first and only then calls the listener.
 */
package com.dalterel.video.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dalterel.video.R;

/**
 * A two-choice sheet at the bottom of the screen, with a cancel row; each choice closes it.
 */
public class BottomSelectorDialog extends Dialog implements View.OnClickListener {

    public interface OnSourceSelectedListener {
        void onCameraSelected();

        void onPictureSelected();
    }

    private OnSourceSelectedListener listener;

    public BottomSelectorDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(OnSourceSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_selector);
        findViewById(R.id.tv_selector_first).setOnClickListener(this);
        findViewById(R.id.tv_selector_second).setOnClickListener(this);
        findViewById(R.id.tv_selector_cancel).setOnClickListener(this);
        Window window = getWindow();
        // getWindow() is nullable in the Dialog API, so the bottom gravity and full width are
        // applied only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onClick(View v) {
        // Runs before the listener check, so a tap closes the sheet even when no listener is set
        // or when cancel is tapped.
        dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.tv_selector_first) {
            listener.onCameraSelected();
        } else if (v.getId() == R.id.tv_selector_second) {
            listener.onPictureSelected();
        }
    }
}
