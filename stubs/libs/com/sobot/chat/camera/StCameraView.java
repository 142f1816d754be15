/*
 * Stand-in for the customer-service chat SDK (not served): StCameraView, the camera preview and capture screen.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain FrameLayout.
 */
package com.sobot.chat.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StCameraView extends FrameLayout {

    public StCameraView(Context context) {
        super(context);
    }

    public StCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
