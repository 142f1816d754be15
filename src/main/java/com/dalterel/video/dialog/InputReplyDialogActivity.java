/*
 * Activity that presents the reply input layout as a full-width panel pinned to the bottom of the
 * window.
 */
package com.dalterel.video.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.dalterel.video.R;
import com.dalterel.video.base.BaseActivity;

public class InputReplyDialogActivity extends BaseActivity{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_input_reply_layout);
        // Sizing is applied after setContentView, so the window takes the full width and only the
        // content's height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

    }
}
