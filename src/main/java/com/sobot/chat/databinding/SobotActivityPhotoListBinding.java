/*
 * Binds the photo list layout, a LinearLayout root containing one HackyViewPager, to a final
 * field. The inflate overloads inflate the layout and optionally attach it, then hand the root to
 * bind, which does the single lookup.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.photoview.HackyViewPager;

public final class SobotActivityPhotoListBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HackyViewPager sobotViewPager;

  private SobotActivityPhotoListBinding(@NonNull LinearLayout rootView,
      @NonNull HackyViewPager sobotViewPager) {
    this.rootView = rootView;
    this.sobotViewPager = sobotViewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent's layout params apply without the view
    // being added twice. A null parent with attachToParent true throws at that addView.
    View root = inflater.inflate(R.layout.sobot_activity_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityPhotoListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.sobot_viewPager;
      missingId = "sobotViewPager";
      // The cast requires the view with this id to be a HackyViewPager. A null result breaks out
      // to the missing-view exception instead.
      HackyViewPager sobotViewPager = (HackyViewPager) rootView.findViewById(id);
      if (sobotViewPager == null) {
        break missingId;
      }

      return new SobotActivityPhotoListBinding((LinearLayout) rootView, sobotViewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
