/*
 * Holds typed references to the six views of a settings screen. Callers either use inflate, which
 * builds a fixed layout and binds it, or call bind on an existing root. bind checks the ids in
 * field order, throws NullPointerException naming the first absent one, and otherwise casts the
 * root to LinearLayout for the private constructor.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public final class SettingsBinding {
    /**
     * The view bind received, returned unchanged by getRoot; bind requires it to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout layoutAlterPhone;

    @NonNull
    public final RelativeLayout layoutSelfAbout;

    @NonNull
    public final RelativeLayout layoutSettingsClear;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvClearNum;

    @NonNull
    public final TextView tvExit;

    /**
     * Private, so only bind creates instances, after checking each of the six views for null.
     */
    private SettingsBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout layoutAlterPhone, @NonNull RelativeLayout layoutSelfAbout,
            @NonNull RelativeLayout layoutSettingsClear, @NonNull TitleBarView titleBarView,
            @NonNull TextView tvClearNum, @NonNull TextView tvExit) {
        this.root = rootView;
        this.layoutAlterPhone = layoutAlterPhone;
        this.layoutSelfAbout = layoutSelfAbout;
        this.layoutSettingsClear = layoutSettingsClear;
        this.titleBarView = titleBarView;
        this.tvClearNum = tvClearNum;
        this.tvExit = tvExit;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root's layout attributes are not turned into LayoutParams, and
     * the caller must attach the returned root itself.
     */
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the inflater returns the layout's own root for bind.
     * attachToParent true needs a non-null parent, because parent.addView is called with no check.
     */
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492993, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The search stops at the first absent id in field order. For example, a tree missing
     * layout_self_about reports layoutSelfAbout and never looks for the later four ids.
     */
    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its field name for the error message.
        int id;
        String missingId;
        missingId: {
            id = R.id.layout_alter_phone;
            RelativeLayout layoutAlterPhone = rootView.findViewById(id);
            if (layoutAlterPhone == null) {
                missingId = "layoutAlterPhone";
                break missingId;
            }

            id = R.id.layout_self_about;
            RelativeLayout layoutSelfAbout = rootView.findViewById(id);
            if (layoutSelfAbout == null) {
                missingId = "layoutSelfAbout";
                break missingId;
            }

            id = R.id.layout_settings_clear;
            RelativeLayout layoutSettingsClear = rootView.findViewById(id);
            if (layoutSettingsClear == null) {
                missingId = "layoutSettingsClear";
                break missingId;
            }

            id = R.id.titleBarView;
            TitleBarView titleBarView = rootView.findViewById(id);
            if (titleBarView == null) {
                missingId = "titleBarView";
                break missingId;
            }

            id = R.id.tv_clear_num;
            TextView tvClearNum = rootView.findViewById(id);
            if (tvClearNum == null) {
                missingId = "tvClearNum";
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = rootView.findViewById(id);
            if (tvExit == null) {
                missingId = "tvExit";
                break missingId;
            }

            // The cast happens only after all six lookups succeed, so a root of another class
            // fails here with ClassCastException.
            return new SettingsBinding((LinearLayout) rootView, layoutAlterPhone, layoutSelfAbout,
                    layoutSettingsClear, titleBarView, tvClearNum, tvExit);
        }
        // Reached only through a break, which always sets missingId first; a missing tv_exit view
        // gives "Missing required view with ID: tvExit".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
