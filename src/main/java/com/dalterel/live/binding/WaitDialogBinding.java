/*
 * Holds the close icon, content text and loading image of a ConstraintLayout-rooted layout, filled
 * by the static bind, which checks wait_close, wait_content and wait_loading in that order and
 * throws on the first absent one.
 */
package com.dalterel.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalterel.live.R;

public final class WaitDialogBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView loadingImage;

    private WaitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon, @NonNull TextView contentText, @NonNull ImageView loadingImage) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.contentText = contentText;
        this.loadingImage = loadingImage;
    }

    @NonNull
    public static WaitDialogBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup is nested in the previous one's success, so with wait_close absent neither
        // later lookup runs and the message names "waitClose".
        ImageView closeIcon = rootView.findViewById(R.id.wait_close);
        if (closeIcon != null) {
            TextView contentText = rootView.findViewById(R.id.wait_content);
            if (contentText != null) {
                ImageView loadingImage = rootView.findViewById(R.id.wait_loading);
                if (loadingImage != null) {
                    // The cast comes last, so a root that is not a ConstraintLayout throws
                    // ClassCastException only once all three children have been found.
                    return new WaitDialogBinding((ConstraintLayout) rootView, closeIcon, contentText, loadingImage);
                } else {
                    missingId = "waitLoading";
                }
            } else {
                missingId = "waitContent";
            }
        } else {
            missingId = "waitClose";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
