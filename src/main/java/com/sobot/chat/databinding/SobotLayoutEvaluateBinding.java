/*
 * Holds typed references to the views of the sobot_layout_evaluate layout, so callers can reach
 * them without doing their own lookups. The constructor is private, so an instance comes only from
 * the static inflate overloads or from bind. inflate creates the view tree and hands its root to
 * bind. bind looks up twenty-nine child views by resource ID in a fixed order, and either builds
 * the binding or throws, naming the first view it could not find. Once built, every field is final
 * and non-null, and getRoot returns the tree's top view, which bind casts to SobotMHLinearLayout.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;
import com.sobot.chat.widget.SobotEditTextLayout;
import com.sobot.chat.widget.SobotMHLinearLayout;

/**
 * Each field is set once in the constructor and never changes, so a binding stays tied to the one
 * view tree it was bound to; binding another tree needs a new instance.
 */
public final class SobotLayoutEvaluateBinding {
  /**
   * Private, unlike the child fields, and reached only through getRoot; it is the same object
   * passed to bind, cast to SobotMHLinearLayout.
   */
  @NonNull
  private final SobotMHLinearLayout rootView;

  @NonNull
  public final SobotEditTextLayout setlSubmitContent;

  @NonNull
  public final EditText sobotAddContent;

  @NonNull
  public final RadioButton sobotBtnNoRobot;

  @NonNull
  public final RadioButton sobotBtnOkRobot;

  @NonNull
  public final Button sobotCloseNow;

  @NonNull
  public final TextView sobotCustomCenterTitle;

  @NonNull
  public final LinearLayout sobotCustomRelative;

  @NonNull
  public final TextView sobotEvaluateCancel;

  @NonNull
  public final CheckBox sobotEvaluateCbLable1;

  @NonNull
  public final CheckBox sobotEvaluateCbLable2;

  @NonNull
  public final CheckBox sobotEvaluateCbLable3;

  @NonNull
  public final CheckBox sobotEvaluateCbLable4;

  @NonNull
  public final CheckBox sobotEvaluateCbLable5;

  @NonNull
  public final CheckBox sobotEvaluateCbLable6;

  /**
   * Shares its widget type with the root but is a separate lookup by its own ID; findViewById also
   * checks the view it is called on, so it could return the root if the root carried this ID.
   */
  @NonNull
  public final SobotMHLinearLayout sobotEvaluateContainer;

  @NonNull
  public final LinearLayout sobotEvaluateLlLable1;

  @NonNull
  public final LinearLayout sobotEvaluateLlLable2;

  @NonNull
  public final LinearLayout sobotEvaluateLlLable3;

  @NonNull
  public final LinearLayout sobotHideLayout;

  @NonNull
  public final LinearLayout sobotNegativeButton;

  @NonNull
  public final RatingBar sobotRatingBar;

  @NonNull
  public final TextView sobotRatingBarTitle;

  @NonNull
  public final RadioGroup sobotReadiogroup;

  @NonNull
  public final LinearLayout sobotRelative;

  @NonNull
  public final TextView sobotRobotCenterTitle;

  @NonNull
  public final LinearLayout sobotRobotRelative;

  @NonNull
  public final TextView sobotTextOtherProblem;

  @NonNull
  public final TextView sobotTvEvaluateTitle;

  @NonNull
  public final TextView sobotTvEvaluateTitleHint;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument is null here. The
   * parameter order must match the argument order in bind's return statement, because many
   * parameters share a type and a swapped pair would still compile.
   */
  private SobotLayoutEvaluateBinding(@NonNull SobotMHLinearLayout rootView,
      @NonNull SobotEditTextLayout setlSubmitContent, @NonNull EditText sobotAddContent,
      @NonNull RadioButton sobotBtnNoRobot, @NonNull RadioButton sobotBtnOkRobot,
      @NonNull Button sobotCloseNow, @NonNull TextView sobotCustomCenterTitle,
      @NonNull LinearLayout sobotCustomRelative, @NonNull TextView sobotEvaluateCancel,
      @NonNull CheckBox sobotEvaluateCbLable1, @NonNull CheckBox sobotEvaluateCbLable2,
      @NonNull CheckBox sobotEvaluateCbLable3, @NonNull CheckBox sobotEvaluateCbLable4,
      @NonNull CheckBox sobotEvaluateCbLable5, @NonNull CheckBox sobotEvaluateCbLable6,
      @NonNull SobotMHLinearLayout sobotEvaluateContainer,
      @NonNull LinearLayout sobotEvaluateLlLable1, @NonNull LinearLayout sobotEvaluateLlLable2,
      @NonNull LinearLayout sobotEvaluateLlLable3, @NonNull LinearLayout sobotHideLayout,
      @NonNull LinearLayout sobotNegativeButton, @NonNull RatingBar sobotRatingBar,
      @NonNull TextView sobotRatingBarTitle, @NonNull RadioGroup sobotReadiogroup,
      @NonNull LinearLayout sobotRelative, @NonNull TextView sobotRobotCenterTitle,
      @NonNull LinearLayout sobotRobotRelative, @NonNull TextView sobotTextOtherProblem,
      @NonNull TextView sobotTvEvaluateTitle, @NonNull TextView sobotTvEvaluateTitleHint) {
    this.rootView = rootView;
    this.setlSubmitContent = setlSubmitContent;
    this.sobotAddContent = sobotAddContent;
    this.sobotBtnNoRobot = sobotBtnNoRobot;
    this.sobotBtnOkRobot = sobotBtnOkRobot;
    this.sobotCloseNow = sobotCloseNow;
    this.sobotCustomCenterTitle = sobotCustomCenterTitle;
    this.sobotCustomRelative = sobotCustomRelative;
    this.sobotEvaluateCancel = sobotEvaluateCancel;
    this.sobotEvaluateCbLable1 = sobotEvaluateCbLable1;
    this.sobotEvaluateCbLable2 = sobotEvaluateCbLable2;
    this.sobotEvaluateCbLable3 = sobotEvaluateCbLable3;
    this.sobotEvaluateCbLable4 = sobotEvaluateCbLable4;
    this.sobotEvaluateCbLable5 = sobotEvaluateCbLable5;
    this.sobotEvaluateCbLable6 = sobotEvaluateCbLable6;
    this.sobotEvaluateContainer = sobotEvaluateContainer;
    this.sobotEvaluateLlLable1 = sobotEvaluateLlLable1;
    this.sobotEvaluateLlLable2 = sobotEvaluateLlLable2;
    this.sobotEvaluateLlLable3 = sobotEvaluateLlLable3;
    this.sobotHideLayout = sobotHideLayout;
    this.sobotNegativeButton = sobotNegativeButton;
    this.sobotRatingBar = sobotRatingBar;
    this.sobotRatingBarTitle = sobotRatingBarTitle;
    this.sobotReadiogroup = sobotReadiogroup;
    this.sobotRelative = sobotRelative;
    this.sobotRobotCenterTitle = sobotRobotCenterTitle;
    this.sobotRobotRelative = sobotRobotRelative;
    this.sobotTextOtherProblem = sobotTextOtherProblem;
    this.sobotTvEvaluateTitle = sobotTvEvaluateTitle;
    this.sobotTvEvaluateTitleHint = sobotTvEvaluateTitleHint;
  }

  /**
   * Returns the top view of the bound tree, the one to add to a window or container; every child
   * field is found by a lookup from this view.
   */
  @NonNull
  public SobotMHLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout_* attributes have no container to resolve
   * against and the root is left detached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static SobotLayoutEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but always with attachToRoot false, so parent only supplies layout
   * params for the root. Attaching is done separately by addView when attachToParent is true, and
   * a true flag with a null parent throws a NullPointerException there.
   */
  @NonNull
  public static SobotLayoutEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sobot_layout_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child ID is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static SobotLayoutEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each child with findViewById in the order below. The first lookup that returns null
    // breaks out of the labeled block with missingId holding that view's field name. For example,
    // if sobot_add_content is absent, the message names sobotAddContent even when later views are
    // missing too.
    int id;
    String missingId;
    // The labeled block is the success path: reaching its end returns the binding, and every break
    // skips straight to the throw after it.
    missingId: {
      // id and missingId are set before each lookup, so a break leaves them describing the view
      // that failed rather than the previous one.
      id = R.id.setl_submit_content;
      missingId = "setlSubmitContent";
      // findViewById's generic return type is taken from this local variable, so a view with this
      // ID but of another class throws ClassCastException instead of taking the break.
      SobotEditTextLayout setlSubmitContent = rootView.findViewById(id);
      if (setlSubmitContent == null) {
        break missingId;
      }

      id = R.id.sobot_add_content;
      missingId = "sobotAddContent";
      EditText sobotAddContent = rootView.findViewById(id);
      if (sobotAddContent == null) {
        break missingId;
      }

      id = R.id.sobot_btn_no_robot;
      missingId = "sobotBtnNoRobot";
      RadioButton sobotBtnNoRobot = rootView.findViewById(id);
      if (sobotBtnNoRobot == null) {
        break missingId;
      }

      id = R.id.sobot_btn_ok_robot;
      missingId = "sobotBtnOkRobot";
      RadioButton sobotBtnOkRobot = rootView.findViewById(id);
      if (sobotBtnOkRobot == null) {
        break missingId;
      }

      id = R.id.sobot_close_now;
      missingId = "sobotCloseNow";
      Button sobotCloseNow = rootView.findViewById(id);
      if (sobotCloseNow == null) {
        break missingId;
      }

      id = R.id.sobot_custom_center_title;
      missingId = "sobotCustomCenterTitle";
      TextView sobotCustomCenterTitle = rootView.findViewById(id);
      if (sobotCustomCenterTitle == null) {
        break missingId;
      }

      id = R.id.sobot_custom_relative;
      missingId = "sobotCustomRelative";
      LinearLayout sobotCustomRelative = rootView.findViewById(id);
      if (sobotCustomRelative == null) {
        break missingId;
      }

      id = R.id.sobot_evaluate_cancel;
      missingId = "sobotEvaluateCancel";
      TextView sobotEvaluateCancel = rootView.findViewById(id);
      if (sobotEvaluateCancel == null) {
        break missingId;
      }

      id = R.id.sobot_evaluate_cb_lable1;
      missingId = "sobotEvaluateCbLable1";
      CheckBox sobotEvaluateCbLable1 = rootView.findViewById(id);
      if (sobotEvaluateCbLable1 == null) {
        break missingId;
      }

      id = R.id.sobot_evaluate_cb_lable2;
      missingId = "sobotEvaluateCbLable2";
      CheckBox sobotEvaluateCbLable2 = rootView.findViewById(id);
      if (sobotEvaluateCbLable2 == null) {
        break missingId;
      }

      id = R.id.sobot_evaluate_cb_lable3;
      missingId = "sobotEvaluateCbLable3";
      CheckBox sobotEvaluateCbLable3 = rootView.findViewById(id);
      if (sobotEvaluateCbLable3 == null) {
        break missingId;
      }

      id = R.id.sobot_evaluate_cb_lable4;
      missingId = "sobotEvaluateCbLable4";
      CheckBox sobotEvaluateCbLable4 = rootView.findViewById(id);
      if (sobotEvaluateCbLable4 == null) {
        break missingId;
      }

      id = R.id.sobot_evaluate_cb_lable5;
      missingId = "sobotEvaluateCbLable5";
      CheckBox sobotEvaluateCbLable5 = rootView.findViewById(id);
      if (sobotEvaluateCbLable5 == null) {
        break missingId;
      }

      id = R.id.sobot_evaluate_cb_lable6;
      missingId = "sobotEvaluateCbLable6";
      CheckBox sobotEvaluateCbLable6 = rootView.findViewById(id);
      if (sobotEvaluateCbLable6 == null) {
        break missingId;
      }

      id = R.id.sobot_evaluate_container;
      missingId = "sobotEvaluateContainer";
      SobotMHLinearLayout sobotEvaluateContainer = rootView.findViewById(id);
      if (sobotEvaluateContainer == null) {
        break missingId;
      }

      id = R.id.sobot_evaluate_ll_lable1;
      missingId = "sobotEvaluateLlLable1";
      LinearLayout sobotEvaluateLlLable1 = rootView.findViewById(id);
      if (sobotEvaluateLlLable1 == null) {
        break missingId;
      }

      id = R.id.sobot_evaluate_ll_lable2;
      missingId = "sobotEvaluateLlLable2";
      LinearLayout sobotEvaluateLlLable2 = rootView.findViewById(id);
      if (sobotEvaluateLlLable2 == null) {
        break missingId;
      }

      id = R.id.sobot_evaluate_ll_lable3;
      missingId = "sobotEvaluateLlLable3";
      LinearLayout sobotEvaluateLlLable3 = rootView.findViewById(id);
      if (sobotEvaluateLlLable3 == null) {
        break missingId;
      }

      id = R.id.sobot_hide_layout;
      missingId = "sobotHideLayout";
      LinearLayout sobotHideLayout = rootView.findViewById(id);
      if (sobotHideLayout == null) {
        break missingId;
      }

      id = R.id.sobot_negativeButton;
      missingId = "sobotNegativeButton";
      LinearLayout sobotNegativeButton = rootView.findViewById(id);
      if (sobotNegativeButton == null) {
        break missingId;
      }

      id = R.id.sobot_ratingBar;
      missingId = "sobotRatingBar";
      RatingBar sobotRatingBar = rootView.findViewById(id);
      if (sobotRatingBar == null) {
        break missingId;
      }

      id = R.id.sobot_ratingBar_title;
      missingId = "sobotRatingBarTitle";
      TextView sobotRatingBarTitle = rootView.findViewById(id);
      if (sobotRatingBarTitle == null) {
        break missingId;
      }

      id = R.id.sobot_readiogroup;
      missingId = "sobotReadiogroup";
      RadioGroup sobotReadiogroup = rootView.findViewById(id);
      if (sobotReadiogroup == null) {
        break missingId;
      }

      id = R.id.sobot_relative;
      missingId = "sobotRelative";
      LinearLayout sobotRelative = rootView.findViewById(id);
      if (sobotRelative == null) {
        break missingId;
      }

      id = R.id.sobot_robot_center_title;
      missingId = "sobotRobotCenterTitle";
      TextView sobotRobotCenterTitle = rootView.findViewById(id);
      if (sobotRobotCenterTitle == null) {
        break missingId;
      }

      id = R.id.sobot_robot_relative;
      missingId = "sobotRobotRelative";
      LinearLayout sobotRobotRelative = rootView.findViewById(id);
      if (sobotRobotRelative == null) {
        break missingId;
      }

      id = R.id.sobot_text_other_problem;
      missingId = "sobotTextOtherProblem";
      TextView sobotTextOtherProblem = rootView.findViewById(id);
      if (sobotTextOtherProblem == null) {
        break missingId;
      }

      id = R.id.sobot_tv_evaluate_title;
      missingId = "sobotTvEvaluateTitle";
      TextView sobotTvEvaluateTitle = rootView.findViewById(id);
      if (sobotTvEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.sobot_tv_evaluate_title_hint;
      missingId = "sobotTvEvaluateTitleHint";
      TextView sobotTvEvaluateTitleHint = rootView.findViewById(id);
      if (sobotTvEvaluateTitleHint == null) {
        break missingId;
      }

      // The root itself must be a SobotMHLinearLayout; any other type throws ClassCastException
      // here, even after all twenty-nine children were found.
      return new SobotLayoutEvaluateBinding((SobotMHLinearLayout) rootView, setlSubmitContent,
          sobotAddContent, sobotBtnNoRobot, sobotBtnOkRobot, sobotCloseNow, sobotCustomCenterTitle,
          sobotCustomRelative, sobotEvaluateCancel, sobotEvaluateCbLable1, sobotEvaluateCbLable2,
          sobotEvaluateCbLable3, sobotEvaluateCbLable4, sobotEvaluateCbLable5, sobotEvaluateCbLable6,
          sobotEvaluateContainer, sobotEvaluateLlLable1, sobotEvaluateLlLable2, sobotEvaluateLlLable3,
          sobotHideLayout, sobotNegativeButton, sobotRatingBar, sobotRatingBarTitle, sobotReadiogroup,
          sobotRelative, sobotRobotCenterTitle, sobotRobotRelative, sobotTextOtherProblem,
          sobotTvEvaluateTitle, sobotTvEvaluateTitleHint);
    }
    // Reached only through a break, so missingId holds the field name of the first view not found;
    // the message names that field, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
