/*
 * Wraps the auto-complete menu layout, whose LinearLayout root holds one ListView. inflate builds
 * the tree from R.layout.sobot_layout_auto_complete, attaches it if asked, and passes it to bind.
 * bind finds the list by ID and keeps it with the root, which getRoot and getRootLayout then
 * return.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotLayoutAutoCompleteBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ListView sobotLvMenu;

    private SobotLayoutAutoCompleteBinding(@NonNull LinearLayout rootView, @NonNull ListView sobotLvMenu) {
        this.rootView = rootView;
        this.sobotLvMenu = sobotLvMenu;
    }

    @NonNull
    public static SobotLayoutAutoCompleteBinding bind(@NonNull View view) {

        ListView sobotLvMenu = view.findViewById(R.id.sobot_lv_menu);
        if (sobotLvMenu == null) {
            // Fails at once, naming the field, so no binding is ever built with a null list.
            throw new NullPointerException("Missing required view with ID: " .concat("sobotLvMenu"));
        }
        // The cast requires that view is the layout's LinearLayout root; passing any other kind of
        // view throws ClassCastException.
        return new SobotLayoutAutoCompleteBinding((LinearLayout) view, sobotLvMenu);
    }

    @NonNull
    public static SobotLayoutAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotLayoutAutoCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflating unattached makes inflate return the layout root itself, which is what bind
        // needs; parent only supplies LayoutParams here.
        View view = inflater.inflate(R.layout.sobot_layout_auto_complete, parent, false);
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
    public LinearLayout getRootLayout() {
        return rootView;
    }

}
