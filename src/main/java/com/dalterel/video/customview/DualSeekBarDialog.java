/*
 * Bottom-anchored, full-width dialog holding two seek bars, each wired to a listener passed to the
 * constructor. The bars exist only after onCreate has inflated the layout. Before that,
 * setProgress does nothing for either bar.
 */
package com.dalterel.video.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.dalterel.video.R;

public class DualSeekBarDialog extends Dialog {

    private SeekBar.OnSeekBarChangeListener firstListener, secondListener;
    private SeekBar firstSeekBar, secondSeekBar;

    public DualSeekBarDialog(@NonNull Context context, SeekBar.OnSeekBarChangeListener first, SeekBar.OnSeekBarChangeListener second) {
        super(context);
        this.firstListener = first;
        this.secondListener = second;
    }

    /**
     * Each value is applied only if its bar exists. SeekBar clamps values to its range and reports
     * the change to the attached listener with fromUser false.
     */
    public void setProgress(int first, int second) {
        if (firstSeekBar != null) {
            firstSeekBar.setProgress(first);
        }
        if (secondSeekBar != null) {
            secondSeekBar.setProgress(second);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.voice_layout, null);
        firstSeekBar = view.findViewById(R.id.seekbar);
        secondSeekBar = view.findViewById(R.id.seekbar1);
        // Either listener may be null, which leaves that bar without callbacks.
        firstSeekBar.setOnSeekBarChangeListener(firstListener);
        secondSeekBar.setOnSeekBarChangeListener(secondListener);
        setContentView(view);
        Window window = getWindow();
        // The window is configured after setContentView: anchored at the bottom, full width, no
        // dim and no window background.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(null);
    }
}
