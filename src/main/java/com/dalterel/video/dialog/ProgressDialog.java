/*
 * Loading dialog with an optional title, an optional message and a progress bar, created only
 * through its Builder because both constructors are private. Builder.build() picks the default or
 * the given theme and copies the title, message and cancel flags into the dialog. On each show(),
 * BaseDialog calls updateViews(), which hides the title or message view when its text is empty.
 */
package com.dalterel.video.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dalterel.video.R;

/**
 * 加载提示的进度对话框
 */

public class ProgressDialog extends BaseDialog {

    private String title;
    private String message;

    /**
     * These fields have no initializers because BaseDialog's constructor assigns them through
     * initViews() before this class's initializers would run.
     */
    private TextView titleView;
    private TextView messageView;
    private ProgressBar progressBar;

    @Override
    protected void updateViews() {
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }

    }

    @Override
    public void setTitle(@StringRes int titleId) {
        super.setTitle(titleId);
        // The string is stored through the CharSequence overload, so it appears at the next show()
        // rather than immediately.
        setTitle(getContext().getString(titleId));
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        // Only stores the text and does not set the framework title; null stays null, which hides
        // the title view.
        this.title = (null == title ? null : title.toString());
    }

    @Override
    protected void initViews() {
        titleView = findViewById(R.id.txt_dialog_title);
        messageView = findViewById(R.id.txt_dialog_message);
        progressBar = findViewById(R.id.dialog_progress);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_progress;
    }

    private ProgressDialog(@NonNull Context context) {
        super(context);
    }

    private ProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void prepareShow() {

    }

    public static class Builder {

        private Context context;
        private Integer theme;
        /**
         * Left unset, these stay false, so a built dialog ignores outside taps and the back key.
         */
        private boolean canceledOnTouchOutside;
        private boolean cancelable;
        private String title;
        private String message;

        public Builder(Context context) {
            this.context = context;
            theme = null;
        }

        public Builder(Context context, int themeId) {
            this.context = context;
            theme = themeId;
        }


        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public ProgressDialog build() {
            ProgressDialog dialog;
            // A null theme means none was given, so the default dialog theme is used.
            if (theme == null) {
                dialog = new ProgressDialog(context);
            } else {
                dialog = new ProgressDialog(context, theme);
            }

            dialog.title = title;
            dialog.message = message;
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
