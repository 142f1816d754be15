/*
 * Bottom-anchored, full-width dialog that inflates a layout with one seek bar and forwards each
 * progress change to the BeautyLevelListener given at construction. The window is set up only
 * after setContentView, so layout params, gravity, flags and background all apply to the inflated
 * content.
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

public class BeautyDialog extends Dialog {


    public interface BeautyLevelListener {
        /**
         * 美颜级别变化
         *
         * @param level 级别（进度 / 10）
         */
        void onLevelChanged(float level);
    }

    /**
     * Held for the dialog's lifetime and called from the seek bar callback without a null check.
     */
    private BeautyLevelListener levelListener;

    public BeautyDialog(@NonNull Context context, BeautyLevelListener levelListener) {
        super(context);
        this.levelListener = levelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.dialog_meiyan, null);
        SeekBar seekBar = view.findViewById(R.id.seek_meiyan);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so programmatic changes are forwarded too. A progress of 35
                // is reported as 3.5.
                levelListener.onLevelChanged(progress / 10.0f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Clearing the dim flag and the window background leaves only the inflated layout visible,
        // and the screen behind stays undimmed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(null);
    }
}
