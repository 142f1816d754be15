/*
 * Collects nine child views of an already inflated layout into final fields so callers need no
 * lookups of their own. The static bind is the only way to build one. It searches the given root
 * by resource id in a fixed order and throws a NullPointerException naming the first field whose
 * id finds nothing. If every lookup succeeds, it passes all nine views and the root, cast to
 * ConstraintLayout, to the private constructor.
 */
package com.dalterel.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dalterel.live.R;


public final class AnchorAttentionBinding {
  /**
   * The root given to bind, already cast in bind, so any other root type fails there before an
   * instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView anchorHead;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final TextView attention;

  @NonNull
  public final TextView attentionNum;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView fanNum;

  @NonNull
  public final Layer layerAttention;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a view.
   */
  private AnchorAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView anchorHead, @NonNull TextView anchorName, @NonNull TextView attention,
      @NonNull TextView attentionNum, @NonNull TextView cancel, @NonNull TextView fanNum,
      @NonNull Layer layerAttention, @NonNull View line, @NonNull View line2) {
    this.rootView = rootView;
    this.anchorHead = anchorHead;
    this.anchorName = anchorName;
    this.attention = attention;
    this.attentionNum = attentionNum;
    this.cancel = cancel;
    this.fanNum = fanNum;
    this.layerAttention = layerAttention;
    this.line = line;
    this.line2 = line2;
  }

  @NonNull
  public static AnchorAttentionBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view turns out to be missing.
    String missingId;
    // A break leaves this block and lands on the throw below; the return inside is the only other
    // exit. If R.id.cancel is absent, the first five lookups succeed, missingId is "cancel" at the
    // break, the message reads "Missing required view with ID: cancel", and fanNum through line2
    // are never searched.
    missingId: {
      missingId = "anchorHead";
      // findViewById returns a plain View, so a view with this id but another class fails here
      // with ClassCastException rather than the missing-view exception.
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

      missingId = "cancel";
      TextView cancel = (TextView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "fanNum";
      TextView fanNum = (TextView) rootView.findViewById(R.id.fan_num);
      if (fanNum == null) {
        break missingId;
      }

      missingId = "layerAttention";
      Layer layerAttention = (Layer) rootView.findViewById(R.id.layer_attention);
      if (layerAttention == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all nine lookups pass.
      return new AnchorAttentionBinding((ConstraintLayout) rootView, anchorHead, anchorName,
          attention, attentionNum, cancel, fanNum, layerAttention, line, line2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
