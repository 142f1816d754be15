/*
 * Base for the centred, untitled Zxx dialogs. The constructor removes the title bar, gives the
 * window a transparent background, and keeps the window attributes in layoutParams, with full
 * height and centred gravity, for subclasses.
 */
package com.talvefen.mvphelper.widght.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.talvefen.mvphelper.R;

public class ZxxDialog extends Dialog {


    protected WindowManager.LayoutParams layoutParams;

    public ZxxDialog(Context context) {
        super(context);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This runs in the constructor, before any subclass sets content, because the title
        // feature must be requested before content is added.
        getWindow().setBackgroundDrawableResource(R.drawable.transparent_bg);
        Window dialogWindow = getWindow();
        layoutParams = dialogWindow.getAttributes();
        dialogWindow.setAttributes(layoutParams);
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;
        }
    }
}
