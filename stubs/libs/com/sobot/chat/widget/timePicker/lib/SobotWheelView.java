/*
 * Stand-in for the customer-service chat SDK (not served): SobotWheelView, one wheel of the date/time picker.
 * Only the view-binding classes of com.sobot.chat.databinding use it; it is a plain View.
 */
package com.sobot.chat.widget.timePicker.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SobotWheelView extends View {

    public SobotWheelView(Context context) {
        super(context);
    }

    public SobotWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
