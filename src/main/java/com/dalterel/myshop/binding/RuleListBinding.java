/*
 * Binds four children of a ConstraintLayout-rooted layout, a RecyclerView, two TextViews and a
 * plain View, to public fields through the static bind method. bind fails fast with the first
 * field whose id is absent, and otherwise builds the instance in one private constructor call.
 */
package com.dalterel.myshop.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalterel.myshop.R;

public final class RuleListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private RuleListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView ruleList,
      @NonNull TextView sure, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.ruleList = ruleList;
    this.sure = sure;
    this.title = title;
    this.view = view;
  }

  @NonNull
  public static RuleListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rule_list;
      // Lookups run in field order, so when several ids are absent and rule_list is one of them,
      // the message names only ruleList.
      RecyclerView ruleList = rootView.findViewById(id);
      if (ruleList == null) {
        missingId = "ruleList";
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        missingId = "sure";
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        missingId = "view";
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new RuleListBinding((ConstraintLayout) rootView, ruleList, sure, title, view);
    }
    // Reached only by a break. For example, a missing R.id.sure gives "Missing required view with
    // ID: sure".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
