/*
 * Binds the post category layout, a LinearLayout root with one ListView, so callers reach the list
 * through a final field. The one-argument inflate passes no parent, and the three-argument one can
 * attach. Both rely on bind for the lookup and the null check.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotActivityPostCategoryBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView sobotActivityPostCategoryListview;

  private SobotActivityPostCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView sobotActivityPostCategoryListview) {
    this.rootView = rootView;
    this.sobotActivityPostCategoryListview = sobotActivityPostCategoryListview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotActivityPostCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. The explicit addView attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_activity_post_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityPostCategoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.sobot_activity_post_category_listview;
      missingId = "sobotActivityPostCategoryListview";
      ListView sobotActivityPostCategoryListview = (ListView) rootView.findViewById(id);
      if (sobotActivityPostCategoryListview == null) {
        break missingId;
      }

      // Reached only when the ListView was found; the cast assumes the root passed to bind is a
      // LinearLayout, and any other root type throws ClassCastException.
      return new SobotActivityPostCategoryBinding((LinearLayout) rootView,
          sobotActivityPostCategoryListview);
    }
    // Reached only through the break, with missingId naming the ListView field whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
