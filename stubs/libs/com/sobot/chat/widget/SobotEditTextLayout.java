/*
 * Stand-in for the customer-service chat SDK (not served): SobotEditTextLayout, the framed input box of the evaluation form.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain LinearLayout.
 */
package com.sobot.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SobotEditTextLayout extends LinearLayout {

    public SobotEditTextLayout(Context context) {
        super(context);
    }

    public SobotEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
