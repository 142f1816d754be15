/*
 * Stand-in for the customer-service chat SDK (not served): SobotImageView, an avatar or message picture.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain ImageView.
 */
package com.sobot.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SobotImageView extends ImageView {

    public SobotImageView(Context context) {
        super(context);
    }

    public SobotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
