/*
 * Binds R.layout.sobot_resend_message_dialog to its LinearLayout root, one TextView and two
 * Buttons. Each inflate overload creates the tree and passes its root to bind. bind checks the
 * three views in a fixed order, returning a binding only when all are present. Otherwise it throws
 * NullPointerException carrying the field name of the first absent view.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotResendMessageDialogBinding {
    /**
     * Private and returned by getRoot. It is the same view that was given to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sobotMessage;

    @NonNull
    public final Button sobotNegativeButton;

    @NonNull
    public final Button sobotPositiveButton;

    /**
     * Only bind calls this constructor, after all three lookups returned non-null. Nothing else
     * ensures the fields are set.
     */
    private SobotResendMessageDialogBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView sobotMessage, @NonNull Button sobotNegativeButton,
                                            @NonNull Button sobotPositiveButton) {
        this.rootView = rootView;
        this.sobotMessage = sobotMessage;
        this.sobotNegativeButton = sobotNegativeButton;
        this.sobotPositiveButton = sobotPositiveButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SobotResendMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotResendMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root.
        // Attaching inside inflate would make it return parent, and bind would then search the
        // wrong tree.
        View root = inflater.inflate(R.layout.sobot_resend_message_dialog, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise addView is called on
            // null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotResendMessageDialogBinding bind(@NonNull View rootView) {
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

            // Reached only once sobot_message is found. If the TextView and both buttons are all
            // missing, the error names sobotMessage alone.
            id = R.id.sobot_negativeButton;
            missingId = "sobotNegativeButton";
            // The assignment converts the found view to Button, so a different widget class under
            // this ID throws ClassCastException.
            Button sobotNegativeButton = rootView.findViewById(id);
            if (sobotNegativeButton == null) {
                break missingId;
            }

            id = R.id.sobot_positiveButton;
            missingId = "sobotPositiveButton";
            Button sobotPositiveButton = rootView.findViewById(id);
            if (sobotPositiveButton == null) {
                break missingId;
            }

            // The two Button arguments share a type, so swapping them would compile and silently
            // exchange sobotNegativeButton and sobotPositiveButton. The root must be a
            // LinearLayout for the cast.
            return new SobotResendMessageDialogBinding((LinearLayout) rootView, sobotMessage,
                    sobotNegativeButton, sobotPositiveButton);
        }
        // Example: if only sobot_positiveButton is absent, the first two lookups pass and the
        // message ends with "sobotPositiveButton".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
