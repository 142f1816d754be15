/*
 * Binds the picture-list item layout: a RelativeLayout root with two ImageViews, one for a picture
 * and one for adding. inflate creates the views from the layout resource and passes the root to
 * bind. bind requires both ImageViews to be present before it returns an instance, so neither
 * field is ever null.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

/**
 * View binding for R.layout.sobot_piclist_item.
 */
public final class SobotPiclistItemBinding {
    /**
     * The view given to bind, held as a RelativeLayout and returned by both root accessors.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView sobotIvPic;
    @NonNull
    public final ImageView sobotIvPicAdd;

    private SobotPiclistItemBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView sobotIvPic,
                                    @NonNull ImageView sobotIvPicAdd) {
        this.rootView = rootView;
        this.sobotIvPic = sobotIvPic;
        this.sobotIvPicAdd = sobotIvPicAdd;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SobotPiclistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotPiclistItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. When attachToParent is true, parent must be non-null
        // for the addView that follows.
        View root = inflater.inflate(R.layout.sobot_piclist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotPiclistItemBinding bind(@NonNull View rootView) {
        String missingId;

        // Checks sobot_iv_pic before sobot_iv_pic_add, so when both are absent the exception names
        // only "sobotIvPic".
        missing: {
            ImageView sobotIvPic = rootView.findViewById(R.id.sobot_iv_pic);
            if (sobotIvPic == null) { missingId = "sobotIvPic"; break missing; }
            ImageView sobotIvPicAdd = rootView.findViewById(R.id.sobot_iv_pic_add);
            if (sobotIvPicAdd == null) { missingId = "sobotIvPicAdd"; break missing; }
            // Any root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new SobotPiclistItemBinding((RelativeLayout) rootView, sobotIvPic,
                    sobotIvPicAdd);
        }

        // Only a break leads here, so missingId is always set to the first absent field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
