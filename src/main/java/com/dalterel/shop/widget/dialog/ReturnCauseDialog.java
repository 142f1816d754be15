/*
 * Shows the return causes passed to the constructor in a list inside a dialog built on the
 * dialog_return_cause layout. init attaches a CauseListAdapter over those causes. When a cause is
 * checked, the event goes to the listener given through setListener and then the dialog cancels
 * itself; the cancel text only cancels. setListener has to be called before any cause is checked,
 * because the callback calls listener directly.
 */
package com.dalterel.shop.widget.dialog;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.talvefen.mvphelper.widght.dialog.BaseDialog;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.adapter.CauseListAdapter;
import com.dalterel.shop.module.self.entity.ReturnCauseInfo;

import java.util.List;

/**
 * 退货申请，选择退货原因对话框
 */

public class ReturnCauseDialog extends BaseDialog {
    private List<ReturnCauseInfo.DataBean> causes;
    private CauseListAdapter.OnCauseCheckedListener listener;

    public ReturnCauseDialog(Context context, int width, double dimAmount, List<ReturnCauseInfo.DataBean> causes) {
        super(context, R.layout.dialog_return_cause, width, dimAmount);
        this.causes = causes;
    }

    @Override
    public void init() {
        ListView cause_list = mView.findViewById(R.id.cause_list);
        TextView cancel = mView.findViewById(R.id.cancel);

        CauseListAdapter adapter = new CauseListAdapter(mContext, causes);
        cause_list.setAdapter(adapter);
        adapter.setOnCauseCheckedListener(new CauseListAdapter.OnCauseCheckedListener() {
            @Override
            public void onCauseChecked(int position, boolean edit) {
                // Position and edit flag pass through unchanged, so the receiver can index the
                // same causes list it handed to the constructor.
                listener.onCauseChecked(position, edit);
                cancel();
            }
        });

        cancel.setOnClickListener(v -> {
            cancel();
        });
    }

    public void setListener(CauseListAdapter.OnCauseCheckedListener listener) {
        this.listener = listener;
    }
}
