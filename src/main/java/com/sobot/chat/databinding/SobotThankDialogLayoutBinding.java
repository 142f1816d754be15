/*
 * Binds R.layout.sobot_thank_dialog_layout to its RelativeLayout root and one TextView. Both
 * inflate overloads pass the inflated root to bind, which either returns the binding or throws
 * NullPointerException naming sobotMessage.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotThankDialogLayoutBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView sobotMessage;

    private SobotThankDialogLayoutBinding(@NonNull RelativeLayout rootView,
                                          @NonNull TextView sobotMessage) {
        this.rootView = rootView;
        this.sobotMessage = sobotMessage;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SobotThankDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotThankDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root for bind. The parent,
        // if given, still supplies its layout params.
        View root = inflater.inflate(R.layout.sobot_thank_dialog_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotThankDialogLayoutBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        int id;
        String missingId;
        missingId:
        {
            id = R.id.sobot_message;
            missingId = "sobotMessage";
            TextView sobotMessage = rootView.findViewById(id);
            if (sobotMessage == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException. Both the
            // root and sobotMessage are guaranteed non-null at this point.
            return new SobotThankDialogLayoutBinding((RelativeLayout) rootView, sobotMessage);
        }
        // Reached only when sobot_message is absent, so the message always ends with
        // "sobotMessage".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
