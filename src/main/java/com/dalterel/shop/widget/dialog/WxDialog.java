/*
 * A dialog on the wx_dialog layout with the MsgDialog style whose window fills the screen and
 * leaves what lies behind undimmed. A tap outside the dialog or on the close text dismisses it,
 * and setTitleText changes the title.
 */
package com.dalterel.shop.widget.dialog;

import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.talvefen.mvphelper.widght.dialog.BaseDialog;
import com.dalterel.shop.R;

public class WxDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView title_tv;

    @BindView(R.id.close_tv)
    TextView close;

    public WxDialog(Context mContext) {
        super(mContext, R.layout.wx_dialog, R.style.MsgDialog, 1.0);
        this.mContext = mContext;
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);

        close.setOnClickListener(v -> dismiss());
    }

    @Override
    public void setParams() {
        window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.alpha = 1.0f;
        lp.dimAmount = 0;
        window.setAttributes(lp);
    }

    public void setTitleText(String title){
        // title_tv is null before binding and after WxDialog_ViewBinding.unbind, so the text is
        // ignored at those times.
        if (null != title_tv){
            title_tv.setText(title);
        }
    }
}
