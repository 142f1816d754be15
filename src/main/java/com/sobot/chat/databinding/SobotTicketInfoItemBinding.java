/*
 * Wraps the sobot_ticket_info_item layout as typed references to its LinearLayout root, an untyped
 * line View and six TextViews. inflate produces the view tree and forwards it to bind, and bind
 * can also be called directly on a view inflated elsewhere. bind resolves all seven children by ID
 * before constructing anything, so an instance never holds a null field. A missing child instead
 * ends in a NullPointerException that names it.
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

public final class SobotTicketInfoItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View sobotLine;

  @NonNull
  public final TextView sobotTvCode;

  @NonNull
  public final TextView sobotTvContent;

  @NonNull
  public final TextView sobotTvNew;

  @NonNull
  public final TextView sobotTvTicketStatus;

  @NonNull
  public final TextView sobotTvTime;

  @NonNull
  public final TextView sobotTvTitle;

  private SobotTicketInfoItemBinding(@NonNull LinearLayout rootView, @NonNull View sobotLine,
      @NonNull TextView sobotTvCode, @NonNull TextView sobotTvContent,
      @NonNull TextView sobotTvNew, @NonNull TextView sobotTvTicketStatus,
      @NonNull TextView sobotTvTime, @NonNull TextView sobotTvTitle) {
    // The fields are final and assigned once here; the binding keeps no other state.
    this.rootView = rootView;
    this.sobotLine = sobotLine;
    this.sobotTvCode = sobotTvCode;
    this.sobotTvContent = sobotTvContent;
    this.sobotTvNew = sobotTvNew;
    this.sobotTvTicketStatus = sobotTvTicketStatus;
    this.sobotTvTime = sobotTvTime;
    this.sobotTvTitle = sobotTvTitle;
  }

  @NonNull
  public View getRoot() {
    // Returns the root typed as View; getRoot_2 hands back the same LinearLayout with its concrete
    // type.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SobotTicketInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SobotTicketInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment is left to addView below and
    // happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sobot_ticket_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SobotTicketInfoItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the view being looked up so the throw after the block can report it. With
    // sobot_tv_new absent, the first three lookups succeed and the message ends in sobotTvNew.
    missingView: {
      missingId = "sobotLine";
      View sobotLine = rootView.findViewById(R.id.sobot_line);
      if (sobotLine == null) {
        break missingView;
      }

      missingId = "sobotTvCode";
      TextView sobotTvCode = (TextView) rootView.findViewById(R.id.sobot_tv_code);
      if (sobotTvCode == null) {
        break missingView;
      }

      missingId = "sobotTvContent";
      TextView sobotTvContent = (TextView) rootView.findViewById(R.id.sobot_tv_content);
      if (sobotTvContent == null) {
        break missingView;
      }

      missingId = "sobotTvNew";
      TextView sobotTvNew = (TextView) rootView.findViewById(R.id.sobot_tv_new);
      if (sobotTvNew == null) {
        break missingView;
      }

      missingId = "sobotTvTicketStatus";
      TextView sobotTvTicketStatus = (TextView) rootView.findViewById(R.id.sobot_tv_ticket_status);
      if (sobotTvTicketStatus == null) {
        break missingView;
      }

      missingId = "sobotTvTime";
      TextView sobotTvTime = (TextView) rootView.findViewById(R.id.sobot_tv_time);
      if (sobotTvTime == null) {
        break missingView;
      }

      missingId = "sobotTvTitle";
      TextView sobotTvTitle = (TextView) rootView.findViewById(R.id.sobot_tv_title);
      if (sobotTvTitle == null) {
        break missingView;
      }

      // This root cast requires the layout's top view to be a LinearLayout.
      return new SobotTicketInfoItemBinding((LinearLayout) rootView, sobotLine, sobotTvCode,
          sobotTvContent, sobotTvNew, sobotTvTicketStatus, sobotTvTime, sobotTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
