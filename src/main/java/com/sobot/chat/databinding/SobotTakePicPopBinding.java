/*
 * Binds R.layout.sobot_take_pic_pop, whose root is a RelativeLayout, to three Buttons and a
 * LinearLayout. Both inflate overloads produce the view tree and hand it to bind. bind resolves
 * the four views in order and builds the binding only if all exist, otherwise it throws
 * NullPointerException naming the first one missing.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotTakePicPopBinding {
    /**
     * Typed as RelativeLayout, unlike the other bindings' LinearLayout roots, because bind casts
     * this layout's root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnPickPhoto;

    @NonNull
    public final Button btnTakePhoto;

    /**
     * Typed as LinearLayout, so the assignment in bind throws ClassCastException if pop_layout is
     * another widget class.
     */
    @NonNull
    public final LinearLayout popLayout;

    /**
     * Private and called only from bind after each lookup succeeded. It stores the references
     * without further checks.
     */
    private SobotTakePicPopBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
                                   @NonNull Button btnPickPhoto, @NonNull Button btnTakePhoto,
                                   @NonNull LinearLayout popLayout) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPickPhoto = btnPickPhoto;
        this.btnTakePhoto = btnTakePhoto;
        this.popLayout = popLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SobotTakePicPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false), which yields an unattached root with no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotTakePicPopBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but not attaching means the parent provides layout params while inflate
        // still returns the new root. bind needs that root, not parent.
        View root = inflater.inflate(R.layout.sobot_take_pic_pop, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true would fail here, since addView is
            // invoked on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotTakePicPopBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its field name.
        int id;
        String missingId;
        missingId:
        {
            // Lookup order decides the report. If btn_cancel and pop_layout are both absent, only
            // btnCancel is named.
            id = R.id.btn_cancel;
            missingId = "btnCancel";
            Button btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_pick_photo;
            missingId = "btnPickPhoto";
            Button btnPickPhoto = rootView.findViewById(id);
            if (btnPickPhoto == null) {
                break missingId;
            }

            id = R.id.btn_take_photo;
            missingId = "btnTakePhoto";
            Button btnTakePhoto = rootView.findViewById(id);
            if (btnTakePhoto == null) {
                break missingId;
            }

            id = R.id.pop_layout;
            missingId = "popLayout";
            LinearLayout popLayout = rootView.findViewById(id);
            if (popLayout == null) {
                break missingId;
            }

            // The three Button arguments share a type, so their order must match the constructor's
            // parameters exactly. Swapping them would compile but wire the wrong buttons, and a
            // non-RelativeLayout root fails the cast.
            return new SobotTakePicPopBinding((RelativeLayout) rootView, btnCancel, btnPickPhoto,
                    btnTakePhoto, popLayout);
        }
        // Example: with only pop_layout missing, three Button lookups succeed, missingId is
        // "popLayout", and the message is "Missing required view with ID: popLayout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
