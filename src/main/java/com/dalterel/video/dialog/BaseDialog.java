/*
 * Base for dialogs that set their content view inside the constructor and refresh their views on
 * every show(), calling prepareShow() and then updateViews() before the window appears.
 */
package com.dalterel.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * 所有弹窗的基类
 */

public abstract class BaseDialog extends Dialog {

    protected final String simpleName = this.getClass().getSimpleName();

    public BaseDialog(@NonNull Context context) {
        super(context);
        initContentView();
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initContentView();
    }

    protected abstract int getLayoutId();

    private void initContentView() {
        // Runs from the constructor before any subclass field initializer, so subclass view fields
        // filled by initViews() must be declared without initializers or they are reset
        // afterwards.
        setContentView(getLayoutId());
        initViews();
    }

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 当信息发生改变并实时更新ui
     */
    protected abstract void updateViews();

    /**
     * 数据改变并准备刷新ui
     */
    protected abstract void prepareShow();

    @Override
    public void show() {
        prepareShow();
        updateViews();
        super.show();
    }
}
