/*
 * Binds the chat fragment layout, whose root is a KPSwitchRootLinearLayout, and exposes the
 * sobot_net_not_connect text view and the sobot_net_status_remide relative layout. Inflating goes
 * through bind, so the same lookups and checks apply whether the caller inflates here or passes an
 * existing root. The binding exists only when both views are found.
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
import com.sobot.chat.widget.kpswitch.widget.KPSwitchRootLinearLayout;

public final class SobotChatFragmentBinding {
  @NonNull
  private final KPSwitchRootLinearLayout rootView;

  @NonNull
  public final TextView sobotNetNotConnect;

  @NonNull
  public final RelativeLayout sobotNetStatusRemide;

  private SobotChatFragmentBinding(@NonNull KPSwitchRootLinearLayout rootView,
      @NonNull TextView sobotNetNotConnect, @NonNull RelativeLayout sobotNetStatusRemide) {
    this.rootView = rootView;
    this.sobotNetNotConnect = sobotNetNotConnect;
    this.sobotNetStatusRemide = sobotNetStatusRemide;
  }

  @NonNull
  public KPSwitchRootLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sobot_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotChatFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "sobotNetNotConnect";
      // The text view is checked before the relative layout, so if both are absent only
      // sobotNetNotConnect is reported.
      TextView sobotNetNotConnect = rootView.findViewById(R.id.sobot_net_not_connect);
      if (sobotNetNotConnect == null) {
        break missingId;
      }

      missingId = "sobotNetStatusRemide";
      RelativeLayout sobotNetStatusRemide = rootView.findViewById(R.id.sobot_net_status_remide);
      if (sobotNetStatusRemide == null) {
        break missingId;
      }

      // The root must be a KPSwitchRootLinearLayout, not just any LinearLayout, or this cast
      // throws a ClassCastException.
      return new SobotChatFragmentBinding((KPSwitchRootLinearLayout) rootView,
          sobotNetNotConnect, sobotNetStatusRemide);
    }
    // For example, a root containing sobot_net_not_connect but no sobot_net_status_remide yields a
    // message ending in sobotNetStatusRemide.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
