/*
 * Inflates the sobot_activity_post_category_items layout and keeps typed references to four of its
 * views, found by ID under a LinearLayout root. Callers either use inflate, which builds the view
 * tree and hands it to bind, or call bind directly on a tree they already hold. bind looks up each
 * required view in a fixed order. It then either returns a new instance or throws a
 * NullPointerException that names the first view it could not find. The constructor is private, so
 * bind is the only way to obtain an instance.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotActivityPostCategoryItemsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView workOrderCategoryIshave;

  @NonNull
  public final View workOrderCategoryLine;

  @NonNull
  public final RelativeLayout workOrderCategoryRl;

  @NonNull
  public final TextView workOrderCategoryTitle;

  private SobotActivityPostCategoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView workOrderCategoryIshave, @NonNull View workOrderCategoryLine,
      @NonNull RelativeLayout workOrderCategoryRl, @NonNull TextView workOrderCategoryTitle) {
    this.rootView = rootView;
    this.workOrderCategoryIshave = workOrderCategoryIshave;
    this.workOrderCategoryLine = workOrderCategoryLine;
    this.workOrderCategoryRl = workOrderCategoryRl;
    this.workOrderCategoryTitle = workOrderCategoryTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, only widened to View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotActivityPostCategoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree gets no layout parameters from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityPostCategoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by addView below instead. So
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sobot_activity_post_category_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityPostCategoryItemsBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // Each lookup records its field name first and breaks out of this labeled block on null, which
    // skips the return and reaches the throw. For example, if only the title view is absent, the
    // message ends in "workOrderCategoryTitle".
    missingId: {
      missingId = "workOrderCategoryIshave";
      ImageView workOrderCategoryIshave =
          (ImageView) rootView.findViewById(R.id.work_order_category_ishave);
      if (workOrderCategoryIshave == null) {
        break missingId;
      }

      missingId = "workOrderCategoryLine";
      View workOrderCategoryLine = rootView.findViewById(R.id.work_order_category_line);
      if (workOrderCategoryLine == null) {
        break missingId;
      }

      missingId = "workOrderCategoryRl";
      RelativeLayout workOrderCategoryRl =
          (RelativeLayout) rootView.findViewById(R.id.work_order_category_rl);
      if (workOrderCategoryRl == null) {
        break missingId;
      }

      missingId = "workOrderCategoryTitle";
      TextView workOrderCategoryTitle =
          (TextView) rootView.findViewById(R.id.work_order_category_title);
      if (workOrderCategoryTitle == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout; any other root
      // type throws a ClassCastException here.
      return new SobotActivityPostCategoryItemsBinding((LinearLayout) rootView,
          workOrderCategoryIshave, workOrderCategoryLine, workOrderCategoryRl,
          workOrderCategoryTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
