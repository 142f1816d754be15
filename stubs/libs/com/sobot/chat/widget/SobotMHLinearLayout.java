/*
 * Stand-in for the customer-service chat SDK (not served): SobotMHLinearLayout, a column of limited height (evaluation form).
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain LinearLayout.
 */
package com.sobot.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SobotMHLinearLayout extends LinearLayout {

    public SobotMHLinearLayout(Context context) {
        super(context);
    }

    public SobotMHLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
