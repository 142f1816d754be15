/*
 * Stand-in for the customer-service chat SDK (not served): StVideoView, the video player of a sent short video.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain FrameLayout.
 */
package com.sobot.chat.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StVideoView extends FrameLayout {

    public StVideoView(Context context) {
        super(context);
    }

    public StVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
