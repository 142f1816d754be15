/*
 * Gathers ten child views of an inflated card layout, two ImageViews, seven TextViews and one
 * plain View, into final fields. Callers inflate the layout themselves and pass its root to the
 * static bind. bind looks the views up by id in the order the fields are declared and throws a
 * NullPointerException naming the first one it cannot find. Only when every lookup succeeds does
 * it call the private constructor with the root cast to ConstraintLayout.
 */
package com.dalterel.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalterel.live.R;


public final class AnchorCardBinding {
  /**
   * Held privately with its ConstraintLayout type; bind's cast means a root of any other class
   * never gets this far.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView anchorCover;

  @NonNull
  public final ImageView anchorHead;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final TextView attention;

  @NonNull
  public final TextView attentionNum;

  @NonNull
  public final TextView fanNum;

  @NonNull
  public final TextView isBuy;

  @NonNull
  public final View line;

  @NonNull
  public final TextView renew;

  @NonNull
  public final TextView time;

  /**
   * Argument order matches bind's lookup order, so adding a view means changing the field, this
   * signature, the lookup and the call together.
   */
  private AnchorCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView anchorCover,
      @NonNull ImageView anchorHead, @NonNull TextView anchorName, @NonNull TextView attention,
      @NonNull TextView attentionNum, @NonNull TextView fanNum, @NonNull TextView isBuy,
      @NonNull View line, @NonNull TextView renew, @NonNull TextView time) {
    this.rootView = rootView;
    this.anchorCover = anchorCover;
    this.anchorHead = anchorHead;
    this.anchorName = anchorName;
    this.attention = attention;
    this.attentionNum = attentionNum;
    this.fanNum = fanNum;
    this.isBuy = isBuy;
    this.line = line;
    this.renew = renew;
    this.time = time;
  }

  @NonNull
  public static AnchorCardBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view turns out to be missing.
    String missingId;
    // The label lets any failed check jump straight to the throw. With ten checks, a missing
    // R.id.time is found only after nine successful searches, and the exception names "time".
    missingId: {
      missingId = "anchorCover";
      // A view that has the right id but is not an ImageView throws ClassCastException here
      // instead of reaching the null check.
      ImageView anchorCover = (ImageView) rootView.findViewById(R.id.anchor_cover);
      if (anchorCover == null) {
        break missingId;
      }

      missingId = "anchorHead";
      ImageView anchorHead = (ImageView) rootView.findViewById(R.id.anchor_head);
      if (anchorHead == null) {
        break missingId;
      }

      missingId = "anchorName";
      TextView anchorName = (TextView) rootView.findViewById(R.id.anchor_name);
      if (anchorName == null) {
        break missingId;
      }

      missingId = "attention";
      TextView attention = (TextView) rootView.findViewById(R.id.attention);
      if (attention == null) {
        break missingId;
      }

      missingId = "attentionNum";
      TextView attentionNum = (TextView) rootView.findViewById(R.id.attention_num);
      if (attentionNum == null) {
        break missingId;
      }

      missingId = "fanNum";
      TextView fanNum = (TextView) rootView.findViewById(R.id.fan_num);
      if (fanNum == null) {
        break missingId;
      }

      missingId = "isBuy";
      TextView isBuy = (TextView) rootView.findViewById(R.id.is_buy);
      if (isBuy == null) {
        break missingId;
      }

      missingId = "line";
      // Kept as a plain View, so any view class with this id is accepted.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "renew";
      TextView renew = (TextView) rootView.findViewById(R.id.renew);
      if (renew == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = (TextView) rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      return new AnchorCardBinding((ConstraintLayout) rootView, anchorCover, anchorHead, anchorName,
          attention, attentionNum, fanNum, isBuy, line, renew, time);
    }
    // Reached only through a break, so missingId always holds the field whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
