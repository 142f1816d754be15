/*
 * Stand-in for the customer-service chat SDK (not served): EmoticonsIndicatorView, the page dots of the emoticon panel.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain LinearLayout.
 */
package com.sobot.chat.widget.kpswitch.view.emoticon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmoticonsIndicatorView extends LinearLayout {

    public EmoticonsIndicatorView(Context context) {
        super(context);
    }

    public EmoticonsIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
