/*
 * Turns the sobot_ticket_detail_created_item layout into typed references to its root LinearLayout
 * and four TextViews. inflate builds the view tree and passes it to bind, and bind can also wrap a
 * view that was inflated elsewhere. bind finds every child by ID before it constructs the object,
 * so each public field is non-null on any instance.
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

public final class SobotTicketDetailCreatedItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sobotTvIcon;

  @NonNull
  public final TextView sobotTvIcon2;

  @NonNull
  public final TextView sobotTvStatus;

  @NonNull
  public final TextView sobotTvTime;

  private SobotTicketDetailCreatedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sobotTvIcon, @NonNull TextView sobotTvIcon2,
      @NonNull TextView sobotTvStatus, @NonNull TextView sobotTvTime) {
    this.rootView = rootView;
    this.sobotTvIcon = sobotTvIcon;
    this.sobotTvIcon2 = sobotTvIcon2;
    this.sobotTvStatus = sobotTvStatus;
    this.sobotTvTime = sobotTvTime;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, typed only as a plain View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotTicketDetailCreatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotTicketDetailCreatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters. Attaching
    // happens below, and passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sobot_ticket_detail_created_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotTicketDetailCreatedItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves the name of the first view that was
    // not found. A layout lacking sobot_tv_icon2 throws "Missing required view with ID:
    // sobotTvIcon2".
    missingView: {
      missingId = "sobotTvIcon";
      TextView sobotTvIcon = (TextView) rootView.findViewById(R.id.sobot_tv_icon);
      if (sobotTvIcon == null) {
        break missingView;
      }

      missingId = "sobotTvIcon2";
      TextView sobotTvIcon2 = (TextView) rootView.findViewById(R.id.sobot_tv_icon2);
      if (sobotTvIcon2 == null) {
        break missingView;
      }

      missingId = "sobotTvStatus";
      TextView sobotTvStatus = (TextView) rootView.findViewById(R.id.sobot_tv_status);
      if (sobotTvStatus == null) {
        break missingView;
      }

      missingId = "sobotTvTime";
      TextView sobotTvTime = (TextView) rootView.findViewById(R.id.sobot_tv_time);
      if (sobotTvTime == null) {
        break missingView;
      }

      // The root view itself is cast here, so a layout whose top view is not a LinearLayout throws
      // ClassCastException.
      return new SobotTicketDetailCreatedItemBinding((LinearLayout) rootView, sobotTvIcon,
          sobotTvIcon2, sobotTvStatus, sobotTvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
