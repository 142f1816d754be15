/*
 * Stand-in for the customer-service chat SDK (not served): PhotoView, a picture in the picture viewer.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain ImageView.
 */
package com.sobot.chat.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
