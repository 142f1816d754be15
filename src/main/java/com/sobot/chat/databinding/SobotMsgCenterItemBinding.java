/*
 * Binds the message-center item layout: a LinearLayout root holding a face ImageView and four
 * TextViews for content, date, title and unread count. inflate builds the views from the layout
 * resource, optionally adds them to a parent, and then calls bind. bind checks that each child ID
 * exists and only then constructs the object, so no field of an instance is ever null.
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

/**
 * View binding for R.layout.sobot_msg_center_item.
 */
public final class SobotMsgCenterItemBinding {
    /**
     * The root view given to bind, cast to LinearLayout and returned by getRoot and getRootLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView sobotIvFace;
    @NonNull
    public final TextView sobotTvContent;
    @NonNull
    public final TextView sobotTvDate;
    @NonNull
    public final TextView sobotTvTitle;
    @NonNull
    public final TextView sobotTvUnreadCount;

    /**
     * Private; bind calls it only once all five children have been found.
     */
    private SobotMsgCenterItemBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView sobotIvFace,
                                      @NonNull TextView sobotTvContent,
                                      @NonNull TextView sobotTvDate,
                                      @NonNull TextView sobotTvTitle,
                                      @NonNull TextView sobotTvUnreadCount) {
        this.rootView = rootView;
        this.sobotIvFace = sobotIvFace;
        this.sobotTvContent = sobotTvContent;
        this.sobotTvDate = sobotTvDate;
        this.sobotTvTitle = sobotTvTitle;
        this.sobotTvUnreadCount = sobotTvUnreadCount;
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
    public static SobotMsgCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no parent-specific layout parameters and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotMsgCenterItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The manual addView that follows requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.sobot_msg_center_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotMsgCenterItemBinding bind(@NonNull View rootView) {
        String missingId;

        // The lookup order is face, content, date, title, unread count. If both sobot_tv_date and
        // sobot_tv_title are missing, the exception names only "sobotTvDate", because the block
        // exits at the first failure.
        missing: {
            ImageView sobotIvFace = rootView.findViewById(R.id.sobot_iv_face);
            if (sobotIvFace == null) { missingId = "sobotIvFace"; break missing; }
            TextView sobotTvContent = rootView.findViewById(R.id.sobot_tv_content);
            if (sobotTvContent == null) { missingId = "sobotTvContent"; break missing; }
            TextView sobotTvDate = rootView.findViewById(R.id.sobot_tv_date);
            if (sobotTvDate == null) { missingId = "sobotTvDate"; break missing; }
            TextView sobotTvTitle = rootView.findViewById(R.id.sobot_tv_title);
            if (sobotTvTitle == null) { missingId = "sobotTvTitle"; break missing; }
            TextView sobotTvUnreadCount = rootView.findViewById(R.id.sobot_tv_unread_count);
            if (sobotTvUnreadCount == null) { missingId = "sobotTvUnreadCount"; break missing; }
            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new SobotMsgCenterItemBinding((LinearLayout) rootView, sobotIvFace,
                    sobotTvContent, sobotTvDate, sobotTvTitle, sobotTvUnreadCount);
        }

        // Reached only through a break, so missingId always holds the first missing field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
