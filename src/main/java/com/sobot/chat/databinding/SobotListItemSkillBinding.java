/*
 * Binds the skill list item layout to typed fields: a LinearLayout root, top and bottom divider
 * views, an inner LinearLayout, and TextViews for the skill name and the status. Either inflate
 * path creates the views from the layout resource and delegates to bind. bind resolves each child
 * by ID and throws instead of returning a partly filled object, so all fields are non-null on a
 * returned instance.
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
 * View binding for R.layout.sobot_list_item_skill.
 */
public final class SobotListItemSkillBinding {
    /**
     * The exact view passed to bind, held as a LinearLayout and returned by both root accessors.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as View, so this ID may belong to a view of any class; the same is true of
     * sobotDividerTop.
     */
    @NonNull
    public final View sobotDividerBottom;
    @NonNull
    public final View sobotDividerTop;
    @NonNull
    public final LinearLayout sobotLlSkill;
    @NonNull
    public final TextView sobotTvSkillName;
    @NonNull
    public final TextView sobotTvStatus;

    /**
     * Reachable only from bind, which guarantees that every argument is non-null.
     */
    private SobotListItemSkillBinding(@NonNull LinearLayout rootView,
                                      @NonNull View sobotDividerBottom,
                                      @NonNull View sobotDividerTop,
                                      @NonNull LinearLayout sobotLlSkill,
                                      @NonNull TextView sobotTvSkillName,
                                      @NonNull TextView sobotTvStatus) {
        this.rootView = rootView;
        this.sobotDividerBottom = sobotDividerBottom;
        this.sobotDividerTop = sobotDividerTop;
        this.sobotLlSkill = sobotLlSkill;
        this.sobotTvSkillName = sobotTvSkillName;
        this.sobotTvStatus = sobotTvStatus;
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
    public static SobotListItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotListItemSkillBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater fit the root's layout parameters to it, while attaching
        // is done separately below. A null parent together with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.sobot_list_item_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotListItemSkillBinding bind(@NonNull View rootView) {
        String missingId;

        // The dividers are checked first, then the inner layout, then the two TextViews. The first
        // ID that findViewById cannot find sets missingId and leaves the block; for example, a
        // missing sobot_tv_status yields "sobotTvStatus" only after the four earlier lookups
        // succeed.
        missing: {
            View sobotDividerBottom = rootView.findViewById(R.id.sobot_divider_bottom);
            if (sobotDividerBottom == null) { missingId = "sobotDividerBottom"; break missing; }
            View sobotDividerTop = rootView.findViewById(R.id.sobot_divider_top);
            if (sobotDividerTop == null) { missingId = "sobotDividerTop"; break missing; }
            LinearLayout sobotLlSkill = rootView.findViewById(R.id.sobot_ll_skill);
            if (sobotLlSkill == null) { missingId = "sobotLlSkill"; break missing; }
            TextView sobotTvSkillName = rootView.findViewById(R.id.sobot_tv_skill_name);
            if (sobotTvSkillName == null) { missingId = "sobotTvSkillName"; break missing; }
            TextView sobotTvStatus = rootView.findViewById(R.id.sobot_tv_status);
            if (sobotTvStatus == null) { missingId = "sobotTvStatus"; break missing; }
            // The root must really be a LinearLayout, or this cast throws ClassCastException.
            return new SobotListItemSkillBinding((LinearLayout) rootView, sobotDividerBottom,
                    sobotDividerTop, sobotLlSkill, sobotTvSkillName, sobotTvStatus);
        }

        // Reached only by a break, so missingId is set to the first absent field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
