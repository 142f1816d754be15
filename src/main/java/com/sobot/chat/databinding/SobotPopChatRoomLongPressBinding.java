/*
 * Binds the layout R.layout.sobot_pop_chat_room_long_press to typed fields, which are its root
 * LinearLayout and one TextView. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves the TextView and either returns a binding or throws.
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

public final class SobotPopChatRoomLongPressBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sobotTvCopyTxt;

    private SobotPopChatRoomLongPressBinding(@NonNull LinearLayout rootView, @NonNull TextView sobotTvCopyTxt) {
        this.rootView = rootView;
        this.sobotTvCopyTxt = sobotTvCopyTxt;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SobotPopChatRoomLongPressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotPopChatRoomLongPressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, so inflate returns the new root
        // rather than parent. The parent still supplies the root's layout params, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.sobot_pop_chat_room_long_press, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotPopChatRoomLongPressBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        int id;
        String missingId;
        missingId:
        {
            id = R.id.sobot_tv_copy_txt;
            missingId = "sobotTvCopyTxt";
            TextView sobotTvCopyTxt = rootView.findViewById(id);
            if (sobotTvCopyTxt == null) {
                break missingId;
            }

            // The root view must be a LinearLayout, or this cast throws ClassCastException.
            return new SobotPopChatRoomLongPressBinding((LinearLayout) rootView, sobotTvCopyTxt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
