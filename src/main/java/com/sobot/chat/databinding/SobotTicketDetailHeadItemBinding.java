/*
 * Wraps the sobot_ticket_detail_head_item layout as typed references to its LinearLayout root, a
 * plain View named sobotLine and two TextViews. inflate creates the view tree and hands it to
 * bind. bind resolves the three children by ID and constructs the object only when none is
 * missing.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotTicketDetailHeadItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View sobotLine;

  @NonNull
  public final TextView sobotTvContent;

  @NonNull
  public final TextView sobotTvTitle;

  private SobotTicketDetailHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull View sobotLine, @NonNull TextView sobotTvContent, @NonNull TextView sobotTvTitle) {
    this.rootView = rootView;
    this.sobotLine = sobotLine;
    this.sobotTvContent = sobotTvContent;
    this.sobotTvTitle = sobotTvTitle;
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
  public static SobotTicketDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotTicketDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes the layout parameters. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sobot_ticket_detail_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotTicketDetailHeadItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingView: {
      missingId = "sobotLine";
      // sobotLine is kept as a plain View with no cast, so a view of any type under this ID is
      // accepted.
      View sobotLine = rootView.findViewById(R.id.sobot_line);
      if (sobotLine == null) {
        break missingView;
      }

      missingId = "sobotTvContent";
      TextView sobotTvContent = (TextView) rootView.findViewById(R.id.sobot_tv_content);
      if (sobotTvContent == null) {
        break missingView;
      }

      missingId = "sobotTvTitle";
      TextView sobotTvTitle = (TextView) rootView.findViewById(R.id.sobot_tv_title);
      if (sobotTvTitle == null) {
        break missingView;
      }

      return new SobotTicketDetailHeadItemBinding((LinearLayout) rootView, sobotLine,
          sobotTvContent, sobotTvTitle);
    }
    // This line is reached only through a break, and missingId names the view whose lookup
    // returned null. For example, it reads "sobotTvContent" when the line exists but the content
    // text does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
