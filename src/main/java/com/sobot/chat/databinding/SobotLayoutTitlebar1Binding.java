/*
 * Wraps the simple title bar layout: a RelativeLayout root holding a title bar container, a centre
 * title and left and right text views. inflate creates the tree from the layout resource, can add
 * it to a parent, and hands it to bind. bind resolves the four children by ID and builds the
 * object only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing field.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotLayoutTitlebar1Binding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout sobotLayoutTitlebar;

  @NonNull
  public final TextView sobotTextTitle;

  @NonNull
  public final TextView sobotTvLeft;

  @NonNull
  public final TextView sobotTvRight;

  private SobotLayoutTitlebar1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sobotLayoutTitlebar, @NonNull TextView sobotTextTitle,
      @NonNull TextView sobotTvLeft, @NonNull TextView sobotTvRight) {
    this.rootView = rootView;
    this.sobotLayoutTitlebar = sobotLayoutTitlebar;
    this.sobotTextTitle = sobotTextTitle;
    this.sobotTvLeft = sobotTvLeft;
    this.sobotTvRight = sobotTvRight;
  }

  @NonNull
  public View getRoot() {
    // Returns the same instance as getRoot_2, typed as View.
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotLayoutTitlebar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotLayoutTitlebar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the root get params suited to that parent.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sobot_layout_titlebar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotLayoutTitlebar1Binding bind(@NonNull View rootView) {
    // Remembers the field name of the first required view that is missing.
    String missingName;
    // missingName is updated before each lookup, so after a break it names the view that failed.
    // For example, a tree lacking sobot_tv_left passes the first two checks and throws with
    // "sobotTvLeft".
    missingId: {
      missingName = "sobotLayoutTitlebar";
      RelativeLayout sobotLayoutTitlebar = rootView.findViewById(R.id.sobot_layout_titlebar);
      if (sobotLayoutTitlebar == null) {
        break missingId;
      }

      missingName = "sobotTextTitle";
      TextView sobotTextTitle = rootView.findViewById(R.id.sobot_text_title);
      if (sobotTextTitle == null) {
        break missingId;
      }

      missingName = "sobotTvLeft";
      TextView sobotTvLeft = rootView.findViewById(R.id.sobot_tv_left);
      if (sobotTvLeft == null) {
        break missingId;
      }

      missingName = "sobotTvRight";
      TextView sobotTvRight = rootView.findViewById(R.id.sobot_tv_right);
      if (sobotTvRight == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. sobotLayoutTitlebar has the same type
      // and, because findViewById also matches the view it is called on, it can be the root itself
      // if the root carries that ID.
      return new SobotLayoutTitlebar1Binding((RelativeLayout) rootView, sobotLayoutTitlebar,
          sobotTextTitle, sobotTvLeft, sobotTvRight);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
