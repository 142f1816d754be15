/*
 * Wraps an inflated help-center list item and keeps typed references to its five child views, so
 * callers reach them without repeating lookups. Instances come only from bind. Callers either call
 * bind on a view they already hold, or call inflate, which builds the layout resource and then
 * passes its root to bind. bind resolves every child by resource ID and refuses to build an object
 * if any one is absent, so every public field is non-null once an instance exists.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.SobotImageView;

/**
 * View binding for R.layout.sobot_list_item_help_center.
 */
public final class SobotListItemHelpCenterBinding {
    /**
     * The same view object that was handed to bind, stored as a LinearLayout. Both getRoot and
     * getRootLayout return it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout sobotContainer;
    @NonNull
    public final RelativeLayout sobotRl;
    @NonNull
    public final TextView sobotTvDescripe;
    @NonNull
    public final SobotImageView sobotTvIcon;
    @NonNull
    public final TextView sobotTvTitle;

    /**
     * Private, so that only bind can create instances, and only after its null checks; it just
     * stores the references.
     */
    private SobotListItemHelpCenterBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout sobotContainer,
                                           @NonNull RelativeLayout sobotRl,
                                           @NonNull TextView sobotTvDescripe,
                                           @NonNull SobotImageView sobotTvIcon,
                                           @NonNull TextView sobotTvTitle) {
        this.rootView = rootView;
        this.sobotContainer = sobotContainer;
        this.sobotRl = sobotRl;
        this.sobotTvDescripe = sobotTvDescripe;
        this.sobotTvIcon = sobotTvIcon;
        this.sobotTvTitle = sobotTvTitle;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SobotListItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent, so the root's layout parameters are not fitted to
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotListItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand afterwards. The parent still
        // lets the inflater build layout parameters that suit it. When attachToParent is true,
        // parent must be non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.sobot_list_item_help_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotListItemHelpCenterBinding bind(@NonNull View rootView) {
        String missingId;

        // Each lookup is checked in turn. The first missing ID stores its field name and breaks
        // out of the labeled block, which skips the constructor. For example, if sobot_rl is
        // absent, sobotContainer is found, missingId becomes "sobotRl", and the three later IDs
        // are never searched.
        missing: {
            LinearLayout sobotContainer = rootView.findViewById(R.id.sobot_container);
            if (sobotContainer == null) { missingId = "sobotContainer"; break missing; }
            RelativeLayout sobotRl = rootView.findViewById(R.id.sobot_rl);
            if (sobotRl == null) { missingId = "sobotRl"; break missing; }
            TextView sobotTvDescripe = rootView.findViewById(R.id.sobot_tv_descripe);
            if (sobotTvDescripe == null) { missingId = "sobotTvDescripe"; break missing; }
            SobotImageView sobotTvIcon = rootView.findViewById(R.id.sobot_tv_icon);
            if (sobotTvIcon == null) { missingId = "sobotTvIcon"; break missing; }
            TextView sobotTvTitle = rootView.findViewById(R.id.sobot_tv_title);
            if (sobotTvTitle == null) { missingId = "sobotTvTitle"; break missing; }
            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when all five children were found.
            return new SobotListItemHelpCenterBinding((LinearLayout) rootView, sobotContainer,
                    sobotRl, sobotTvDescripe, sobotTvIcon, sobotTvTitle);
        }

        // Reached only through a break, so missingId is always assigned here and names the first
        // absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
