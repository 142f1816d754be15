/*
 * Confirm/cancel dialog on top of ZxxDialog with a logo, an optional title, selectable content and
 * two buttons; the setters return the dialog for chaining. setOnSureCallback and
 * setOnCancelCallback run the caller's callback and then dismiss. dismissOnCancel only dismisses,
 * and each of these calls replaces the button's previous listener. setTitleText also makes the
 * title visible, so hideTitle has to come after it to take effect.
 */
package com.talvefen.mvphelper.widght.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvefen.mvphelper.R;

public class ZxxDialogSureCancel extends ZxxDialog {


    private TextView sureView;
    private TextView contentView;
    private TextView cancelView;
    private TextView titleView;
    private ImageView logoView;

    public ZxxDialogSureCancel(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Inflated against a parent so the root keeps the layout's size (280dp wide, centred).
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sure_false, new FrameLayout(getContext()), false);
        logoView = contentView.findViewById(R.id.iv_logo);
        sureView = contentView.findViewById(R.id.tv_sure);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        this.contentView = contentView.findViewById(R.id.tv_content);
        // Selectable content lets the user copy the message text.
        this.contentView.setTextIsSelectable(true);

        titleView = contentView.findViewById(R.id.tv_title);

        setContentView(contentView, contentView.getLayoutParams());
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * 设置内容
     */
    public ZxxDialogSureCancel setContentText(String text) {
        // Only sets the text; enableContent is what makes the content visible.
        contentView.setText(text);
        return this;
    }

    public ZxxDialogSureCancel hideTitle() {
        titleView.setVisibility(View.GONE);
        return this;
    }

    /**
     * 设置确认内容
     *
     * @return 当前对象
     */
    public ZxxDialogSureCancel setSureText(String text) {
        sureView.setText(text);
        return this;
    }

    /**
     * 设置标题内容
     *
     * @return 当前对象
     */
    public ZxxDialogSureCancel setTitleText(String text) {
        titleView.setText(text);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 设置取消按钮内容
     *
     * @return 当前对象
     */
    public ZxxDialogSureCancel setCancelText(String text) {
        cancelView.setText(text);
        return this;
    }


    public ZxxDialogSureCancel dismissOnCancel() {
        cancelView.setOnClickListener(v -> dismiss());
        return this;
    }

    public ZxxDialogSureCancel showTitle() {
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public ZxxDialogSureCancel enableContent() {
        contentView.setVisibility(View.VISIBLE);
        return this;
    }


    public ZxxDialogSureCancel(Activity activity) {
        super(activity);
        initViews();
    }

    public ZxxDialogSureCancel setOnSureCallback(final OnSureListener listener) {
        sureView.setOnClickListener(view -> {
            // The callback runs before dismiss, so it sees the dialog still showing; if the
            // callback throws, dismiss is never reached and the dialog stays open.
            listener.onSure();
            dismiss();
        });
        return this;
    }


    public ZxxDialogSureCancel setOnCancelCallback(final OnCancelListener listener) {
        cancelView.setOnClickListener(view -> {
            // Same order as the sure callback: the callback runs first, then dismiss.
            listener.onCancel();
            dismiss();
        });
        return this;
    }

    public interface OnSureListener {
        void onSure();

    }

    public interface OnCancelListener {
        void onCancel();
    }
}
