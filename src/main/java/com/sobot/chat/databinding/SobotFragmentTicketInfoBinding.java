/*
 * Binds the ticket info layout and exposes a TextView and a ListView under a RelativeLayout root.
 * inflate turns the layout into views and passes the root to bind. bind looks up the TextView
 * first and then the ListView, and returns a binding only when both are found. Otherwise it throws
 * a NullPointerException naming the missing field.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sobot.chat.R;

public final class SobotFragmentTicketInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sobotEmpty;

  @NonNull
  public final ListView sobotListview;

  private SobotFragmentTicketInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView sobotEmpty, @NonNull ListView sobotListview) {
    this.rootView = rootView;
    this.sobotEmpty = sobotEmpty;
    this.sobotListview = sobotListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotFragmentTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotFragmentTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view joins the parent only through the
    // addView below when attachToParent is true. A true flag with a null parent makes that addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.sobot_fragment_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotFragmentTicketInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missing: {
      missingId = "sobotEmpty";
      TextView sobotEmpty = rootView.findViewById(R.id.sobot_empty);
      if (sobotEmpty == null) {
        break missing;
      }

      missingId = "sobotListview";
      ListView sobotListview = rootView.findViewById(R.id.sobot_listview);
      if (sobotListview == null) {
        break missing;
      }

      // The cast needs the root to be a RelativeLayout. Any other type throws a ClassCastException
      // after both lookups have succeeded.
      return new SobotFragmentTicketInfoBinding((RelativeLayout) rootView, sobotEmpty,
          sobotListview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
