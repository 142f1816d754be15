/*
 * Stand-in for the customer-service chat SDK (not served): GifView, an animated picture.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain ImageView.
 */
package com.sobot.chat.widget.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
