/*
 * Stand-in for the customer-service chat SDK (not served): SobotLabelsView, a row of labels (template messages).
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain LinearLayout.
 */
package com.sobot.chat.widget.lablesview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SobotLabelsView extends LinearLayout {

    public SobotLabelsView(Context context) {
        super(context);
    }

    public SobotLabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
