/*
 * Wraps the base picker layout: a FrameLayout root holding two FrameLayout containers found by ID.
 * inflate builds the tree from R.layout.sobot_layout_basepickerview and passes it to bind. bind
 * checks each container in turn and builds a holder whose fields never change afterwards. Callers
 * reach the containers through the public fields and the root through getRoot or getRootLayout.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotLayoutBasepickerviewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FrameLayout outmostContainer;

    private SobotLayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.outmostContainer = outmostContainer;
    }

    @NonNull
    public static SobotLayoutBasepickerviewBinding bind(@NonNull View view) {

        // Lookups run in field order, so if both IDs are absent the exception names only the
        // first, contentContainer.
        FrameLayout contentContainer = view.findViewById(R.id.content_container);
        if (contentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("contentContainer"));
        }

        FrameLayout outmostContainer = view.findViewById(R.id.outmost_container);
        if (outmostContainer == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("outmostContainer"));
        }

        // view must itself be a FrameLayout, the layout root, or this cast throws
        // ClassCastException after both lookups have passed.
        return new SobotLayoutBasepickerviewBinding((FrameLayout) view, contentContainer, outmostContainer);
    }

    @NonNull
    public static SobotLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML get no LayoutParams until the
        // view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        View view = inflater.inflate(R.layout.sobot_layout_basepickerview, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

}
