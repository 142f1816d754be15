/*
 * Binds the consultation list layout, a LinearLayout root holding one ListView, to final fields.
 * The inflate overloads inflate the layout and hand the root to bind, which resolves the ListView
 * once and throws if it is missing.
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

public final class SobotActivityConsultationListBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView sobotLlMsgCenter;

  private SobotActivityConsultationListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView sobotLlMsgCenter) {
    this.rootView = rootView;
    this.sobotLlMsgCenter = sobotLlMsgCenter;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotActivityConsultationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotActivityConsultationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the root is attached by the explicit
    // addView. That addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sobot_activity_consultation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotActivityConsultationListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.sobot_ll_msg_center;
      missingId = "sobotLlMsgCenter";
      ListView sobotLlMsgCenter = (ListView) rootView.findViewById(id);
      if (sobotLlMsgCenter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException.
      return new SobotActivityConsultationListBinding((LinearLayout) rootView, sobotLlMsgCenter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
