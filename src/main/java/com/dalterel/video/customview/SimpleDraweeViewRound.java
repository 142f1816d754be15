/*
 * Each constructor of this SimpleDraweeView sets rounded corners, so the rounding applies
 * whichever constructor creates the view.
 */
package com.dalterel.video.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A drawee whose picture is drawn with rounded corners.
 */
public class SimpleDraweeViewRound extends SimpleDraweeView {

    public SimpleDraweeViewRound(Context context) {
        super(context);
        round();
    }

    public SimpleDraweeViewRound(Context context, AttributeSet attrs) {
        super(context, attrs);
        round();
    }

    public SimpleDraweeViewRound(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        round();
    }

    private void round() {
        // 8 times the display density turns 8 dp into pixels; on a density-2 screen the corner
        // radius is 16 px.
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(8 * getResources().getDisplayMetrics().density));
    }
}
