/*
 * Shows a share prompt that fills the whole window with nothing dimmed behind it. Its share view
 * runs a click handler supplied by the caller, and its close view dismisses it. init binds the
 * views and then wires both clicks.
 */
package com.dalterel.shop.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvefen.mvphelper.widght.dialog.BaseDialog;
import com.dalterel.shop.R;

public class FindShareDialog extends BaseDialog {

    @BindView(R.id.close)
    TextView close;
    private View.OnClickListener shareListener;

    public FindShareDialog(Context mContext, View.OnClickListener shareListener) {
        super(mContext, 2131493073, 2131886331, 1);
        this.mContext = mContext;
        this.shareListener = shareListener;
    }

    private void listener() {
        close.setOnClickListener(v -> dismiss());

        // The share view is looked up directly rather than bound, so only close is a field; a null
        // shareListener leaves the share view with no handler.
        findViewById(R.id.share).setOnClickListener(shareListener);
    }

    @Override
    public void init() {
        ButterKnife.bind(this, mView);
        listener();
    }

    @Override
    public void setParams() {
        window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.alpha = 1f;
        params.dimAmount = 0f;
        window.setAttributes(params);
    }
}
