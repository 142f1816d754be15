/*
 * Stand-in for the customer-service chat SDK (not served): BorderImageView, an image with a border (consult card picture).
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain ImageView.
 */
package com.sobot.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BorderImageView extends ImageView {

    public BorderImageView(Context context) {
        super(context);
    }

    public BorderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
