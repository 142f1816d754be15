/*
 * Binds four views of a goods panel whose root must be a LinearLayout, not a ConstraintLayout as
 * in the sibling bindings. The static bind looks each one up by id in order, throws a
 * NullPointerException naming the first one it cannot find, and otherwise builds the instance
 * through the private constructor.
 */
package com.dalterel.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.dalterel.live.R;


public final class GoodsPanelBinding {
  /**
   * The LinearLayout root; bind casts the incoming View to this type, so other root classes are
   * rejected there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addGoods;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView goodsNum;

  private GoodsPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView addGoods,
      @NonNull ImageView close, @NonNull RecyclerView goodsList, @NonNull TextView goodsNum) {
    this.rootView = rootView;
    this.addGoods = addGoods;
    this.close = close;
    this.goodsList = goodsList;
    this.goodsNum = goodsNum;
  }

  @NonNull
  public static GoodsPanelBinding bind(@NonNull View rootView) {
    // Each step records the name reported if its view turns out to be missing.
    String missingId;
    // Four checks guard this block; if R.id.goods_list is absent, addGoods and close are found
    // first and the exception names "goodsList".
    missingId: {
      missingId = "addGoods";
      TextView addGoods = (TextView) rootView.findViewById(R.id.add_goods);
      if (addGoods == null) {
        break missingId;
      }

      missingId = "close";
      ImageView close = (ImageView) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "goodsList";
      RecyclerView goodsList = (RecyclerView) rootView.findViewById(R.id.goods_list);
      if (goodsList == null) {
        break missingId;
      }

      missingId = "goodsNum";
      TextView goodsNum = (TextView) rootView.findViewById(R.id.goods_num);
      if (goodsNum == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a wrong root type raises
      // ClassCastException rather than the missing-view exception.
      return new GoodsPanelBinding((LinearLayout) rootView, addGoods, close, goodsList, goodsNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
