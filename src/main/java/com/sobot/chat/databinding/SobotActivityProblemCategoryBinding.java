/*
 * Inflates the sobot_activity_problem_category layout and binds its ListView and TextView under a
 * LinearLayout root. inflate produces the tree and defers to bind. bind finds both views by ID and
 * either returns the binding or throws a NullPointerException naming the first view that is
 * absent.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotActivityProblemCategoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView sobotListview;

  @NonNull
  public final TextView sobotTvEmpty;

  private SobotActivityProblemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView sobotListview, @NonNull TextView sobotTvEmpty) {
    this.rootView = rootView;
    this.sobotListview = sobotListview;
    this.sobotTvEmpty = sobotTvEmpty;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotActivityProblemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityProblemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built detached, and the addView below is the only way it gets attached. So
    // parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_activity_problem_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityProblemCategoryBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // The ListView is checked first, so if both views are missing the error names sobotListview.
    missingId: {
      missingId = "sobotListview";
      ListView sobotListview = (ListView) rootView.findViewById(R.id.sobot_listview);
      if (sobotListview == null) {
        break missingId;
      }

      missingId = "sobotTvEmpty";
      TextView sobotTvEmpty = (TextView) rootView.findViewById(R.id.sobot_tv_empty);
      if (sobotTvEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new SobotActivityProblemCategoryBinding((LinearLayout) rootView, sobotListview,
          sobotTvEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
