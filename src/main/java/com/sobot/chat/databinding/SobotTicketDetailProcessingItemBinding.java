/*
 * Binds the sobot_ticket_detail_processing_item layout to its LinearLayout root plus seven
 * children: a nested LinearLayout and six TextViews. inflate builds the tree and passes it to
 * bind. bind checks the children one by one, in the order of its lookups, and constructs the
 * object only once all seven are present. The private constructor stores the references unchanged,
 * so the public fields always hold exactly what bind found.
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

public final class SobotTicketDetailProcessingItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sobotLlContainer;

  @NonNull
  public final TextView sobotTvContent;

  @NonNull
  public final TextView sobotTvDescription;

  @NonNull
  public final TextView sobotTvIcon;

  @NonNull
  public final TextView sobotTvIcon2;

  @NonNull
  public final TextView sobotTvStatus;

  @NonNull
  public final TextView sobotTvTime;

  private SobotTicketDetailProcessingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sobotLlContainer, @NonNull TextView sobotTvContent,
      @NonNull TextView sobotTvDescription, @NonNull TextView sobotTvIcon,
      @NonNull TextView sobotTvIcon2, @NonNull TextView sobotTvStatus,
      @NonNull TextView sobotTvTime) {
    this.rootView = rootView;
    this.sobotLlContainer = sobotLlContainer;
    this.sobotTvContent = sobotTvContent;
    this.sobotTvDescription = sobotTvDescription;
    this.sobotTvIcon = sobotTvIcon;
    this.sobotTvIcon2 = sobotTvIcon2;
    this.sobotTvStatus = sobotTvStatus;
    this.sobotTvTime = sobotTvTime;
  }

  @NonNull
  public View getRoot() {
    // Returns the same instance as getRoot_2, widened to View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotTicketDetailProcessingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent layout parameters are generated for the root, and it is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotTicketDetailProcessingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand. A true
    // attachToParent therefore requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sobot_ticket_detail_processing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotTicketDetailProcessingItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in a fixed order, and the first null breaks out. If both sobot_tv_icon and
    // sobot_tv_time are absent, the message names sobotTvIcon because it is checked first.
    missingView: {
      missingId = "sobotLlContainer";
      // findViewById searches the root and its descendants. An ID bound to a view of another type
      // throws ClassCastException at this cast, not the NullPointerException below.
      LinearLayout sobotLlContainer = (LinearLayout) rootView.findViewById(R.id.sobot_ll_container);
      if (sobotLlContainer == null) {
        break missingView;
      }

      missingId = "sobotTvContent";
      TextView sobotTvContent = (TextView) rootView.findViewById(R.id.sobot_tv_content);
      if (sobotTvContent == null) {
        break missingView;
      }

      missingId = "sobotTvDescription";
      TextView sobotTvDescription = (TextView) rootView.findViewById(R.id.sobot_tv_description);
      if (sobotTvDescription == null) {
        break missingView;
      }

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

      return new SobotTicketDetailProcessingItemBinding((LinearLayout) rootView, sobotLlContainer,
          sobotTvContent, sobotTvDescription, sobotTvIcon, sobotTvIcon2, sobotTvStatus,
          sobotTvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
