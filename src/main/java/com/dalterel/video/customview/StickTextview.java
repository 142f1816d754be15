package com.dalterel.video.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that can be laid over the picture as a sticker.
 */
public class StickTextview extends AppCompatTextView {

    public StickTextview(Context context) {
        super(context);
    }

    public StickTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
