/*
 * Wraps the root LinearLayout of layout_pusher_info. No child views are looked up, so the binding
 * only inflates the layout and returns its root.
 */
package com.dalterel.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dalterel.live.R;

/**
 * Typed view references for the layout_pusher_info layout.
 */
public final class PusherInfoBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the root is cast and stored; child views must be reached through getRoot.
     */
    private PusherInfoBinding(@NonNull View rootView) {
        this.rootView = (LinearLayout) rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PusherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PusherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches to parent only when asked; a given parent still sets the root's layout params.
        View root = inflater.inflate(R.layout.layout_pusher_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PusherInfoBinding bind(@NonNull View rootView) {
        return new PusherInfoBinding(rootView);
    }
}
