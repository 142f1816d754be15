/*
 * Binds one row layout: a LinearLayout root with two ImageViews, a plain View, a RelativeLayout
 * and a TextView. Each inflate call builds a fresh tree and hands it to bind. bind performs all
 * five lookups and is the only caller of the private constructor, so every field of an instance
 * comes from one and the same tree.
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

public final class SobotActivityCusfieldListviewItemsBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and set once by the constructor, and the tree is never searched again. If
   * a child view is replaced at runtime, the field still points at the old one.
   */
  @NonNull
  public final ImageView sobotActivityCusfieldListviewItemsCheckbox;

  @NonNull
  public final ImageView sobotActivityCusfieldListviewItemsIshave;

  @NonNull
  public final View sobotActivityCusfieldListviewItemsLine;

  @NonNull
  public final RelativeLayout sobotActivityCusfieldListviewItemsRl;

  @NonNull
  public final TextView sobotActivityCusfieldListviewItemsTitle;

  private SobotActivityCusfieldListviewItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sobotActivityCusfieldListviewItemsCheckbox,
      @NonNull ImageView sobotActivityCusfieldListviewItemsIshave,
      @NonNull View sobotActivityCusfieldListviewItemsLine,
      @NonNull RelativeLayout sobotActivityCusfieldListviewItemsRl,
      @NonNull TextView sobotActivityCusfieldListviewItemsTitle) {
    this.rootView = rootView;
    this.sobotActivityCusfieldListviewItemsCheckbox = sobotActivityCusfieldListviewItemsCheckbox;
    this.sobotActivityCusfieldListviewItemsIshave = sobotActivityCusfieldListviewItemsIshave;
    this.sobotActivityCusfieldListviewItemsLine = sobotActivityCusfieldListviewItemsLine;
    this.sobotActivityCusfieldListviewItemsRl = sobotActivityCusfieldListviewItemsRl;
    this.sobotActivityCusfieldListviewItemsTitle = sobotActivityCusfieldListviewItemsTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotActivityCusfieldListviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the returned root
    // carries no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityCusfieldListviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is left to the addView below.
    // That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_activity_cusfield_listview_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityCusfieldListviewItemsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in the order the fields are declared, and missingId is updated before each one,
    // so the exception names the first absent view. For example, a tree lacking the line view
    // passes the two image lookups, then reports sobotActivityCusfieldListviewItemsLine without
    // checking the RelativeLayout or the title.
    missingId: {
      id = R.id.sobot_activity_cusfield_listview_items_checkbox;
      missingId = "sobotActivityCusfieldListviewItemsCheckbox";
      ImageView sobotActivityCusfieldListviewItemsCheckbox = (ImageView) rootView.findViewById(id);
      if (sobotActivityCusfieldListviewItemsCheckbox == null) {
        break missingId;
      }

      id = R.id.sobot_activity_cusfield_listview_items_ishave;
      missingId = "sobotActivityCusfieldListviewItemsIshave";
      ImageView sobotActivityCusfieldListviewItemsIshave = (ImageView) rootView.findViewById(id);
      if (sobotActivityCusfieldListviewItemsIshave == null) {
        break missingId;
      }

      id = R.id.sobot_activity_cusfield_listview_items_line;
      missingId = "sobotActivityCusfieldListviewItemsLine";
      // This child is kept as a plain View with no cast, so any view type carrying this id is
      // accepted.
      View sobotActivityCusfieldListviewItemsLine = rootView.findViewById(id);
      if (sobotActivityCusfieldListviewItemsLine == null) {
        break missingId;
      }

      id = R.id.sobot_activity_cusfield_listview_items_rl;
      missingId = "sobotActivityCusfieldListviewItemsRl";
      RelativeLayout sobotActivityCusfieldListviewItemsRl = (RelativeLayout) rootView.findViewById(id);
      if (sobotActivityCusfieldListviewItemsRl == null) {
        break missingId;
      }

      id = R.id.sobot_activity_cusfield_listview_items_title;
      missingId = "sobotActivityCusfieldListviewItemsTitle";
      TextView sobotActivityCusfieldListviewItemsTitle = (TextView) rootView.findViewById(id);
      if (sobotActivityCusfieldListviewItemsTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the root cast assumes a
      // LinearLayout root.
      return new SobotActivityCusfieldListviewItemsBinding((LinearLayout) rootView,
          sobotActivityCusfieldListviewItemsCheckbox, sobotActivityCusfieldListviewItemsIshave,
          sobotActivityCusfieldListviewItemsLine, sobotActivityCusfieldListviewItemsRl,
          sobotActivityCusfieldListviewItemsTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
