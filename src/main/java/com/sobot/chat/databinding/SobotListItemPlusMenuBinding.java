/*
 * Keeps typed references to the root and the two checked children of the plus-menu list item
 * layout. inflate turns the layout resource into views and passes the root to bind. bind confirms
 * that both children exist before it builds the object.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

/**
 * View binding for R.layout.sobot_list_item_plus_menu.
 */
public final class SobotListItemPlusMenuBinding {
    /**
     * The view given to bind, cast to LinearLayout; it is what getRoot and getRootLayout return.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout sobotLyRoot;
    @NonNull
    public final TextView sobotPlusMenu;

    private SobotListItemPlusMenuBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout sobotLyRoot,
                                         @NonNull TextView sobotPlusMenu) {
        this.rootView = rootView;
        this.sobotLyRoot = sobotLyRoot;
        this.sobotPlusMenu = sobotPlusMenu;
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
    public static SobotListItemPlusMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotListItemPlusMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied with a separate addView rather than through the inflater, so
        // parent must be non-null whenever it is true.
        View root = inflater.inflate(R.layout.sobot_list_item_plus_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotListItemPlusMenuBinding bind(@NonNull View rootView) {
        String missingId;

        // Checks sobot_ly_root before sobot_plus_menu. When both are missing, the exception names
        // only sobotLyRoot.
        missing: {
            LinearLayout sobotLyRoot = rootView.findViewById(R.id.sobot_ly_root);
            if (sobotLyRoot == null) { missingId = "sobotLyRoot"; break missing; }
            TextView sobotPlusMenu = rootView.findViewById(R.id.sobot_plus_menu);
            if (sobotPlusMenu == null) { missingId = "sobotPlusMenu"; break missing; }
            // Fails with ClassCastException for a root of any type other than LinearLayout.
            return new SobotListItemPlusMenuBinding((LinearLayout) rootView, sobotLyRoot,
                    sobotPlusMenu);
        }

        // Only a break leads here, carrying the field name of the first absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
