/*
 * Binds the chat loading layout: a FrameLayout root with a reconnect button, an ImageView, a
 * ProgressBar and two text views. inflate builds the tree from R.layout.sobot_layout_chat_loading
 * and calls bind. bind looks up all five children by ID, throws at the first one missing, and
 * otherwise builds a holder whose final fields are fixed for its life. getRoot and getRootLayout
 * both return the root.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotLayoutChatLoadingBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button sobotBtnReconnect;
    @NonNull
    public final ImageView sobotIconNonet;
    /**
     * Although the field is named sobotImageView, its type is ProgressBar, so the view at
     * R.id.sobot_image_view must be a ProgressBar; an ImageView there makes the assignment in bind
     * throw ClassCastException.
     */
    @NonNull
    public final ProgressBar sobotImageView;
    @NonNull
    public final TextView sobotTextReConnect;
    @NonNull
    public final TextView sobotTxtLoading;

    private SobotLayoutChatLoadingBinding(@NonNull FrameLayout rootView,
            @NonNull Button sobotBtnReconnect, @NonNull ImageView sobotIconNonet,
            @NonNull ProgressBar sobotImageView, @NonNull TextView sobotTextReConnect,
            @NonNull TextView sobotTxtLoading) {
        this.rootView = rootView;
        this.sobotBtnReconnect = sobotBtnReconnect;
        this.sobotIconNonet = sobotIconNonet;
        this.sobotImageView = sobotImageView;
        this.sobotTextReConnect = sobotTextReConnect;
        this.sobotTxtLoading = sobotTxtLoading;
    }

    @NonNull
    public static SobotLayoutChatLoadingBinding bind(@NonNull View view) {

        Button sobotBtnReconnect = view.findViewById(R.id.sobot_btn_reconnect);
        if (sobotBtnReconnect == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotBtnReconnect"));
        }

        ImageView sobotIconNonet = view.findViewById(R.id.sobot_icon_nonet);
        if (sobotIconNonet == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotIconNonet"));
        }

        ProgressBar sobotImageView = view.findViewById(R.id.sobot_image_view);
        if (sobotImageView == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotImageView"));
        }

        // Unlike the other IDs, this one is mixed-case (sobot_textReConnect); the field name keeps
        // the same casing, so a missing view is reported as sobotTextReConnect.
        TextView sobotTextReConnect = view.findViewById(R.id.sobot_textReConnect);
        if (sobotTextReConnect == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotTextReConnect"));
        }

        TextView sobotTxtLoading = view.findViewById(R.id.sobot_txt_loading);
        if (sobotTxtLoading == null) {
            throw new NullPointerException("Missing required view with ID: " .concat("sobotTxtLoading"));
        }

        // The cast requires that view is the FrameLayout root of this layout; any other view type
        // throws ClassCastException after the five lookups.
        return new SobotLayoutChatLoadingBinding((FrameLayout) view, sobotBtnReconnect,
                sobotIconNonet, sobotImageView, sobotTextReConnect, sobotTxtLoading);
    }

    @NonNull
    public static SobotLayoutChatLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root's XML layout_ attributes without LayoutParams until
        // the view is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotLayoutChatLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflates unattached so that the returned view is the layout root and not parent, which
        // is what bind expects.
        View view = inflater.inflate(R.layout.sobot_layout_chat_loading, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the view is added before bind
            // runs, so a failed lookup leaves it attached.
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
