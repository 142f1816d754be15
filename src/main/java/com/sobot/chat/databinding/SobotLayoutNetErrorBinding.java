/*
 * Binds four views of the sobot_layout_net_error layout under a RelativeLayout root. inflate
 * builds the tree and passes its root to bind. bind finds each child by ID and returns a binding
 * whose fields are all non-null, or throws naming the first view missing.
 */
package com.sobot.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sobot.chat.R;

public final class SobotLayoutNetErrorBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button sobotBtnReconnect;

  @NonNull
  public final ImageView sobotIconNonet;

  @NonNull
  public final TextView sobotTextReConnect;

  @NonNull
  public final TextView sobotTxtLoading;

  private SobotLayoutNetErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button sobotBtnReconnect, @NonNull ImageView sobotIconNonet,
      @NonNull TextView sobotTextReConnect, @NonNull TextView sobotTxtLoading) {
    this.rootView = rootView;
    this.sobotBtnReconnect = sobotBtnReconnect;
    this.sobotIconNonet = sobotIconNonet;
    this.sobotTextReConnect = sobotTextReConnect;
    this.sobotTxtLoading = sobotTxtLoading;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SobotLayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater is given parent only for layout
   * params and never attaches, which leaves addView to attach the root exactly once.
   */
  @NonNull
  public static SobotLayoutNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sobot_layout_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: sobotBtnReconnect, sobotIconNonet, sobotTextReConnect,
   * sobotTxtLoading. If both the icon and the loading text are absent, the message names
   * sobotIconNonet, because the first break wins.
   */
  @NonNull
  public static SobotLayoutNetErrorBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.sobot_btn_reconnect;
      missingId = "sobotBtnReconnect";
      Button sobotBtnReconnect = rootView.findViewById(id);
      if (sobotBtnReconnect == null) {
        break missingId;
      }

      id = R.id.sobot_icon_nonet;
      missingId = "sobotIconNonet";
      ImageView sobotIconNonet = rootView.findViewById(id);
      if (sobotIconNonet == null) {
        break missingId;
      }

      id = R.id.sobot_textReConnect;
      missingId = "sobotTextReConnect";
      TextView sobotTextReConnect = rootView.findViewById(id);
      if (sobotTextReConnect == null) {
        break missingId;
      }

      id = R.id.sobot_txt_loading;
      missingId = "sobotTxtLoading";
      TextView sobotTxtLoading = rootView.findViewById(id);
      if (sobotTxtLoading == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new SobotLayoutNetErrorBinding((RelativeLayout) rootView, sobotBtnReconnect,
          sobotIconNonet, sobotTextReConnect, sobotTxtLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
