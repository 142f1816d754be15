/*
 * Stand-in for the customer-service chat SDK (not served): SobotSectorProgressView, the file icon with its download progress.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain ImageView.
 */
package com.sobot.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SobotSectorProgressView extends ImageView {

    public SobotSectorProgressView(Context context) {
        super(context);
    }

    public SobotSectorProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
