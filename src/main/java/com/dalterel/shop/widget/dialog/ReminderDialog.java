/*
 * Dialog with a title, a message and confirm and cancel buttons, built from one inflated layout in
 * the constructor. Setters and listener setters return this, so calls can be chained after
 * construction. Confirm passes the displayed message text to OnTextConfirmListener and leaves the
 * dialog open. Cancel calls OnCancelListener and then dismisses.
 */
package com.dalterel.shop.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.widght.dialog.ZxxDialog;
import com.tencent.liteav.demo.beauty.R;

public class ReminderDialog extends ZxxDialog {

    private TextView confirmView;
    private TextView cancelView;
    private TextView contentText;
    private TextView titleText;

    public ReminderDialog(Context context) {
        super(context);
        // The views are looked up here, so every setter below can be called as soon as the object
        // exists.
        initViews();
    }

    public ReminderDialog setContent(String content) {
        contentText.setText(content);
        return this;
    }

    public ReminderDialog setConfirmText(String text) {
        confirmView.setText(text);
        return this;
    }
    public ReminderDialog setTitleText(String text) {
        titleText.setText(text);
        return this;
    }
    public ReminderDialog setCancelText(String text) {
        cancelView.setText(text);
        return this;
    }

    /**
     * Same setup as the Context constructor, for callers that hold an Activity.
     */
    public ReminderDialog(Activity  context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(2131493087, null);
        confirmView = view.findViewById(2131298449);
        cancelView = view.findViewById(2131298276);
        contentText = view.findViewById(R.id.content);
        titleText = view.findViewById(2131298458);
        setContentView(view);
    }

    public ReminderDialog setOnConfirmListener(final OnTextConfirmListener listener) {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the callback when InputUtils.isEmpty reports the message text empty;
                // nothing here dismisses the dialog.
                if (!InputUtils.isEmpty(contentText.getText().toString())) {
                    listener.onConfirm(contentText.getText().toString());
                }

            }
        });
        return this;
    }

    public ReminderDialog setOnCancelListener(final OnCancelListener listener) {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing.
                listener.onCancel();
                ReminderDialog.this.dismiss();
            }
        });
        return this;
    }

    public interface OnTextConfirmListener {
        public void onConfirm(String text);
    }
    public interface OnCancelListener {
        public void onCancel();
    }
}
