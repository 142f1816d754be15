/*
 * Stand-in for the customer-service chat SDK (not served): CaptureLayout, the capture button bar of the camera screen.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain FrameLayout.
 */
package com.sobot.chat.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CaptureLayout extends FrameLayout {

    public CaptureLayout(Context context) {
        super(context);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
