/*
 * Holds typed references to the six views of a share screen whose root is a RelativeLayout, not
 * the LinearLayout used by the other bindings here. inflate builds a fixed layout and binds it;
 * bind alone works on an existing root. bind throws NullPointerException naming the first absent
 * view in field order, and otherwise casts the root to RelativeLayout for the private constructor.
 */
package com.dalterel.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public final class ShareBinding {
    /**
     * Typed RelativeLayout, so getRoot hands back that class and bind rejects any other root with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView againUp;

    @NonNull
    public final TextView saveImage;

    @NonNull
    public final TextView status;

    @NonNull
    public final ImageView teamImage;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView upTime;

    private ShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView againUp,
            @NonNull TextView saveImage, @NonNull TextView status, @NonNull ImageView teamImage,
            @NonNull TitleBarView titleBar, @NonNull TextView upTime) {
        this.root = rootView;
        this.againUp = againUp;
        this.saveImage = saveImage;
        this.status = status;
        this.teamImage = teamImage;
        this.titleBar = titleBar;
        this.upTime = upTime;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent with attachToRoot false so the inflater returns the layout's own root; a true
     * attachToParent with a null parent throws at addView.
     */
    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131493003, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view is reported after the root is already in
        // parent.
        return bind(root);
    }

    /**
     * Ids are searched in rootView and all descendants, in field order, stopping at the first
     * miss; for example, a tree without team_image reports teamImage and skips titleBar and
     * upTime.
     */
    @NonNull
    public static ShareBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its field name for the error message.
        int id;
        String missingId;
        missingId: {
            id = R.id.again_up;
            TextView againUp = rootView.findViewById(id);
            if (againUp == null) {
                missingId = "againUp";
                break missingId;
            }

            id = R.id.saveImage;
            TextView saveImage = rootView.findViewById(id);
            if (saveImage == null) {
                missingId = "saveImage";
                break missingId;
            }

            id = R.id.status;
            TextView status = rootView.findViewById(id);
            if (status == null) {
                missingId = "status";
                break missingId;
            }

            id = R.id.team_image;
            ImageView teamImage = rootView.findViewById(id);
            if (teamImage == null) {
                missingId = "teamImage";
                break missingId;
            }

            // This layout's title bar uses the id titleBar, while the other bindings here look up
            // titleBarView, so each layout must keep the id its binding expects.
            id = R.id.titleBar;
            TitleBarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                missingId = "titleBar";
                break missingId;
            }

            id = R.id.upTime;
            TextView upTime = rootView.findViewById(id);
            if (upTime == null) {
                missingId = "upTime";
                break missingId;
            }

            // The cast follows all six lookups, so a root that is not a RelativeLayout fails here
            // rather than at the null checks.
            return new ShareBinding((RelativeLayout) rootView, againUp, saveImage, status,
                    teamImage, titleBar, upTime);
        }
        // Only a break reaches this line, and each break has set missingId; a missing upTime view
        // gives "Missing required view with ID: upTime".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
