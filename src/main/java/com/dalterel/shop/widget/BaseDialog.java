package com.dalterel.shop.widget;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The MVP base's layout dialog (com.talvefen.mvphelper.widght.dialog.BaseDialog) for the shop's dialogs,
 * which set their views up in their own onCreate after super.onCreate rather than in init().
 */
public abstract class BaseDialog extends com.talvefen.mvphelper.widght.dialog.BaseDialog {

    public BaseDialog(@NonNull Context context, int id, int style, double ratio) {
        super(context, id, style, ratio);
    }

    @Override
    protected void init() {
    }
}
