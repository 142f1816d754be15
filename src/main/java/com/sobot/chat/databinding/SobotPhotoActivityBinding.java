/*
 * Binds the photo activity layout: a RelativeLayout root with a PhotoView, a GifView and a nested
 * RelativeLayout. Both inflate overloads create the views from the layout resource and finish in
 * bind. bind verifies that all three children exist before it builds the object, so every field of
 * a returned instance is non-null.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.gif.GifView;
import com.sobot.chat.widget.photoview.PhotoView;

/**
 * View binding for R.layout.sobot_photo_activity.
 */
public final class SobotPhotoActivityBinding {
    /**
     * The view passed to bind, held as a RelativeLayout; both root accessors return it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PhotoView sobotBigPhoto;
    @NonNull
    public final GifView sobotImageView;
    @NonNull
    public final RelativeLayout sobotRlGif;

    /**
     * Only bind calls this, after all its lookups have succeeded.
     */
    private SobotPhotoActivityBinding(@NonNull RelativeLayout rootView,
                                      @NonNull PhotoView sobotBigPhoto,
                                      @NonNull GifView sobotImageView,
                                      @NonNull RelativeLayout sobotRlGif) {
        this.rootView = rootView;
        this.sobotBigPhoto = sobotBigPhoto;
        this.sobotImageView = sobotImageView;
        this.sobotRlGif = sobotRlGif;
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
    public static SobotPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SobotPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below rather than the inflater, so parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.sobot_photo_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SobotPhotoActivityBinding bind(@NonNull View rootView) {
        String missingId;

        // Checks the PhotoView, then the GifView, then the nested RelativeLayout. The first one
        // that cannot be found records its field name and skips construction; for example, a
        // missing sobot_image_view gives "sobotImageView".
        missing: {
            PhotoView sobotBigPhoto = rootView.findViewById(R.id.sobot_big_photo);
            if (sobotBigPhoto == null) { missingId = "sobotBigPhoto"; break missing; }
            GifView sobotImageView = rootView.findViewById(R.id.sobot_image_view);
            if (sobotImageView == null) { missingId = "sobotImageView"; break missing; }
            RelativeLayout sobotRlGif = rootView.findViewById(R.id.sobot_rl_gif);
            if (sobotRlGif == null) { missingId = "sobotRlGif"; break missing; }
            // The root has to be a RelativeLayout here; any other type throws ClassCastException.
            return new SobotPhotoActivityBinding((RelativeLayout) rootView, sobotBigPhoto,
                    sobotImageView, sobotRlGif);
        }

        // Only a break reaches this line, so missingId is always assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
