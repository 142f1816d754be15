/*
 * Binds the robot list item layout. It holds the LinearLayout root plus two divider views, two
 * inner LinearLayouts and a content TextView. Callers either inflate the layout resource,
 * optionally attaching it to a parent, or bind a view they already have; both paths end in bind.
 * bind looks up the five children in a fixed order and throws on the first one it cannot find, so
 * a returned instance never has a null field.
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
 * View binding for R.layout.sobot_list_item_robot.
 */
public final class SobotListItemRobotBinding {
    /**
     * The root of the item; getRoot and getRootLayout both return this instance.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class under this ID is accepted; the same holds for
     * sobotDividerTop.
     */
    @NonNull
    public final View sobotDividerBottom;
    @NonNull
    public final View sobotDividerTop;
    @NonNull
    public final LinearLayout sobotLlContent;
    @NonNull
    public final LinearLayout sobotLlRobot;
    @NonNull
    public final TextView sobotTvContent;

    /**
     * Private, so that bind is the only way to obtain an instance.
     */
    private SobotListItemRobotBinding(@NonNull LinearLayout rootView,
                                      @NonNull View sobotDividerBottom,
                                      @NonNull View sobotDividerTop,
                                      @NonNull LinearLayout sobotLlContent,
                                      @NonNull LinearLayout sobotLlRobot,
                                      @NonNull TextView sobotTvContent) {
        this.rootView = rootView;
        this.sobotDividerBottom = sobotDividerBottom;
        this.sobotDividerTop = sobotDividerTop;
        this.sobotLlContent = sobotLlContent;
        this.sobotLlRobot = sobotLlRobot;
        this.sobotTvContent = sobotTvContent;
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
    public static SobotListItemRobotBinding inflate(@NonNull LayoutInflater inflater) {
        // A detached inflate with no parent, so the root's layout parameters are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotListItemRobotBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. Attaching happens through addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.sobot_list_item_robot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotListItemRobotBinding bind(@NonNull View rootView) {
        String missingId;

        // Lookups run in the order the fields are declared. For a view lacking sobot_ll_robot, the
        // first three lookups succeed, then missingId becomes "sobotLlRobot" and sobot_tv_content
        // is never searched.
        missing: {
            View sobotDividerBottom = rootView.findViewById(R.id.sobot_divider_bottom);
            if (sobotDividerBottom == null) { missingId = "sobotDividerBottom"; break missing; }
            View sobotDividerTop = rootView.findViewById(R.id.sobot_divider_top);
            if (sobotDividerTop == null) { missingId = "sobotDividerTop"; break missing; }
            LinearLayout sobotLlContent = rootView.findViewById(R.id.sobot_ll_content);
            if (sobotLlContent == null) { missingId = "sobotLlContent"; break missing; }
            LinearLayout sobotLlRobot = rootView.findViewById(R.id.sobot_ll_robot);
            if (sobotLlRobot == null) { missingId = "sobotLlRobot"; break missing; }
            TextView sobotTvContent = rootView.findViewById(R.id.sobot_tv_content);
            if (sobotTvContent == null) { missingId = "sobotTvContent"; break missing; }
            // Built only after all five checks pass. The cast still requires the root itself to be
            // a LinearLayout.
            return new SobotListItemRobotBinding((LinearLayout) rootView, sobotDividerBottom,
                    sobotDividerTop, sobotLlContent, sobotLlRobot, sobotTvContent);
        }

        // The message is the fixed prefix joined to the stored field name, for example ending in
        // "sobotDividerTop".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
