/*
 * Binds R.layout.sobot_progress_dialog to a LinearLayout root, a TextView and an ImageView. Both
 * inflate overloads funnel into bind, which finds the two child views in order. bind either
 * returns the binding or throws NullPointerException naming the first one it cannot find.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotProgressDialogBinding {
    /**
     * Reached only through getRoot. It is typed as LinearLayout because bind casts the root to
     * that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idTvLoadingmsg;

    @NonNull
    public final ImageView loadingImageView;

    private SobotProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvLoadingmsg,
                                       @NonNull ImageView loadingImageView) {
        this.rootView = rootView;
        this.idTvLoadingmsg = idTvLoadingmsg;
        this.loadingImageView = loadingImageView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SobotProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated root, not parent, for bind to
        // search. A non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.sobot_progress_dialog, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotProgressDialogBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        int id;
        String missingId;
        missingId:
        {
            id = R.id.id_tv_loadingmsg;
            missingId = "idTvLoadingmsg";
            TextView idTvLoadingmsg = rootView.findViewById(id);
            if (idTvLoadingmsg == null) {
                break missingId;
            }

            // This lookup runs only after id_tv_loadingmsg was found. If both views are absent,
            // only idTvLoadingmsg appears in the message.
            id = R.id.loadingImageView;
            missingId = "loadingImageView";
            ImageView loadingImageView = rootView.findViewById(id);
            if (loadingImageView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new SobotProgressDialogBinding((LinearLayout) rootView, idTvLoadingmsg,
                    loadingImageView);
        }
        // Example: with loadingImageView absent, missingId is "loadingImageView" and the message
        // reads "Missing required view with ID: loadingImageView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
