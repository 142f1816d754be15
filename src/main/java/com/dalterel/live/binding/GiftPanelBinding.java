/*
 * Binds five views of a panel layout, a RecyclerView, three TextViews and a Button, for callers
 * that already hold the inflated root. The static bind finds each by id in declaration order and
 * passes them to the private constructor. If any id finds nothing, it throws a
 * NullPointerException carrying that field's name instead of returning a partly filled object.
 */
package com.dalterel.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dalterel.live.R;


public final class GiftPanelBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView mitaoNum;

  @NonNull
  public final TextView myMitao;

  /**
   * Typed as Button, so the view under this id must be a Button or a subclass, or the cast in bind
   * fails.
   */
  @NonNull
  public final Button sendGift;

  private GiftPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView giftRecycler, @NonNull TextView giftTitle,
      @NonNull TextView mitaoNum, @NonNull TextView myMitao, @NonNull Button sendGift) {
    this.rootView = rootView;
    this.giftRecycler = giftRecycler;
    this.giftTitle = giftTitle;
    this.mitaoNum = mitaoNum;
    this.myMitao = myMitao;
    this.sendGift = sendGift;
  }

  @NonNull
  public static GiftPanelBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view turns out to be missing.
    String missingId;
    // On each break the remaining lookups are skipped; for example a missing R.id.my_mitao stops
    // after three successful searches and reports "myMitao".
    missingId: {
      missingId = "giftRecycler";
      RecyclerView giftRecycler = (RecyclerView) rootView.findViewById(R.id.gift_recycler);
      if (giftRecycler == null) {
        break missingId;
      }

      missingId = "giftTitle";
      TextView giftTitle = (TextView) rootView.findViewById(R.id.gift_title);
      if (giftTitle == null) {
        break missingId;
      }

      missingId = "mitaoNum";
      TextView mitaoNum = (TextView) rootView.findViewById(R.id.mitao_num);
      if (mitaoNum == null) {
        break missingId;
      }

      missingId = "myMitao";
      TextView myMitao = (TextView) rootView.findViewById(R.id.my_mitao);
      if (myMitao == null) {
        break missingId;
      }

      missingId = "sendGift";
      Button sendGift = (Button) rootView.findViewById(R.id.send_gift);
      if (sendGift == null) {
        break missingId;
      }

      // The root is cast only here, after all five views are found; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new GiftPanelBinding((ConstraintLayout) rootView, giftRecycler, giftTitle, mitaoNum,
          myMitao, sendGift);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
