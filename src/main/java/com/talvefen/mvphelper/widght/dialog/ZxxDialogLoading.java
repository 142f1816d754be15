/*
 * Loading dialog with a transparent theme and window, fixed at 400 by 400 pixels and centred. It
 * shows the GIF view and message line from R.layout.dialog_loading. setMessage changes the text
 * and returns the dialog for chaining.
 */
package com.talvefen.mvphelper.widght.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvefen.mvphelper.R;

public class ZxxDialogLoading extends Dialog {

    private GifMovieView gifView;
    private View view;
    private TextView messageView;

    public ZxxDialogLoading(Context context) {
        super(context, R.style.transparent);
        setupWindow(context);
    }

    private void setupWindow(Context context) {
        Window dialogWindow = this.getWindow();
        //设置窗口显示位置
        dialogWindow.setGravity(Gravity.CENTER);
        //获取窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗口宽度
        lp.width = 400;
        //设置窗口高度
        lp.height = 400;
        //设置窗口属性
        dialogWindow.setAttributes(lp);
        //设置背景
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Inflated with no parent, so the layout root's own size attributes are dropped and the
        // window set up above decides the size.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        gifView = view.findViewById(R.id.iv_loading);
        messageView = view.findViewById(R.id.loading_msg);
        setContentView(view);
    }

    /**
     * @param message 设置加载Loading文字
     */
    public ZxxDialogLoading setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }
}
