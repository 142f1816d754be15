/*
 * Holds typed references to a screen made of a title bar and a FrameLayout. inflate builds a fixed
 * layout and binds it; bind alone accepts an existing root. bind reports the first absent view in
 * a NullPointerException and otherwise casts the root to LinearLayout.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public final class SubmitBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * A FrameLayout that bind only checks for presence; this class puts nothing into it.
     */
    @NonNull
    public final FrameLayout fragmentSubmit;

    @NonNull
    public final TitleBarView titleBarView;

    private SubmitBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentSubmit,
            @NonNull TitleBarView titleBarView) {
        this.root = rootView;
        this.fragmentSubmit = fragmentSubmit;
        this.titleBarView = titleBarView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the layout's own root comes back for bind; attachToParent true
     * needs a non-null parent for addView.
     */
    @NonNull
    public static SubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493000, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks fragment_submit before titleBarView, so if both are absent the message names
     * fragmentSubmit.
     */
    @NonNull
    public static SubmitBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its field name for the error message.
        int id;
        String missingId;
        missingId: {
            id = R.id.fragment_submit;
            FrameLayout fragmentSubmit = rootView.findViewById(id);
            if (fragmentSubmit == null) {
                missingId = "fragmentSubmit";
                break missingId;
            }

            id = R.id.titleBarView;
            TitleBarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                missingId = "titleBarView";
                break missingId;
            }

            // The cast runs only after both lookups succeed; a root of another class throws
            // ClassCastException here.
            return new SubmitBinding((LinearLayout) rootView, fragmentSubmit, titleBarView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
