/*
 * Wraps one help category list item: a LinearLayout root with a container, a RelativeLayout, an
 * icon text view and a title text view. inflate builds the item from the layout resource, can add
 * it to a parent, and passes it to bind. bind resolves the four children by ID in a fixed order.
 * It builds the object only when all are found, and otherwise throws a NullPointerException naming
 * the first missing field.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotListItemHelpCategoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sobotContainer;

  @NonNull
  public final RelativeLayout sobotRl;

  @NonNull
  public final TextView sobotTvIcon;

  @NonNull
  public final TextView sobotTvTitle;

  /**
   * Private and called only from bind after every lookup succeeds, so all the fields hold non-null
   * views.
   */
  private SobotListItemHelpCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sobotContainer, @NonNull RelativeLayout sobotRl,
      @NonNull TextView sobotTvIcon, @NonNull TextView sobotTvTitle) {
    this.rootView = rootView;
    this.sobotContainer = sobotContainer;
    this.sobotRl = sobotRl;
    this.sobotTvIcon = sobotTvIcon;
    this.sobotTvTitle = sobotTvTitle;
  }

  @NonNull
  public View getRoot() {
    // Same object as getRoot_2, widened to View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotListItemHelpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotListItemHelpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_list_item_help_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotListItemHelpCategoryBinding bind(@NonNull View rootView) {
    // Remembers the field name of the first required view that is missing.
    String missingName;
    // Lookups stop at the first null, with missingName already set to that field. For example, an
    // item without sobot_tv_icon passes the container and sobot_rl checks and throws with
    // "sobotTvIcon".
    missingId: {
      missingName = "sobotContainer";
      LinearLayout sobotContainer = rootView.findViewById(R.id.sobot_container);
      if (sobotContainer == null) {
        break missingId;
      }

      missingName = "sobotRl";
      RelativeLayout sobotRl = rootView.findViewById(R.id.sobot_rl);
      if (sobotRl == null) {
        break missingId;
      }

      missingName = "sobotTvIcon";
      TextView sobotTvIcon = rootView.findViewById(R.id.sobot_tv_icon);
      if (sobotTvIcon == null) {
        break missingId;
      }

      missingName = "sobotTvTitle";
      TextView sobotTvTitle = rootView.findViewById(R.id.sobot_tv_title);
      if (sobotTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast. sobotContainer has the same type and can be
      // the root itself if the root carries that ID, since findViewById matches the view it is
      // called on.
      return new SobotListItemHelpCategoryBinding((LinearLayout) rootView, sobotContainer, sobotRl,
          sobotTvIcon, sobotTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
