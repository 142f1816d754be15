/*
 * Wraps the ticket evaluation layout, whose root is a SobotMHLinearLayout, and exposes ten
 * required child views as typed final fields. The inflate overloads turn the layout resource into
 * a view tree and can attach it to a parent. Both overloads end in bind, which resolves every
 * child by ID in a fixed order and only then builds the object. Callers read the text input, close
 * button, rating bar and titles directly from those fields. The root is reached through getRoot or
 * getRoot_2.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.SobotEditTextLayout;
import com.sobot.chat.widget.SobotMHLinearLayout;

public final class SobotLayoutTicketEvaluateBinding {
  @NonNull
  private final SobotMHLinearLayout rootView;

  @NonNull
  public final SobotEditTextLayout setlSubmitContent;

  @NonNull
  public final EditText sobotAddContent;

  @NonNull
  public final Button sobotCloseNow;

  @NonNull
  public final LinearLayout sobotCustomRelative;

  @NonNull
  public final SobotMHLinearLayout sobotEvaluateContainer;

  @NonNull
  public final LinearLayout sobotNegativeButton;

  @NonNull
  public final RatingBar sobotRatingBar;

  @NonNull
  public final TextView sobotRatingBarTitle;

  @NonNull
  public final LinearLayout sobotRelative;

  @NonNull
  public final TextView sobotTvEvaluateTitle;

  /**
   * Private, so bind is the only way in. Each argument has already been checked for null, so the
   * fields need no null checks later.
   */
  private SobotLayoutTicketEvaluateBinding(@NonNull SobotMHLinearLayout rootView,
      @NonNull SobotEditTextLayout setlSubmitContent, @NonNull EditText sobotAddContent,
      @NonNull Button sobotCloseNow, @NonNull LinearLayout sobotCustomRelative,
      @NonNull SobotMHLinearLayout sobotEvaluateContainer,
      @NonNull LinearLayout sobotNegativeButton, @NonNull RatingBar sobotRatingBar,
      @NonNull TextView sobotRatingBarTitle, @NonNull LinearLayout sobotRelative,
      @NonNull TextView sobotTvEvaluateTitle) {
    this.rootView = rootView;
    this.setlSubmitContent = setlSubmitContent;
    this.sobotAddContent = sobotAddContent;
    this.sobotCloseNow = sobotCloseNow;
    this.sobotCustomRelative = sobotCustomRelative;
    this.sobotEvaluateContainer = sobotEvaluateContainer;
    this.sobotNegativeButton = sobotNegativeButton;
    this.sobotRatingBar = sobotRatingBar;
    this.sobotRatingBarTitle = sobotRatingBarTitle;
    this.sobotRelative = sobotRelative;
    this.sobotTvEvaluateTitle = sobotTvEvaluateTitle;
  }

  @NonNull
  public View getRoot() {
    // Delegates to the typed getter, so both getters always return the same root.
    return getRoot_2();
  }

  @NonNull
  public SobotMHLinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotLayoutTicketEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotLayoutTicketEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step, and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_layout_ticket_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotLayoutTicketEvaluateBinding bind(@NonNull View rootView) {
    // Remembers the field name of the first required view that is missing.
    String missingName;
    // Lookups run in declaration order and stop at the first miss. For example, if sobot_close_now
    // is absent, the first two lookups succeed, missingName becomes "sobotCloseNow", the break
    // skips the remaining lookups and the exception message ends with that field name.
    missingId: {
      missingName = "setlSubmitContent";
      SobotEditTextLayout setlSubmitContent = rootView.findViewById(R.id.setl_submit_content);
      if (setlSubmitContent == null) {
        break missingId;
      }

      missingName = "sobotAddContent";
      EditText sobotAddContent = rootView.findViewById(R.id.sobot_add_content);
      if (sobotAddContent == null) {
        break missingId;
      }

      missingName = "sobotCloseNow";
      Button sobotCloseNow = rootView.findViewById(R.id.sobot_close_now);
      if (sobotCloseNow == null) {
        break missingId;
      }

      missingName = "sobotCustomRelative";
      LinearLayout sobotCustomRelative = rootView.findViewById(R.id.sobot_custom_relative);
      if (sobotCustomRelative == null) {
        break missingId;
      }

      missingName = "sobotEvaluateContainer";
      // This view is declared with the same type as the root. findViewById also checks the view it
      // is called on, so this field can be the root itself if the root carries this ID.
      SobotMHLinearLayout sobotEvaluateContainer = rootView.findViewById(R.id.sobot_evaluate_container);
      if (sobotEvaluateContainer == null) {
        break missingId;
      }

      missingName = "sobotNegativeButton";
      LinearLayout sobotNegativeButton = rootView.findViewById(R.id.sobot_negativeButton);
      if (sobotNegativeButton == null) {
        break missingId;
      }

      missingName = "sobotRatingBar";
      RatingBar sobotRatingBar = rootView.findViewById(R.id.sobot_ratingBar);
      if (sobotRatingBar == null) {
        break missingId;
      }

      missingName = "sobotRatingBarTitle";
      TextView sobotRatingBarTitle = rootView.findViewById(R.id.sobot_ratingBar_title);
      if (sobotRatingBarTitle == null) {
        break missingId;
      }

      missingName = "sobotRelative";
      LinearLayout sobotRelative = rootView.findViewById(R.id.sobot_relative);
      if (sobotRelative == null) {
        break missingId;
      }

      missingName = "sobotTvEvaluateTitle";
      TextView sobotTvEvaluateTitle = rootView.findViewById(R.id.sobot_tv_evaluate_title);
      if (sobotTvEvaluateTitle == null) {
        break missingId;
      }

      // The root must really be a SobotMHLinearLayout or the cast throws. The argument order must
      // match the constructor's parameter order, since several parameters share the same type and
      // would be swapped silently.
      return new SobotLayoutTicketEvaluateBinding((SobotMHLinearLayout) rootView, setlSubmitContent,
          sobotAddContent, sobotCloseNow, sobotCustomRelative, sobotEvaluateContainer,
          sobotNegativeButton, sobotRatingBar, sobotRatingBarTitle, sobotRelative,
          sobotTvEvaluateTitle);
    }
    // The message carries the Java field name, not the resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
