/*
 * Stand-in for the customer-service chat SDK (not served): StFoucsView, the focus frame drawn over the camera preview.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain View.
 */
package com.sobot.chat.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StFoucsView extends View {

    public StFoucsView(Context context) {
        super(context);
    }

    public StFoucsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
