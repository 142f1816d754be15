/*
 * Stand-in for the customer-service chat SDK (not served): RoundProgressBar, the round upload progress over a sent picture or video.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain View.
 */
package com.sobot.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressBar extends View {

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
