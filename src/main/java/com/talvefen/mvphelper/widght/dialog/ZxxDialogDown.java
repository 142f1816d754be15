/*
 * Download progress dialog that inflates R.layout.dialog_down into the centred ZxxDialog window.
 * It exposes the progress bar, progress text and logo so callers can update them directly.
 * withCancelable returns the dialog, so it can be chained.
 */
package com.talvefen.mvphelper.widght.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvefen.mvphelper.R;

public class ZxxDialogDown extends ZxxDialog {

    private ProgressBar progressBar;
    private TextView titleView;
    private TextView progressTextView;
    private ImageView logoView;

    public ZxxDialogDown(Context context) {
        super(context);
        initViews();
    }


    private void initViews() {
        // Inflated with no parent, so the layout root's own size attributes are dropped and the
        // window decides the size.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_down, null);
        progressBar = contentView.findViewById(R.id.progressBar);
        titleView = contentView.findViewById(R.id.tv_title);
        progressTextView = contentView.findViewById(R.id.tv_progress);
        logoView = contentView.findViewById(R.id.iv_logo);

        setContentView(contentView);
    }

    public TextView getProgressText() {
        return progressTextView;
    }

    public ImageView getLogoView() {
        return logoView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * Same as setCancelable, but it returns this so the call can be chained after the constructor.
     */
    public ZxxDialogDown withCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }
}
