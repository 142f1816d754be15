/*
 * Inflates the sobot_activity_ticket_detail layout and binds its single ListView under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind returns the binding if the
 * ListView is found and otherwise throws a NullPointerException naming sobotListview.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotActivityTicketDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView sobotListview;

  private SobotActivityTicketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ListView sobotListview) {
    this.rootView = rootView;
    this.sobotListview = sobotListview;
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
  public static SobotActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the optional addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sobot_activity_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityTicketDetailBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found.
    String missingId;
    // With one view, the only possible failure message ends in "sobotListview".
    missingId: {
      missingId = "sobotListview";
      ListView sobotListview = (ListView) rootView.findViewById(R.id.sobot_listview);
      if (sobotListview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new SobotActivityTicketDetailBinding((LinearLayout) rootView, sobotListview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
